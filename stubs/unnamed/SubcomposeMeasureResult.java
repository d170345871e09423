// Stands in for the MeasureResult that LayoutNodeSubcompositionsState hands out (kind 1 main pass, 0 post-lookahead):
// the delegate's result, the state and the slot index reached; nothing is placed here.
package unnamed;

public final class SubcomposeMeasureResult implements MeasureResult {
    public final MeasureResult result;
    public final LazyLayoutState state;
    public final int indexAfterMeasure;
    public final MeasureResult placed;
    public final byte kind;

    public SubcomposeMeasureResult(MeasureResult result, LazyLayoutState state, int indexAfterMeasure, MeasureResult placed, byte kind) {
        this.result = result;
        this.state = state;
        this.indexAfterMeasure = indexAfterMeasure;
        this.placed = placed;
        this.kind = kind;
    }
}
