// Stands in for androidx.compose.ui.graphics.vector.ImageVector under the run screens' name: its name and path.
package unnamed;

import java.util.List;

public final class e62 {
    public final String name;
    public final List<Object> path;

    public e62(String name, List<Object> path) {
        this.name = name;
        this.path = path;
    }
}
