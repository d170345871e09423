// Stands in for androidx.compose.foundation.layout.PaddingKt.padding(PaddingValues): the view keeps the padding.
package unnamed;

public final class PaddingModifiers {
    public static Modifier2 padding(UiModifier modifier, Padding padding) {
        return new Modifier2(modifier.then(UiModifier.padding(padding.start, padding.top, padding.end, padding.bottom)));
    }

    /** padding(horizontal, vertical) under the name the dialogs use. Bit 0 of defaults set means horizontal was not given (0), bit 1 vertical. */
    public static ModifierChain padding(ModifierChain modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric((UiModifier) modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical, 0);
    }
}
