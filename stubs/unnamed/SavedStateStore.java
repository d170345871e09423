// Stands in for androidx.savedstate.internal.SavedStateRegistryImpl: the saved state of an owner, restored once.
package unnamed;

import android.os.Bundle;

public final class SavedStateStore {
    public final Object owner;
    public final Runnable onAttach;
    public boolean attached;
    public Bundle restoredState;
    public boolean restored;

    public SavedStateStore(Object owner, Runnable onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }
}
