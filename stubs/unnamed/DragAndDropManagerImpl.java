// Stands in for androidx.compose.ui.platform.AndroidDragAndDropManager: the targets interested in the running session.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DragAndDropManagerImpl {
    public final Set<DragTarget> targets = new LinkedHashSet<>();
}
