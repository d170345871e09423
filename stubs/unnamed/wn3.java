// Stands in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under the run screens' name.
package unnamed;

public final class wn3 {
    public final float x;
    public final float y;

    public wn3(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
