// Stands in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the run screens' name (a addPath, b build).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class d62 {
    private final String name;
    private final ArrayList<Object> path = new ArrayList<>();

    public d62(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void a(d62 builder, List<?> nodes, int fillType, fn4 fill) {
        builder.path.addAll(nodes);
    }

    public e62 b() {
        return new e62(name, path);
    }
}
