// Stands in for Compose's Placeable (its measured width and height, the place it was put at) and Placeable.PlacementScope.place, under the names PositionedDrawable uses.
package unnamed;

/** A measured child: its size, and where its parent placed it. */
class Bounds {
    public int width;
    public int height;
    public int x;
    public int y;

    Bounds(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

/** The placement scope a layout places its children in. */
class Painter {
    /** PlacementScope.place(placeable, x, y): puts the child at x, y of its parent. */
    static void drawAt(Painter scope, Bounds bounds, int x, int y) {
        bounds.x = x;
        bounds.y = y;
    }
}
