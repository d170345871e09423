// Stand-in for kotlin.collections.MapsKt (mapOf over the code's two names for kotlin.Pair; minus of a key as without).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {}

    /** Later pairs win on equal keys; the map keeps the pairs' order. */
    public static Map toMap(LogMessageEntry[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (LogMessageEntry pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map toMap(HeaderPair... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (HeaderPair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** A copy of the map without the key. */
    public static <K, V> Map<K, V> without(Object key, Map<K, V> map) {
        return kotlin.collections.MapsKt.minus(map, (K) key);
    }

    /** mapOf(pairs): the pairs in order. */
    public static Map mapOf(HeaderPair... pairs) {
        return toMap(pairs);
    }
}
