// Stands in for androidx.compose.ui.window.PopupProperties(focusable, ... with its defaults mask).
package unnamed;

public final class PopupOptions {
    public final boolean focusable;

    public PopupOptions(boolean focusable, int defaults) {
        this.focusable = focusable;
    }
}
