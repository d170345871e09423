// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope under the run screens' name (h: placeRelative at x, y).
package unnamed;

public class nq3 {
    /** Marks the placeable as placed by this scope (its motion frame of reference is not kept here). */
    public void e(oq3 placeable) {
    }

    public static void h(nq3 scope, oq3 placeable, int x, int y) {
        placeable.placedX = x;
        placeable.placedY = y;
    }
}
