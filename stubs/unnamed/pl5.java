// Stands in for androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem under the run screens'
// name: a clickable row with the leading icon and the text.
package unnamed;

public final class pl5 {
    private pl5() {
    }

    public static void b(vf0 text, gq1 onClick, UiModifier modifier, vf0 leadingIcon, boolean enabled, Object colors, Object contentPadding, ComposerImpl composer, int changed, int defaults) {
        UiModifier base = modifier == null ? new UiModifier() : modifier;
        Surfaces.clickableSurface(onClick::a, base, true, null, 0L, 0L, 0.0F, 0.0F, null, null, (c, ch) -> {
            ComposerImpl inner = (ComposerImpl) c;
            Controls.startNode(inner, new c44(), null);
            if (leadingIcon != null) {
                leadingIcon.f(inner, 0);
            }
            text.f(inner, 0);
            inner.endGroup(true);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
