// Stands in for rememberComposableLambda and Modifier.graphicsLayer under the names the flow screens use.
package unnamed;

public final class ComposeSupport {
    /** The lambda object is remembered and given this pass's block, as rememberComposableLambda does. */
    public static ComposableBlock rememberLambda(int key, Object block, ComposerImpl composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof ComposableBlock)) {
            kept = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(kept);
        }
        ((ComposableBlock) kept).block = block;
        return (ComposableBlock) kept;
    }

    /** Layers only draw (alpha, scale, offset), so the modifier is unchanged here. */
    public static UiModifier graphicsLayer(UiModifier modifier, Lambda1 block) {
        return modifier;
    }
}
