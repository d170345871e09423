// Stands in for androidx.compose.ui.text.AnnotatedString as the text fields' content: its text.
package unnamed;

public final class SettingsValue {
    public final String text;

    public SettingsValue(String text) {
        this.text = text;
    }
}
