/*
 * Measures a subcompose layout by copying the measure scope's direction, density and font scale
 * into the shared LazyLayoutState, then calling the delegate with the constraints. It keeps
 * separate scopes and indices for lookahead passes and for the pass that follows them.
 */
package unnamed;

import java.util.List;

public final class SubcomposeMeasurePolicy extends UnsupportedMeasurePolicy {
    public final LazyLayoutState state;
    public final SuspendFunction2 delegate;

    public SubcomposeMeasurePolicy(LazyLayoutState state, SuspendFunction2 delegate, String str) {
        super(str);
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        final LazyLayoutState lazyLayoutState = this.state;
        lazyLayoutState.scope.layoutDirection = measureScope.getLayoutDirection();
        lazyLayoutState.scope.density = measureScope.getDensity();
        lazyLayoutState.scope.fontScale = measureScope.getFontScale();
        // The main scope and currentIndex serve lookahead passes and layouts with no lookahead
        // root; otherwise postLookaheadScope and postLookaheadIndex are used. Each index is zeroed
        // before the delegate runs and read right after, and the result carries it with flag 1 or
        // 0.
        if (measureScope.isLookingAhead() || lazyLayoutState.root.lookaheadRoot == null) {
            lazyLayoutState.currentIndex = 0;
            final MeasureResult measureResult = (MeasureResult) this.delegate.invoke(lazyLayoutState.scope, new Constraints(j));
            final int i = lazyLayoutState.currentIndex;
            return new SubcomposeMeasureResult(measureResult, lazyLayoutState, i, measureResult, (byte) 1);
        }
        lazyLayoutState.postLookaheadIndex = 0;
        final MeasureResult measureResult2 = (MeasureResult) this.delegate.invoke(lazyLayoutState.postLookaheadScope, new Constraints(j));
        final int i2 = lazyLayoutState.postLookaheadIndex;
        return new SubcomposeMeasureResult(measureResult2, lazyLayoutState, i2, measureResult2, (byte) 0);
    }
}
