// Stands in for androidx.compose.ui.res.StringResources_androidKt.stringResource.
package unnamed;

public final class StringResources {
    public static String stringResource(int id, ComposerImpl composer) {
        return composer.context.getString(id);
    }

    public static String get(int id, ComposerImpl composer) {
        return stringResource(id, composer);
    }
}
