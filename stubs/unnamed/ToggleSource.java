// Stands in for the input of the Toggle proto's DataStore update (SuspendActionRunner 18): each key's value, and the values that are kept.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ToggleSource {
    public final Map keyValues;
    public final Set enabledValues;

    public ToggleSource(LinkedHashMap<ToggleKey, Integer> keyValues, Set<Integer> enabledValues) {
        this.keyValues = keyValues;
        this.enabledValues = enabledValues;
    }
}
