// Stands in for androidx.compose.ui.text.input.TextFieldValue as a settings field holds it: here only its text.
package unnamed;

public final class EditValue {
    public final String text;

    public EditValue(String text) {
        this.text = text;
    }
}
