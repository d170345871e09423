// Stands in for androidx.compose.runtime.CompositionLocalMap under another name (see LocalScope).
package unnamed;

import java.util.Map;

public class LocalMap {
    public final Map<CompositionKey, Object> values;

    public LocalMap(Map<CompositionKey, Object> values) {
        this.values = values;
    }
}
