// Stands in for androidx.compose.runtime.CompositionLocalMap under the name AppUtils uses (see LocalScope).
package unnamed;

import java.util.Map;

public class MeasureCache extends LocalMap {
    public MeasureCache(Map<CompositionKey, Object> values) {
        super(values);
    }
}
