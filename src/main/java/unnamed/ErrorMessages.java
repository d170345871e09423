package unnamed;

/**
 * Reads the "message" of an error response held as a JSON element.
 */
public final class ErrorMessages {
    public final HttpEngine serverHolder;
    public final re2 config;

    public ErrorMessages(HttpEngine serverHolder) {
        this.serverHolder = serverHolder;
        this.config = pv1.a(new e73((byte) 23));
    }

    /**
     * Returns the "message" primitive of a JSON object, or the content of a bare primitive.
     * Returns null for JSON null and for any other shape.
     */
    public static String extractMessage(je2 element) {
        if (element instanceof af2 o) {
            Object msg = o.get("message");
            // An object whose "message" is missing or is not an ff2, such as a nested object,
            // falls through to null.
            if (msg instanceof ff2 p) {
                o82 defaults = ke2.a;
                return p instanceof xe2 ? null : p.b();
            }
        } else if (element instanceof ff2 p) {
            o82 defaults = ke2.a;
            return p instanceof xe2 ? null : p.b();
        }
        return null;
    }
}
