// Stands in for Compose's editable text value (TextFieldCharSequence): the characters shown.
package unnamed;

public final class StringValue {
    public final CharSequence content;

    public StringValue(CharSequence content) {
        this.content = content;
    }
}
