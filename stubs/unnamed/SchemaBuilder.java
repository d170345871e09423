// Stands in for kotlinx.serialization.json.JsonElementBuildersKt.put of a string property (as addProperty),
// and for hilt-navigation-compose's view-model factory (C), which R8 merged into the same class.
package unnamed;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class SchemaBuilder {
    private SchemaBuilder() {
    }

    /**
     * hiltViewModel's factory for the owner (AppUtils' letter name C; R8 merged it in here): the
     * owner's default factory, which a Hilt activity or navigation entry makes Hilt's, else a
     * SavedStateHandle-aware factory of the application's.
     */
    public static ViewModelKey C(StoreOwner owner, ComposerImpl composer) {
        if (owner.owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            return new ViewModelKey(((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelProviderFactory());
        }
        return new ViewModelKey(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.getInstance((android.app.Application) composer.context.getApplicationContext()));
    }

    public static void addProperty(JsonObjectBuilder builder, String key, String value) {
        JsonElementBuildersKt.put(builder, key, value);
    }
}
