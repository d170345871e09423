// Stands in for androidx.compose.ui.graphics.vector.PathParserKt.toPath, handing on to it.
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathParserKt;

import java.util.List;

public final class ModifierSizing {
    public static PathWrapper toPath(List<? extends PathNode> nodes, PathWrapper target) {
        PathParserKt.toPath(nodes, new AndroidPath(target.path));
        return target;
    }
}
