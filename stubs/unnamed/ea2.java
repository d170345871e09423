// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under
// the run screens' name: the lambda itself, since nothing is skipped here.
package unnamed;

public final class ea2 {
    public static wq1 v(int key, wq1 block, ComposerImpl composer) {
        return block;
    }
}
