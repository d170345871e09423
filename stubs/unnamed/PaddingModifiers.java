// Stands in for androidx.compose.foundation.layout.PaddingKt.padding(PaddingValues): the view keeps the padding.
package unnamed;

public final class PaddingModifiers {
    public static Modifier2 padding(UiModifier modifier, Padding padding) {
        return new Modifier2(modifier.then(UiModifier.padding(padding.start, padding.top, padding.end, padding.bottom)));
    }
}
