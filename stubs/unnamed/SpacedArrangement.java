// Stands in for Arrangement.spacedBy(space, rtlMirror, alignment): here only the space, in dp.
package unnamed;

public final class SpacedArrangement {
    public final float space;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
    }
}
