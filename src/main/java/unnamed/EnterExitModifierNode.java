/*
 * Layout node that animates a child's entry and exit by choosing how to measure and size it from
 * the transition's state. A lookahead pass measures the child and records its size in
 * lastMeasuredSize. When isVisibleProvider returns false, the child is laid out at its own size.
 * Otherwise measure builds animated values from transitionConfig and from the node's own offset,
 * size and alignment animations, and hands them to OffsetAdjuster for placement. cachedOutline
 * holds the resolved alignment while the transition moves and is cleared once it settles.
 */
package unnamed;

public final class EnterExitModifierNode extends NodeBase implements LayoutDrawNode {
    public AnimatedVisibilityScope transition;
    public TransitionAnimation offsetAnimation;
    public TransitionAnimation sizeAnimation;
    public TransitionAnimation alignmentAnimation;
    public EnterTransitionHolder enterInfo;
    public ExitTransitionHolder exitInfo;
    public ChangeData changeData;
    public Action isVisibleProvider;
    public TransitionConfig transitionConfig;
    public StateConfig cachedOutline;
    // Packed sentinel meaning "no size measured yet"
    public long lastMeasuredSize = -9223372034707292160L;
    public final SpecFunction offsetSpec;
    public final SpecFunction alignmentSpec;

    public EnterExitModifierNode(AnimatedVisibilityScope transition, TransitionAnimation offsetAnim, TransitionAnimation sizeAnim, TransitionAnimation alignmentAnim, EnterTransitionHolder enterInfo, ExitTransitionHolder exitInfo, ChangeData changeData, Action isVisibleProvider, TransitionConfig transitionConfig) {
        super((byte) 1);
        this.transition = transition;
        this.offsetAnimation = offsetAnim;
        this.sizeAnimation = sizeAnim;
        this.alignmentAnimation = alignmentAnim;
        this.enterInfo = enterInfo;
        this.exitInfo = exitInfo;
        this.changeData = changeData;
        this.isVisibleProvider = isVisibleProvider;
        this.transitionConfig = transitionConfig;
        TransitionMath.createConstraints(0, 0, 0, 0, 15);
        // Both spec functions are bound to this node and told apart by their tag; measure passes
        // them to offsetAnimation and alignmentAnimation.
        this.offsetSpec = new SpecFunction(this, (byte) 0);
        this.alignmentSpec = new SpecFunction(this, (byte) 1);
    }

    @Override
    public final void onAttach() {
        // Resetting to the sentinel makes the first measure after attaching use the child's fresh
        // size instead of a size recorded earlier.
        this.lastMeasuredSize = -9223372034707292160L;
    }

    /**
     * In PreEnter or Visible, the enter holder's size-change alignment wins; in other states the
     * exit holder's wins. Each branch falls back to the other holder. It returns null when the
     * fallback holder has no changeSize, and the fallback's alignment may itself be null.
     */
    public final StateConfig resolveOutline() {
        boolean in = this.transition.getTransitionState().isIn(EnterExitState.PreEnter, EnterExitState.Visible);
        StateConfig outlineConfig;
        if (in) {
            SizeChange keyframes = this.enterInfo.transitionData.changeSize;
            if (keyframes == null || (outlineConfig = keyframes.alignment) == null) {
                keyframes = this.exitInfo.transitionData.changeSize;
                if (keyframes == null) {
                    return null;
                }
                outlineConfig = keyframes.alignment;
            }
        } else {
            SizeChange keyframes = this.exitInfo.transitionData.changeSize;
            if (keyframes != null && (outlineConfig = keyframes.alignment) != null) {
                return outlineConfig;
            }
            SizeChange keyframes1 = this.enterInfo.transitionData.changeSize;
            if (keyframes1 == null) {
                return null;
            }
            outlineConfig = keyframes1.alignment;
        }
        return outlineConfig;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // When the current state equals the target, the transition is settled, so the cache is
        // dropped and the next transition resolves afresh. While the transition moves, the outline
        // is resolved only once, with offsetTopStart used when nothing is found.
        if (this.transition.transitionInfo.currentState() == this.transition.targetState.getValue()) {
            this.cachedOutline = null;
        } else if (this.cachedOutline == null) {
            StateConfig outlineConfig = resolveOutline();
            if (outlineConfig == null) {
                outlineConfig = TaggedPolicy.offsetTopStart;
            }
            this.cachedOutline = outlineConfig;
        }
        if (measureScope.isLookingAhead()) {
            Placeable placeable = measurable.measure(constraints);
            // Width goes in the high 32 bits and height in the low 32. For example, 100 by 40
            // packs to (100 << 32) | 40 and unpacks back to 100 and 40.
            long currentSize = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
            this.lastMeasuredSize = currentSize;
            return measureScope.layout((int) (currentSize >> 32), (int) (currentSize & 4294967295L), EmptyMap.INSTANCE, new PlacementLambda(placeable, (byte) 1));
        }
        // The provider must return a Boolean; false skips all animation.
        if (!((Boolean) this.isVisibleProvider.invoke()).booleanValue()) {
            Placeable placeable = measurable.measure(constraints);
            return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new PlacementLambda(placeable, (byte) 2));
        }
        TransitionConfig config = this.transitionConfig;
        TransitionAnimation sizeAnimation = config.sizeAnimation;
        ChangeData changeData = config.changeData;
        TransitionAnimation offsetAnimation = config.offsetAnimation;
        AnimatedVisibilityScope visibleScope = config.visibleScope;
        EnterTransitionHolder enterInfo = config.enterInfo;
        TransitionData transitionData = enterInfo.transitionData;
        ExitTransitionHolder exitInfo = config.exitInfo;
        TransitionAnimation alignmentAnimation = config.alignmentAnimation;
        // Null when the config has no size animation; startScale is passed only when changeData is
        // specified.
        AnimatedValue sizeAnimatedValue = sizeAnimation != null ? sizeAnimation.animate(new EnterTransitionFunction(enterInfo, exitInfo, (byte) 0), changeData.isSpecified() ? Float.valueOf(changeData.startScale) : null, null, new ExitTransitionFunction(enterInfo, exitInfo, changeData, (byte) 0)) : null;
        AnimatedValue offsetAnimatedValue = null;
        if (offsetAnimation != null) {
            EnterTransitionFunction enterFunction = new EnterTransitionFunction(enterInfo, exitInfo, (byte) 1);
            Float endScale = changeData.isSpecified() ? Float.valueOf(changeData.endScale) : null;
            FloatValue pivotValue = null;
            if (changeData.isSpecified()) {
                // The pivot stays 0 when there is no provider or when it yields NaN.
                float pivot = 0.0f;
                if (changeData.pivotProvider != null) {
                    float resolvedPivot = changeData.pivotProvider.value();
                    if (!Float.isNaN(resolvedPivot)) {
                        pivot = resolvedPivot;
                    }
                }
                pivotValue = new FloatValue(pivot);
            }
            offsetAnimatedValue = offsetAnimation.animate(enterFunction, endScale, pivotValue, new ExitTransitionFunction(enterInfo, exitInfo, changeData, (byte) 1));
        }
        // In PreEnter, the enter holder's scaleSpec size is preferred over the exit holder's; in
        // any other state the order is reversed. With neither present, defaultOffset is null.
        DefaultOffset defaultOffset = visibleScope.transitionInfo.currentState() == EnterExitState.PreEnter ? transitionData.scaleSpec != null ? new DefaultOffset(transitionData.scaleSpec.size) : exitInfo.transitionData.scaleSpec != null ? new DefaultOffset(exitInfo.transitionData.scaleSpec.size) : null : exitInfo.transitionData.scaleSpec != null ? new DefaultOffset(exitInfo.transitionData.scaleSpec.size) : transitionData.scaleSpec != null ? new DefaultOffset(transitionData.scaleSpec.size) : null;
        AnimatedValue alignmentAnimatedValue = alignmentAnimation != null ? alignmentAnimation.animate(AnimationCurve.OFFSET_CURVE, changeData.isSpecified() ? new DefaultOffset(changeData.offset) : null, null, new TransitionLambda(defaultOffset, enterInfo, exitInfo, changeData, (byte) 3)) : null;
        // Any of the three animated values may be null; this lambda carries them with changeData
        // to placement.
        TransitionLambda transitionLambda = new TransitionLambda(changeData, sizeAnimatedValue, offsetAnimatedValue, alignmentAnimatedValue, (byte) 2);
        Placeable placeable2 = measurable.measure(constraints);
        long currentSize2 = ((long) placeable2.width << 32) | (placeable2.height & 4294967295L);
        // Prefers the lookahead size; the size just measured stands in only while the sentinel is
        // still stored.
        long pickSize = ProgressState.isSameValue(this.lastMeasuredSize, -9223372034707292160L) ? currentSize2 : this.lastMeasuredSize;
        AnimatedValue nodeOffsetValue = this.offsetAnimation != null ? this.offsetAnimation.animate(this.offsetSpec, null, null, new OffsetFunction(this, pickSize, (byte) 0)) : null;
        // Without an offset animation, the layout size is resolved from the child's own measured
        // size.
        long resolveOffset = TransitionMath.resolveOffset(constraints, nodeOffsetValue != null ? ((ProgressState) nodeOffsetValue.getValue()).value : currentSize2);
        long slideOffset = 0L;
        // Stays 0 when the node has no size animation.
        if (this.sizeAnimation != null) {
            slideOffset = ((IntOffset) this.sizeAnimation.animate(AnimationCurve.SIZE_CURVE, null, null, new OffsetFunction(this, pickSize, (byte) 2)).getValue()).packedValue;
        }
        AnimatedValue nodeAlignmentValue = null;
        if (this.alignmentAnimation != null) {
            IntOffset initialOffset = this.changeData.isSpecified() ? new IntOffset(this.changeData.size) : null;
            ScaleFactor scaleFactor = null;
            if (this.changeData.isSpecified()) {
                float scaleX = OffsetComponents.x(0L);
                // NaN components become 0, so the scale factor always holds numbers.
                if (Float.isNaN(scaleX)) {
                    scaleX = 0.0f;
                }
                float scaleY = OffsetComponents.y(0L);
                if (Float.isNaN(scaleY)) {
                    scaleY = 0.0f;
                }
                scaleFactor = new ScaleFactor(scaleX, scaleY);
            }
            nodeAlignmentValue = this.alignmentAnimation.animate(this.alignmentSpec, initialOffset, scaleFactor, new OffsetFunction(this, pickSize, (byte) 1));
        }
        // The resolved size is unpacked like the child size above, and placement receives every
        // value computed in this method.
        return measureScope.layout((int) (resolveOffset >> 32), (int) (resolveOffset & 4294967295L), EmptyMap.INSTANCE, new OffsetAdjuster(this, nodeAlignmentValue, currentSize2, pickSize, resolveOffset, placeable2, slideOffset, transitionLambda));
    }

    @Override
    public final void drawContent(ContentDrawScope drawScope) {
    }
}
