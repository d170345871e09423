// Stands in for androidx.compose.ui.res.StringResources_androidKt.stringResource under the run screens' name.
package unnamed;

public final class go4 {
    private go4() {
    }

    public static String C(int id, ComposerImpl composer) {
        return composer.context.getString(id);
    }
}
