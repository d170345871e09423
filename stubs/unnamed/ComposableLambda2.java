// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under another name (see ComposableBlock).
package unnamed;

public class ComposableLambda2 extends ComposableBlock {
    public ComposableLambda2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
