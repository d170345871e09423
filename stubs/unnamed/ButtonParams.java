// Stands in for androidx.compose.foundation.text.KeyboardOptions(keyboardType, ...): here only the keyboard type (7 is Password).
package unnamed;

public final class ButtonParams {
    public final byte keyboardType;

    public ButtonParams(byte keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
    }
}
