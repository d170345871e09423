// Stands in for the spacer composable BiActionHandler restarts: a view that takes its modifier.
package unnamed;

final class SpacerKt {
    private SpacerKt() {
    }

    static void spacer(boolean first, Modifier2 modifier, boolean second, SpacerModel model, ComposerHandle composer, int changed) {
        LayoutUtils.emitView((ComposerImpl) composer, modifier);
    }
}

/** The model of a spacer (no member is read). */
class SpacerModel {
}
