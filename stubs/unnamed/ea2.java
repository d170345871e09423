// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (v, a
// remembered vf0 holding this pass's block) and Modifier.selectable (x) under the run screens' name.
package unnamed;

public final class ea2 {
    /** The lambda object is remembered and given this pass's block. */
    public static vf0 v(int key, Object block, ComposerImpl composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof vf0)) {
            kept = new vf0(key, block);
            composer.updateRememberedValue(kept);
        }
        ((vf0) kept).block = block;
        return (vf0) kept;
    }

    /** Modifier.selectable(selected, role, onClick): a click runs onClick. */
    public static t23 x(boolean selected, Object role, gq1 onClick) {
        return new t23().with(UiModifier.clickable(true, onClick::a));
    }
}
