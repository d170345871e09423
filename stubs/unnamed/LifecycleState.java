// Stands in for androidx.lifecycle.Lifecycle.State (same order).
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
