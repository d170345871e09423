package unnamed;

/** A stored condition type name back to its {@link WifiState}; null when it names none. */
public final class WifiStateParser {
    private WifiStateParser() {}

    public static WifiState parse(String name) {
        if (name == null) {
            return null;
        }
        try {
            return WifiState.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
