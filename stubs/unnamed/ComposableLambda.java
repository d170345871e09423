// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name AppUtils uses:
// it hands two arguments (composer, changed) or three (scope, composer, changed) on to its block.
package unnamed;

public class ComposableLambda extends ComposableBlock implements wq1 {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return ((wq1) block).d(scope, composer, changed);
    }
}
