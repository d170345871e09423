// Stands in for androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField under the run screens'
// name: a column with the label, the value and the trailing icon (typing is not modelled here).
package unnamed;

public final class o13 {
    private o13() {
    }

    public static void b(String value, rq1 onValueChange, UiModifier modifier, boolean enabled, boolean readOnly, Object textStyle, vq1 label, vq1 placeholder, vq1 leadingIcon, vq1 trailingIcon, vq1 prefix, vq1 suffix, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, ComposerImpl composer, int changed, int changed1, int defaults) {
        Controls.startLayout(composer, true, modifier);
        if (label != null) {
            label.f(composer, 0);
        }
        TextBlocks.Text(value, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        if (trailingIcon != null) {
            trailingIcon.f(composer, 0);
        }
        composer.endGroup(true);
    }
}
