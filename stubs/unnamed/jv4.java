// Stands in for androidx.compose.ui.text.style.TextAlign under the run screens' name (3 Center); text is not laid out here.
package unnamed;

public final class jv4 {
    public final int value;

    public jv4(int value) {
        this.value = value;
    }
}
