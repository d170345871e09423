// Stands in for androidx.compose.material3.ButtonKt under the onboarding's name (l TextButton, b Button): the content in a clickable frame.
package unnamed;

/**
 * Both buttons hand off to ActionButton.show; unlike Material3, they ignore contentPadding, and
 * Button also ignores border.
 */
public final class uv {
    private uv() {
    }

    private static Action action(gq1 onClick) {
        return new Action() {
            @Override
            public Object run() {
                return onClick.a();
            }
        };
    }

    public static void l(gq1 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, vf0 content, ComposerImpl composer, int changed, int defaults) {
        ActionButton.show(action(onClick), modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    public static void b(gq1 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, vf0 content, ComposerImpl composer, int changed, int defaults) {
        ActionButton.show(action(onClick), modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
