// Stands in for androidx.compose.foundation.shape.RoundedCornerShape under the name the flow screens use.
package unnamed;

public final class CornerShape extends ShapeSpec {
    public CornerShape(float radius) {
        super(radius);
    }
}
