// Stands in for androidx.compose.runtime.CompositionLocalMap: the locals in force where a node is made.
package unnamed;

import java.util.Map;

public final class LocalScope extends LocalMap {
    public LocalScope(Map<CompositionKey, Object> values) {
        super(values);
    }
}
