// Stands in for kotlinx.serialization.json.JsonElementBuildersKt.put of a string property (as addProperty).
package unnamed;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class SchemaBuilder {
    private SchemaBuilder() {
    }

    public static void addProperty(JsonObjectBuilder builder, String key, String value) {
        JsonElementBuildersKt.put(builder, key, value);
    }
}
