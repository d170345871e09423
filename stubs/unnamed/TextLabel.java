// Stands in for androidx.compose.material3.TextKt.Text under the name the dialogs use (see TextBlocks).
package unnamed;

public final class TextLabel {
    public static void text(String text, ModifierChain modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style, ComposerImpl composer, int changed, int changed1, int defaults) {
        // Color, alignment, line height and minLines go unused here, while Material 3's Text
        // applies them.
        TextBlocks.Text(text, (UiModifier) modifier, color, fontSize, fontStyle, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, (TypeStyle) style, composer, changed, changed1, defaults);
    }
}
