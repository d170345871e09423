// Stands in for kotlinx.serialization.json.JsonElementSerializer (the serializer of any JSON element).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class JsonNodeSerializer {
    public static final KSerializer<JsonElement> INSTANCE = JsonElement.Companion.serializer();

    private JsonNodeSerializer() {
    }
}
