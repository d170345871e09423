// Stands in for the savedstate owner's attach lambda (kind 6: a back stack entry's saved state attaches to its lifecycle).
package unnamed;

public final class eventEmitter implements Runnable {
    public final Object owner;
    public final byte kind;

    public eventEmitter(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A saved state attaches only while its owner is still being set up.
        if (kind == 6 && ((StackEntry) owner).impl.lifecycleRegistry.state != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
    }
}
