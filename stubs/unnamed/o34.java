// Stands in for androidx.compose.ui.geometry.RoundRect under the run screens' name: the bounds and the
// four corner radii (each x and y packed as two floats), clockwise from the top left.
package unnamed;

public final class o34 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long[] corners;

    public o34(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.corners = new long[] {topLeft, topRight, bottomRight, bottomLeft};
    }
}
