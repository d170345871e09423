// Stands in for androidx.compose.runtime.Applier: apply runs a block on the current node with a value; move moves count children.
package unnamed;

public interface NodeApplier {
    void apply(SuspendFunction2 block, Object value);

    void move(int from, int to, int count);
}
