// Stands in for androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, ...):
// its label, then an EditText whose edits go to onValueChange.
package unnamed;

import android.text.Editable;
import android.widget.EditText;

public final class OutlinedField {
    private static final NodeFactory fieldFactory = Controls.factory(EditText::new);

    public static void render(String value, Lambda1 onValueChange, ModifierChain modifier, boolean enabled, boolean readOnly, Object textStyle, Lambda2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, ComposerImpl composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(label == null ? 0 : 1);
        if (label != null) {
            label.invoke(composer, 0);
        }
        composer.endGroup(false);
        ViewNode node = composer.emit(fieldFactory);
        EditText field = (EditText) node.view;
        if (field.getTag() == null) {
            field.addTextChangedListener(new Controls.AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // A write of the same text (setText below) leaves the state as it is.
                    ((Lambda1) field.getTag()).invoke(s.toString());
                }
            });
        }
        field.setTag(onValueChange);
        if (!value.equals(field.getText().toString())) {
            field.setText(value);
        }
        // Only enabled, singleLine and maxLines reach the EditText here, whereas Material 3's
        // OutlinedTextField also applies readOnly, placeholder, the icons, isError, textStyle,
        // visualTransformation, keyboard options and minLines; this stub ignores them all.
        field.setEnabled(enabled);
        field.setSingleLine(singleLine);
        if (!singleLine && maxLines > 0) {
            field.setMaxLines(maxLines);
        }
        if (modifier != null) {
            node.setModifier((UiModifier) modifier);
        }
        composer.endGroup(true);
    }
}
