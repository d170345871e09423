// Stands in for androidx.compose.ui.layout.Placeable under the run screens' name: its measured width (g) and height (h) and where it was placed.
package unnamed;

public class oq3 {
    public int g;
    public int h;
    public int placedX;
    public int placedY;
    /** apparentToRealOffset, packed. */
    public long k;

    public oq3(int width, int height) {
        this.g = width;
        this.h = height;
    }

    /** placeWithLayer(position, zIndex, layerBlock): the layer is not drawn here. */
    public void f0(long position, float zIndex, t11 layerBlock) {
        placedX = (int) (position >> 32);
        placedY = (int) position;
    }
}
