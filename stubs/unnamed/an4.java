// Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap (mutableStateMapOf): a map whose writes compose the screens again.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public class an4 extends LinkedHashMap<Object, Object> {
    @Override
    public Object put(Object key, Object value) {
        boolean changed = !containsKey(key) || !Objects.equals(get(key), value);
        Object previous = super.put(key, value);
        if (changed) {
            ComposerImpl.invalidateAll();
        }
        return previous;
    }
}
