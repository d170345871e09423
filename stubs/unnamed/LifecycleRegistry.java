// Stands in for androidx.lifecycle.LifecycleRegistry: the current state of its owner.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleRegistry {
    public final Object owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final List<LifecycleTarget> observers = new ArrayList<>();

    public LifecycleRegistry(Object owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    /** Moves to [state] and tells each observer. */
    public void setCurrentState(LifecycleState state) {
        this.state = state;
        for (LifecycleTarget observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
    }

    public void addObserver(LifecycleTarget observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleTarget observer) {
        observers.remove(observer);
    }
}
