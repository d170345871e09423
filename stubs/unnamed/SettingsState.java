// Stands in for androidx.compose.ui.text.input.TextFieldValue: a text field's content and its
// selection (start and end packed as Compose's TextRange).
package unnamed;

public final class SettingsState {
    public final SettingsValue content;
    public final long selection;

    public SettingsState(String text, long selection) {
        this.content = new SettingsValue(text);
        this.selection = selection;
    }
}
