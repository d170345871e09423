// Stands in for androidx.savedstate.SavedStateRegistryController: attaches and restores its store.
package unnamed;

import android.os.Bundle;

/**
 * Unlike the library's controller, this stub checks no lifecycle state before attaching or
 * restoring.
 */
public final class SavedStateController {
    public final SavedStateStore store;

    public SavedStateController(SavedStateStore store) {
        this.store = store;
    }

    public void performAttach() {
        if (store.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        store.onAttach.run();
        store.attached = true;
    }

    public void performRestore(Bundle savedState) {
        if (!store.attached) {
            performAttach();
        }
        if (store.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        store.restoredState = savedState;
        store.restored = true;
    }
}
