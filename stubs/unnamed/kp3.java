// Stands in for androidx.compose.runtime.CompositionLocalMap under the run screens' name.
package unnamed;

import java.util.Map;

public final class kp3 extends MeasureCache {
    public kp3(Map<CompositionKey, Object> values) {
        super(values);
    }
}
