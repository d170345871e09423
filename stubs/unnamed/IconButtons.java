// Stands in for androidx.compose.material3.IconButtonKt.FilledIconButton: a clickable FrameLayout holding its content.
package unnamed;

public final class IconButtons {
    /** Bit 2 of defaults set means enabled was not given (true). */
    public static void filledButton(Action onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Lambda2 content, ComposerImpl composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        Controls.startNode(composer, null, modifier.then(UiModifier.clickable(on, onClick::run)));
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    /** IconButton: the same button without its filled container. */
    public static void iconButton(Action onClick, Lambda2 content, ComposerImpl composer) {
        filledButton(onClick, new UiModifier(), true, null, null, content, composer, 0, 0);
    }
}
