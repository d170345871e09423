// Stands in for the Arrangement constants under the name the settings rows use: Start and Top, no space between children.
package unnamed;

public final class IconSpec {
    public static final ShapeArgs start = new ShapeArgs(0.0F, false, null);
    public static final ShapeArgs horizontalDefault = start;
    public static final ShapeArgs verticalDefault = Arrangements.top;
    /** Arrangement.Start and Arrangement.Top under AppUtils' letter names. */
    public static final ShapeArgs b = start;
    public static final ShapeArgs d = verticalDefault;

    /** A labeled row with two actions, as RowContentLambda kind 1 restarts it. */
    public static void labeledRow(String label, Modifier2 modifier, Action first, Action second, long color, ComposerHandle composer, int changed) {
        UnseenBodiesKt.unseenBody("IconSpec.labeledRow");
    }

    /** What ValueResolver kind 1 wraps its list in. */
    public static Object wrap(java.util.List list) {
        return UnseenBodiesKt.unseenBody("IconSpec.wrap");
    }
}
