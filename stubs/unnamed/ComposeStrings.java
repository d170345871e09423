// Stands in for androidx.compose.ui.res.StringResources_androidKt.stringResource read inside its own
// replaceable group (the lowered startReplaceableGroup(key); stringResource(id); endReplaceableGroup()).
package unnamed;

public final class ComposeStrings {
    private ComposeStrings() {}

    public static String groupedString(ComposerImpl composer, int key, int id, ComposerImpl reader, boolean isNode) {
        composer.startReplaceableGroup(key);
        String text = reader.context.getString(id);
        composer.endGroup(isNode);
        return text;
    }
}
