// Stands in for androidx.compose.runtime.CompositionLocalMap: the locals in force where a node is made.
package unnamed;

import java.util.Map;

public final class LocalScope extends LocalMap implements ComposerMeasure {
    public LocalScope(Map<CompositionKey, Object> values) {
        super(values);
    }
}
