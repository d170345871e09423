// Stands in for a shape-only modifier (background/border shape); shapes only draw, so it is unchanged.
package unnamed;

public final class ShapeModifiers {
    public static UiModifier withShape(UiModifier modifier, ShapeSpec shape) {
        return modifier;
    }
}
