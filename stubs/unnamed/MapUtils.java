// Stand-in for kotlin.collections.MapsKt.mapOf over an array of pairs.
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
}
