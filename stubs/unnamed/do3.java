// Stands in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under the run screens' name.
package unnamed;

public final class do3 {
    public final float dx;
    public final float dy;

    public do3(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
