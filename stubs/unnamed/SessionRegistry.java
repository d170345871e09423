// Stands in for Glance's SessionManagerImpl: the open sessions by their key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionRegistry {
    public final Map<String, Object> sessions = new LinkedHashMap<>();
}
