// Stands in for androidx.compose.ui.res.StringResources_androidKt (stringResource, pluralStringResource) under the name AppUtils uses.
package unnamed;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String C(int id, ComposerImpl composer) {
        return composer.context.getString(id);
    }

    public static String A(int id, int count, Object[] args, ComposerImpl composer) {
        return composer.context.getResources().getQuantityString(id, count, args);
    }
}
