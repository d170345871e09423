// Stands in for the rounded shape of the flow icon tile (a 12 dp corner radius).
package unnamed;

public final class BoxShapes {
    public static final float shape = 12.0f;
}
