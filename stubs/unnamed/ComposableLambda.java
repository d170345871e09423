// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under a third name (see ComposableBlock).
package unnamed;

public class ComposableLambda extends ComposableBlock {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
