// Stands in for androidx.compose.runtime.Applier: apply runs a block on the current node with a value.
package unnamed;

public interface NodeApplier {
    void apply(SuspendFunction2 block, Object value);
}
