// Stands in for androidx.compose.material3.SnackbarHostState: the message shown now, until dismissed
// or replaced by the next.
package unnamed;

public final class MessageHostState {
    public final MutableValueState current = new MutableValueState(null);

    public void show(String message) {
        current.setValue(message);
    }

    public void dismiss() {
        current.setValue(null);
    }
}
