// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf): a list
// whose changes compose the screens again.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TrackedEntries {
    public final List entries = new ArrayList();

    public boolean add(Object entry) {
        // Writes apply at once, not kept inside the current snapshot as a SnapshotStateList keeps
        // them until it is applied.
        entries.add(entry);
        ComposerImpl.invalidateAll();
        return true;
    }

    public boolean removeAll(Collection gone) {
        boolean changed = entries.removeAll(gone);
        if (changed) {
            ComposerImpl.invalidateAll();
        }
        return changed;
    }

    public boolean contains(Object entry) {
        return entries.contains(entry);
    }
}
