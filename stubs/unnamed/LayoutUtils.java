// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier (modifiers here need no materializing) and the model-driven layout composable BiActionHandler restarts (a view carrying its modifier).
package unnamed;

import android.view.View;

public final class LayoutUtils {
    private static final NodeFactory viewFactory = Controls.factory(View::new);

    public static Modifier2 materialize(ComposerImpl composer, UiModifier modifier) {
        return modifier instanceof Modifier2 ? (Modifier2) modifier : new Modifier2(modifier);
    }

    public static Modifier materializeModifier(ComposerImpl composer, UiModifier modifier) {
        return materialize(composer, modifier);
    }

    public static UiModifier materialize(ComposerImpl composer, ModifierChain modifier) {
        return materialize(composer, (UiModifier) modifier);
    }

    /** The same under AppUtils' letter name. */
    public static Modifier I(ComposerImpl composer, UiModifier modifier) {
        return Modifier.of(modifier);
    }

    /** The layout of a model: a view with the modifier (the flags and the model draw nothing here). */
    static void layout(boolean first, Modifier2 modifier, boolean second, LayoutModel model, ComposerHandle composer, int changed) {
        emitView((ComposerImpl) composer, modifier);
    }

    /** A leaf view that takes the modifier, closed at once. */
    static void emitView(ComposerImpl composer, Modifier2 modifier) {
        ViewNode node = composer.emit(viewFactory);
        if (modifier instanceof UiModifier) {
            node.setModifier((UiModifier) modifier);
        }
        composer.endGroup(true);
    }
}

/** The model LayoutUtils.layout draws (no member is read). */
class LayoutModel {
}
