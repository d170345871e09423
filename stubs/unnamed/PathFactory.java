// Stands in for androidx.compose.ui.graphics.AndroidPath_androidKt.Path(): a new empty path.
package unnamed;

public final class PathFactory {
    public static PathWrapper create() {
        return new PathWrapper();
    }
}
