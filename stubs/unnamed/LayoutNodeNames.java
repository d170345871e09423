// Stands in for Compose UI's LayoutModifierNode and SemanticsModifierNode with the measurable, placeable and semantics keys that the scrolling layout node uses; nothing is measured or placed by the stand-in composer.
package unnamed;

/** LayoutModifierNode: its intrinsic sizes and its measure. */
interface LayoutModifier {
    int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}

/** SemanticsModifierNode. */
interface SemanticsModifier {
    void applySemantics(DrawScope2 receiver);
}

/** IntrinsicMeasureScope (dc2 under the run screens' name). */
interface IntrinsicMeasureScope extends dc2 {
}

/** Measurable: its intrinsic sizes, and a measure under packed constraints. */
interface Measurable {
    int maxIntrinsicHeight(int width);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int minIntrinsicWidth(int height);

    Placeable measure(long constraints);
}

/** Placeable (oq3 under the run screens' name): its measured size. */
abstract class Placeable extends oq3 {
    public int width;
    public int height;

    Placeable(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }
}

/** The result of MeasureScope.layout: the size and the block that places the children. */
final class LayoutResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Object placement;

    LayoutResult(int width, int height, Object placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }
}

/** SemanticsPropertyKey, by its name. */
final class Configuration {
    public final String name;

    Configuration(String name) {
        this.name = name;
    }
}

/** SemanticsProperties' scroll keys. */
final class SemanticsConfiguration {
    static final Configuration verticalScrollKey = new Configuration("VerticalScrollAxisRange");
    static final Configuration horizontalScrollKey = new Configuration("HorizontalScrollAxisRange");
}

/** ScrollAxisRange: the current value and the maximum, read when asked. */
final class ScrollActionPair {
    public final Action value;
    public final Action maxValue;

    ScrollActionPair(Action value, Action maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}

/** checkScrollableContainerConstraints: a scrolled axis must not be measured with an infinite maximum. */
final class OrientationChecks {
    static void checkOrientation(long constraints, Orientation orientation) {
        boolean vertical = orientation == Orientation.Vertical;
        if ((vertical ? ConstraintsHelper.maxHeight(constraints) : ConstraintsHelper.maxWidth(constraints)) == Integer.MAX_VALUE) {
            throw new IllegalStateException((vertical ? "Vertically" : "Horizontally") + " scrollable component was measured with an infinity maximum "
                + (vertical ? "height" : "width") + " constraints, which is disallowed.");
        }
    }
}

/** The placement block of the scrolling layout: its child shifted by the scroll position (not placed here). */
final class ScrollPlacement {
    public final ScrollableLayoutNode node;
    public final int range;
    public final Placeable placeable;

    ScrollPlacement(ScrollableLayoutNode node, int range, Placeable placeable) {
        this.node = node;
        this.range = range;
        this.placeable = placeable;
    }
}
