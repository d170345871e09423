// Stand-in for the R8 outlined helpers of generated hashCode and toString methods (hash combining, string building) and of icon path runs.
package unnamed;

public final class LongHashUtil {
    /** prefix, value and suffix as one string. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** (previous + hash of value) times factor. */
    public static int combine(long value, int previous, int factor) {
        return (previous + Long.hashCode(value)) * factor;
    }

    /** A StringBuilder holding first, second, third, fourth, fifth in turn. */
    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    // R8 also outlined runs of the Outlined icons' PathBuilder calls in here (AppUtils).

    /** h, V, close, then a new subpath at (x, y). */
    public static void B(PathBuilder pb, float dx, float toY, float x, float y) {
        pb.i(dx).p(toY).e().l(x, y);
    }

    /** v, h, v, h (relative). */
    public static void z(PathBuilder pb, float dy, float dx, float dy2, float dx2) {
        pb.q(dy).i(dx).q(dy2).i(dx2);
    }

    /** V, h, v. */
    public static void x(PathBuilder pb, float toY, float dx, float dy) {
        pb.p(toY).i(dx).q(dy);
    }

    /** h, l, h. */
    public static void C(PathBuilder pb, float dx, float ldx, float ldy, float dx2) {
        pb.i(dx).k(ldx, ldy).i(dx2);
    }

    /** V, h, V, close. */
    public static void t(PathBuilder pb, float toY, float dx, float toY2) {
        pb.p(toY).i(dx).p(toY2).e();
    }

    /** Adds a relative horizontal line to the node list. */
    public static void m(float dx, java.util.List nodes) {
        nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(dx));
    }

    /** first, second and third as one string. */
    public static String i(String first, String second, String third) {
        return first + second + third;
    }
}
