// Stands in for androidx.compose.ui.graphics.Shape (a Material shape token); shapes are not drawn here.
package unnamed;

public class ShapeSpec {
    public final float radius;

    public ShapeSpec(float radius) {
        this.radius = radius;
    }
}
