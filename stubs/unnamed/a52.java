// Stands in for androidx.compose.material3.IconKt.Icon (of an ImageVector) under the run screens' name (see IconView).
package unnamed;

public final class a52 {
    public static void a(e62 icon, String contentDescription, UiModifier modifier, long tint, ComposerImpl composer, int changed, int defaults) {
        IconView.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
