// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the run screens' name: it
// hands two arguments (composer, changed) or three (scope, composer, changed) on to its block.
package unnamed;

public final class vf0 implements vq1, wq1, Lambda2 {
    public final int key;
    public Object block;

    public vf0(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return block instanceof vq1 ? ((vq1) block).f(composer, changed) : ((Lambda2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return f(composer, changed);
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return ((wq1) block).d(scope, composer, changed);
    }
}
