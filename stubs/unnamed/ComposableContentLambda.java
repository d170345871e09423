// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the activities
// use (see ComposableBlock).
package unnamed;

public class ComposableContentLambda extends ComposableBlock {
    public ComposableContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
