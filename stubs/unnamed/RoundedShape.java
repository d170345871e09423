// Stands in for androidx.compose.foundation.shape.RoundedCornerShape: shapes are not drawn here.
package unnamed;

public final class RoundedShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
