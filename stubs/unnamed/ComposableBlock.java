// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda that
// hands its arguments on to the block it wraps.
package unnamed;

public class ComposableBlock implements Lambda2 {
    public final int key;
    public Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Lambda2) block).invoke(composer, changed);
    }

    /** A scoped composable lambda (a scope or the scaffold's padding first); wq1 is that lambda under the run screens' name. */
    public Object invoke(Object first, Object composer, Object changed) {
        if (block instanceof wq1) {
            return ((wq1) block).d(first, composer, changed);
        }
        return ((Lambda3) block).invoke(first, composer, changed);
    }

    /** Keeps the instance and swaps the block it runs (the lambda's captures changed). */
    public void update(Object block) {
        this.block = block;
    }
}
