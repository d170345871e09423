// Stands in for the Material icon getter Icons.Filled.Error (R8 kept it as ChatIcons.p): the icon by its name and viewport; vectors are not drawn here.
package unnamed;

public final class ChatIcons {
    private static IconBitmapInfo icon;

    private ChatIcons() {
    }

    public static IconBitmapInfo p() {
        if (icon == null) {
            icon = new IconBitmapInfo("Filled.Error", 24.0F, 24.0F, new VectorGroup());
        }
        return icon;
    }
}
