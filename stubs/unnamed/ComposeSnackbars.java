// Stands in for androidx.compose.material3.SnackbarHost(hostState, modifier, snackbar): composes the snackbar for the
// host's current message, with no enter or exit animation.
package unnamed;

public final class ComposeSnackbars {
    private ComposeSnackbars() {
    }

    public static void show(ClipHolder state, Modifier2 modifier, ComposeFunction content, ComposerHandle composer, int changed, int defaults) {
        Object message = state.current.getValue();
        if (message != null) {
            content.invoke(message, composer, 0);
        }
    }
}
