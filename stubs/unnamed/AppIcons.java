// Stands in for the Material icon set (Icons.Outlined) under the name the flows screen uses; icons
// are not drawn here, so an icon is its name.
package unnamed;

public final class AppIcons {
    private AppIcons() {}

    public static Object emptyIcon() {
        return "Outlined.AutoAwesome";
    }
}
