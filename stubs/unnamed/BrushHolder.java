// Stands in for androidx.compose.ui.graphics.Shape (a rounded Material shape) under the name AppUtils uses; shapes are not drawn here.
package unnamed;

public final class BrushHolder extends ShapeSpec {
    public BrushHolder(float radius) {
        super(radius);
    }
}
