// Stands in for androidx.lifecycle.LifecycleRegistry: the current state of its owner.
package unnamed;

public final class LifecycleRegistry {
    public final Object owner;
    public LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleRegistry(Object owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    public void setCurrentState(LifecycleState state) {
        this.state = state;
    }
}
