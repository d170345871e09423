// Stands in for androidx.compose.material3.OutlinedTextField under the name the settings fields use:
// a vertical LinearLayout with the label, an EditText feeding onValueChange, the trailing icon and the supporting text.
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.widget.EditText;

public final class SettingsSwitch {
    private static final NodeFactory editFactory = Controls.factory(EditText::new);

    /** The field's text and callback, kept on the EditText so the one watcher reads the latest. */
    private static final class Binding extends Controls.AfterTextWatcher {
        UnaryFunction onValueChange;
        String shown;

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if (!text.equals(shown)) {
                shown = text;
                onValueChange.invoke(new EditValue(text));
            }
        }
    }

    /**
     * readOnly, placeholder, textStyle, maxLines, minLines, the keyboard options and actions, and
     * shape are ignored here, unlike OutlinedTextField, which applies each of them to the field.
     */
    public static void field(EditValue value, UnaryFunction onValueChange, UiModifier modifier, boolean readOnly, Object textStyle, Object placeholder, ComposableBlock label, ComposableBlock trailingIcon, ComposableBlock supportingText, boolean isError, VisualTransform transform, ButtonParams keyboard, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, ComposerImpl composer, int changed, int changed1, int defaults) {
        Controls.startNode(composer, new ColumnMeasurePolicy(), modifier);
        if (label != null) {
            label.invoke(composer, 0);
        }
        EditText edit = (EditText) composer.emit(editFactory).view;
        Binding binding = (Binding) edit.getTag();
        if (binding == null) {
            binding = new Binding();
            edit.setTag(binding);
            edit.addTextChangedListener(binding);
        }
        binding.onValueChange = onValueChange;
        if (!value.text.equals(edit.getText().toString())) {
            binding.shown = value.text;
            edit.setText(value.text);
        }
        edit.setSingleLine(singleLine);
        edit.setInputType(InputType.TYPE_CLASS_TEXT | (transform instanceof MaskTransform ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
        edit.setError(isError ? "" : null);
        composer.endGroup(true);
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        if (supportingText != null) {
            supportingText.invoke(composer, 0);
        }
        composer.endGroup(true);
    }
}
