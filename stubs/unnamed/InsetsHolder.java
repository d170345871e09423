// Stands in for androidx.compose.foundation.layout.WindowInsetsHolder: the window's insets by kind
// (here only the system bars, which nothing measures).
package unnamed;

public final class InsetsHolder {
    public final Object systemBars;

    public InsetsHolder(Object systemBars) {
        this.systemBars = systemBars;
    }

    /** A merged-kind holder (ComposeIcons' default insets, kind 8): the system bars too. */
    public InsetsHolder(byte kind) {
        this("systemBars");
    }
}
