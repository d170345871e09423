// Stand-in for the R8 string-concatenation helper used by generated toString methods, and for R8-outlined runs of icon PathBuilder calls.
package unnamed;

public final class StringUtil {
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the four values in order. */
    public static void appendValues(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** Appends the value and the closing text, giving the finished string. */
    public static String appendTail(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** set(compositeKeyHash, SetCompositeKeyHash) as R8 outlined it. */
    public static void applyKey(int hash, ComposerImpl composer, NodeSetter setter, ComposerImpl same) {
        ComposerOps.set(composer, setter, hash);
    }

    /** (previous + hash of value) times factor, for generated hashCode methods. */
    public static int hashFloat(float value, int previous, int factor) {
        return (previous + Float.hashCode(value)) * factor;
    }

    // R8 also outlined runs of the Outlined icons' PathBuilder calls in here (AppUtils).

    /** h, v, h, V, close. */
    public static void z(PathBuilder pb, float dx, float dy, float dx2, float toY) {
        pb.i(dx).q(dy).i(dx2).p(toY).e();
    }

    /** close, then a new subpath at (x, y) with H and V. */
    public static void u(PathBuilder pb, float x, float y, float toX, float toY) {
        pb.e().l(x, y).h(toX).p(toY);
    }

    /** h, l, close. */
    public static void q(PathBuilder pb, float dx, float ldx, float ldy) {
        pb.i(dx).k(ldx, ldy).e();
    }

    /** L, l, close. */
    public static void n(PathBuilder pb, float x, float y, float dx, float dy) {
        pb.j(x, y).k(dx, dy).e();
    }

    /** V, L, close. */
    public static void t(PathBuilder pb, float toY, float x, float y) {
        pb.p(toY).j(x, y).e();
    }

    /** Adds a relative horizontal line and the close to the node list. */
    public static void j(float dx, java.util.List nodes, ClosePath close) {
        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(dx));
        nodes.add(close);
    }

    /** The composite key hash of a new layout node (ComposeUiNode.SetCompositeKeyHash), as AppUtils' lists call it. */
    public static void l(int hash, ComposerImpl composer, NodeSetter setter, ComposerImpl same) {
        NodeUpdater.set(composer, setter, hash);
    }
}
