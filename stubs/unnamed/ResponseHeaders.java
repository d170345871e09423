// Stands in for io.ktor.http.HeadersImpl: response headers by name (case-insensitive when asked).
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ResponseHeaders {
    public final boolean caseInsensitiveName;
    public final Map<String, List<String>> values;

    public ResponseHeaders(boolean caseInsensitiveName, Map<String, List<String>> values) {
        this.caseInsensitiveName = caseInsensitiveName;
        this.values = values;
    }

    public List<String> getAll(String name) {
        // Lowers only the query; Ktor also matches keys stored in any case.
        return values.get(caseInsensitiveName ? name.toLowerCase(Locale.ROOT) : name);
    }

    public String get(String name) {
        List<String> all = getAll(name);
        return all == null || all.isEmpty() ? null : all.get(0);
    }
}
