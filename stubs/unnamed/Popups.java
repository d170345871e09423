// Stands in for androidx.compose.ui.window.AndroidPopup_androidKt.Popup: its content is composed in
// place (nothing is drawn, so no window is opened and nothing is positioned).
package unnamed;

public final class Popups {
    private Popups() {}

    public static void popup(Object positionProvider, Lambda0 onDismissRequest, PopupOptions properties, Lambda2 content, ComposerImpl composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
