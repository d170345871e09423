/*
 * Layout and semantics node that lets its child grow without bound along one axis, chosen by
 * isVertical. It reports this node's clipped size and the overflow to scrollState, and places the
 * child through ScrollPlacement with that overflow. Its semantics publish a pair of scroll actions
 * bound to this node under the vertical or the horizontal key.
 */
package unnamed;

public final class ScrollableLayoutNode extends BaseWorker implements LayoutModifier, SemanticsModifier {
    public ScrollState scrollState;
    public boolean isVertical;

    @Override // unnamed.LayoutModifier
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        // The given width becomes Integer.MAX_VALUE when scrolling is horizontal, because the
        // child's width is unbounded then; vertical scrolling keeps the given width.
        return measurable.maxIntrinsicHeight(!this.isVertical ? Integer.MAX_VALUE : size);
    }

    @Override // unnamed.LayoutModifier
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        // Mirror of the height queries: vertical scrolling makes the given height unbounded.
        return measurable.maxIntrinsicWidth(this.isVertical ? Integer.MAX_VALUE : size);
    }

    @Override // unnamed.LayoutModifier
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        return measurable.minIntrinsicHeight(!this.isVertical ? Integer.MAX_VALUE : size);
    }

    @Override // unnamed.LayoutModifier
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        return measurable.minIntrinsicWidth(this.isVertical ? Integer.MAX_VALUE : size);
    }

    @Override // unnamed.SemanticsModifier
    public final void applySemantics(DrawScope2 scope) {
        DrawScopeUtils.setup(scope);
        ScrollActionPair scrollActionPair = new ScrollActionPair(new StateActionWithOwner(this, (byte) 0), new StateActionWithOwner(this, (byte) 1));
        if (this.isVertical) {
            Configuration key = SemanticsConfiguration.verticalScrollKey;
            scope.put(key, scrollActionPair);
            return;
        }
        Configuration key2 = SemanticsConfiguration.horizontalScrollKey;
        scope.put(key2, scrollActionPair);
    }

    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        OrientationChecks.checkOrientation(constraints, this.isVertical ? Orientation.Vertical : Orientation.Horizontal);
        // The scrolled axis is measured without an upper bound
        int childMaxHeight = this.isVertical ? Integer.MAX_VALUE : ConstraintsHelper.maxHeight(constraints);
        // The scrolled axis gets an Integer.MAX_VALUE maximum and the cross axis keeps the
        // incoming one; both minimums drop to 0.
        Placeable placeable = measurable.measure(ConstraintsHelper.constrain(constraints, 0, this.isVertical ? ConstraintsHelper.maxWidth(constraints) : Integer.MAX_VALUE, 0, childMaxHeight, 5));
        int width = placeable.width;
        int maxWidth = ConstraintsHelper.maxWidth(constraints);
        // This node's own size is the child's size clamped to the incoming maximums.
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = ConstraintsHelper.maxHeight(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // The range is the child's overflow on the scrolled axis. For example, a child 1500 high
        // under a 600 maximum gives height 600 and range 900. The range is 0 when the child fits.
        int scrollRange = placeable.height - height;
        int horizontalRange = placeable.width - width;
        if (!this.isVertical) {
            scrollRange = horizontalRange;
        }
        this.scrollState.setMaxValue(scrollRange);
        // Records the visible extent and the child's full extent on the scrolled axis, and clears
        // the scrolling flag on every measure.
        this.scrollState.currentPosition.set(this.isVertical ? height : width);
        this.scrollState.maxPosition.set(this.isVertical ? placeable.height : placeable.width);
        this.scrollState.isScrollingState.setValue(Boolean.FALSE);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new ScrollPlacement(this, scrollRange, placeable));
    }
}
