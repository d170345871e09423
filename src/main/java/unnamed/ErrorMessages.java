package unnamed;

import io.ktor.client.HttpClient;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads the "message" of an error response held as a JSON element.
 */
public final class ErrorMessages {
    public final HttpClient serverHolder;
    public final Json config;

    public ErrorMessages(HttpClient serverHolder) {
        this.serverHolder = serverHolder;
        this.config = pv1.a(new e73((byte) 23));
    }

    /**
     * Returns the "message" primitive of a JSON object, or the content of a bare primitive.
     * Returns null for JSON null and for any other shape.
     */
    public static String extractMessage(JsonElement element) {
        if (element instanceof JsonObject o) {
            Object msg = o.get("message");
            // An object whose "message" is missing or is not a primitive, such as a nested object,
            // falls through to null.
            if (msg instanceof JsonPrimitive p) {
                return JsonElementKt.getContentOrNull(p);
            }
        } else if (element instanceof JsonPrimitive p) {
            return JsonElementKt.getContentOrNull(p);
        }
        return null;
    }
}
