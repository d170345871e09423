// Stands in for Arrangement.spacedBy(space, rtlMirror, alignment): here only the space, in dp.
package unnamed;

public final class ShapeArgs {
    public final float space;

    public ShapeArgs(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
    }
}
