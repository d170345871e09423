// Stands in for androidx.compose.ui.graphics.vector.PathNode.LineTo under the run screens' name.
package unnamed;

public final class vn3 {
    public final float x;
    public final float y;

    public vn3(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
