// Stands in for androidx.compose.runtime.CompositionLocalMap: the locals in force where a node is made.
package unnamed;

import java.util.Map;

public final class LocalScope {
    public final Map<CompositionKey, Object> values;

    public LocalScope(Map<CompositionKey, Object> values) {
        this.values = values;
    }
}
