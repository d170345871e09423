// Stands in for io.ktor.client.HttpClient (j its request pipeline, f intercept: interceptors kept per phase in order).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class s12 {
    public final Pipeline j = new Pipeline();

    public static final class Pipeline {
        public final Map<Object, List<Object>> interceptors = new LinkedHashMap<>();

        public void f(Object phase, Object interceptor) {
            interceptors.computeIfAbsent(phase, key -> new ArrayList<>()).add(interceptor);
        }
    }
}
