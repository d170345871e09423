// Stands in for androidx.compose.foundation.layout.SpacerKt.Spacer: an empty view.
package unnamed;

import android.view.View;

public final class Spacers {
    private static final NodeFactory spacerFactory = Controls.factory(View::new);

    public static void add(ComposerImpl composer, UiModifier modifier) {
        spacer(composer, modifier);
    }

    /**
     * Modifier ignored here; Compose's Spacer applies it.
     */
    public static void spacer(ComposerImpl composer, UiModifier modifier) {
        composer.emit(spacerFactory);
        composer.endGroup(true);
    }
}
