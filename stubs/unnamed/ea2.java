// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (v, a
// remembered vf0 holding this pass's block) and Modifier.selectable (x) under the run screens' name; q is
// the app's ComposableSingletons label of the variable type field.
package unnamed;

public final class ea2 {
    /** The variable type field's label. */
    public static final vq1 q = (composer, changed) -> {
        ComposerImpl c = (ComposerImpl) composer;
        b15.b(go4.C(com.adsf.galsabex.R.string.variable_type, c), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return qb5.a;
    };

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
