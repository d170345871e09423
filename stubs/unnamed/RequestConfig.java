// Stands in for the request's context elements by key (CoroutineContext.get).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RequestConfig {
    public final Map<Object, Object> elements = new HashMap<>();

    public Object get(Object key) {
        return elements.get(key);
    }
}
