// Stands in for androidx.compose.foundation.layout.PaddingKt.padding(horizontal, vertical).
package unnamed;

public final class ModifierExtensions {
    public static UiModifier paddingHorizontalVertical(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(UiModifier.padding(horizontal, vertical, horizontal, vertical));
    }
}
