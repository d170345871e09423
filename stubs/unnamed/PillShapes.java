// Stands in for androidx.compose.foundation.shape.CircleShape-like pill corners (50%).
package unnamed;

public final class PillShapes {
    public static final ShapeSpec pill = new CornerShape(50.0F);
}
