// Stands in for the placeable an offset node places (where it was last put).
package unnamed;

public final class ScrollableContext {
    public int x;
    public int y;
}
