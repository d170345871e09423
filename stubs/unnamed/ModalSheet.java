// Stands in for androidx.compose.foundation.lazy.LazyColumn under the name AppUtils.ItemsList uses (the lowered argument order of qx1.b, to which it hands on).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModalSheet {
    private ModalSheet() {
    }

    public static void b(int changed, int defaults, Object state, Object reverseLayout, Object verticalArrangement, ComposerImpl composer, Object horizontalAlignment, Function1 content, Object flingBehavior, UiModifier modifier, jl3 contentPadding, boolean userScrollEnabled) {
        qx1.b(changed, defaults, state, reverseLayout, verticalArrangement, composer, horizontalAlignment, content::invoke, flingBehavior, modifier, contentPadding, userScrollEnabled);
    }
}
