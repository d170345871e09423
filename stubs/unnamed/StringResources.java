// Stands in for androidx.compose.ui.res.StringResources_androidKt.stringResource (with format arguments) and pluralStringResource.
package unnamed;

public final class StringResources {
    public static String stringResource(int id, ComposerImpl composer) {
        return composer.context.getString(id);
    }

    public static String get(int id, ComposerImpl composer) {
        return stringResource(id, composer);
    }

    public static String stringResourceFormatted(int id, Object[] args, ComposerImpl composer) {
        return composer.context.getString(id, args);
    }

    public static String pluralResource(int id, int count, Object[] args, ComposerImpl composer) {
        return composer.context.getResources().getQuantityString(id, count, args);
    }
}
