// Stands in for androidx.lifecycle.SavedStateHandle (get as a): the arguments a screen's route hands its view model.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class s54 {
    private final Map<String, Object> values;

    public s54(Map<String, ?> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public Object a(String key) {
        return values.get(key);
    }
}
