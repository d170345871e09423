// Stands in for IconButton(onClick, modifier, enabled, colors, interactionSource, content) under the name AppUtils' header uses.
package unnamed;

public final class ScaffoldDefaults {
    private ScaffoldDefaults() {
    }

    public static void f(Action onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, Lambda2 content, ComposerImpl composer, int changed, int defaults) {
        UiModifier base = modifier == null ? new UiModifier() : modifier;
        boolean on = (defaults & 4) != 0 || enabled;
        IconButtons.filledButton(onClick, base, on, null, colors, content, composer, changed, defaults | 4);
    }
}
