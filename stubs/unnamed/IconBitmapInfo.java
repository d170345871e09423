// Stands in for androidx.compose.ui.graphics.vector.ImageVector: a named vector with its viewport and root group.
package unnamed;

public final class IconBitmapInfo {
    public final String name;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroup root;

    public IconBitmapInfo(String name, float viewportWidth, float viewportHeight, VectorGroup root) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
    }
}
