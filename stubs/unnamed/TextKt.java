// Stands in for androidx.compose.material3.TextKt.Text under the name AppUtils uses.
package unnamed;

public final class TextKt {
    private TextKt() {
    }

    public static void b(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TypeStyle style, ComposerImpl composer, int changed, int changed1, int defaults) {
        // Color, alignment, line height and minLines go unused here, while Material 3's Text
        // applies them.
        TextBlocks.Text(text, modifier, color, fontSize, fontStyle, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
