// Stands in for androidx.compose.material3.TextKt.Text: a TextView with the text, its line limit and size.
package unnamed;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextBlocks {
    private static final NodeFactory textFactory = Controls.factory(TextView::new);

    /** Bit 11 of defaults set means maxLines was not given; overflow 2 is an ellipsis. */
    public static void Text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TypeStyle style, ComposerImpl composer, int changed, int changed1, int defaults) {
        ViewNode node = composer.emit(textFactory);
        TextView view = (TextView) node.view;
        view.setText(text);
        if ((defaults & 0x800) == 0 && maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        view.setEllipsize(overflow == 2 ? TextUtils.TruncateAt.END : null);
        if (style != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize);
        }
        if (modifier != null) {
            node.setModifier(modifier);
        }
        composer.endGroup(true);
    }
}
