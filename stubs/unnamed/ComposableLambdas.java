// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under the name AppUtils uses.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The lambda object is remembered and given this pass's block. */
    public static ComposableLambda v(int key, Object block, ComposerImpl composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof ComposableLambda)) {
            kept = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(kept);
        }
        ((ComposableLambda) kept).block = block;
        return (ComposableLambda) kept;
    }

    /** The same under the name the editor dialogs use. */
    public static ComposableBlock remember(int key, Object block, ComposerImpl composer) {
        return ComposeSupport.rememberLambda(key, block, composer);
    }

    /** rememberComposableLambda under the name the text-field decoration uses: the block, wrapped under its key. */
    static ComposableLambda2 rememberUpdated(int key, Object block, ComposerImpl composer) {
        return new ComposableLambda2(key, true, block);
    }
}
