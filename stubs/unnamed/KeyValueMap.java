// Stands in for java.util.LinkedHashMap, the map a list of key/value strings is folded into.
package unnamed;

import java.util.LinkedHashMap;

public final class KeyValueMap extends LinkedHashMap<Object, Object> {
}
