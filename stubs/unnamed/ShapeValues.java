// Stands in for the Material 3 shape defaults.
package unnamed;

public final class ShapeValues {
    public static final RoundedShape defaultShape = new RoundedShape(12.0F);
}
