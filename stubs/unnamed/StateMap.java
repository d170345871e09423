// Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>: a dialog's field
// values by key; a write composes the screens again.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public class StateMap extends LinkedHashMap<String, String> {
    @Override
    public String put(String key, String value) {
        String old = super.put(key, value);
        if (!Objects.equals(old, value)) {
            ComposerImpl.invalidateAll();
        }
        return old;
    }
}
