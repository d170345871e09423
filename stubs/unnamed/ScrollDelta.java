// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope: places a placeable at a position.
package unnamed;

public final class ScrollDelta {
    public boolean inPlacement;

    public static void place(ScrollDelta scope, ScrollableContext placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
