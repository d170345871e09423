// Stands in for androidx.compose.ui.graphics.vector.PathParserKt.toPath, handing on to it.
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathParserKt;

import java.util.List;

public final class ModifierSizing {
    /** Under the same name, the release event a seekable transition reports to its tracker. */
    public static final Object RELEASED = new Object();

    public static PathWrapper toPath(List<? extends PathNode> nodes, PathWrapper target) {
        PathParserKt.toPath(nodes, new AndroidPath(target.path));
        return target;
    }
}
