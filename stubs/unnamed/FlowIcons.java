// Stands in for the Material icon getter Icons.Filled.CheckCircle (R8 kept it as FlowIcons.q): the icon by its name and viewport; vectors are not drawn here.
package unnamed;

public final class FlowIcons {
    private static IconBitmapInfo icon;

    private FlowIcons() {
    }

    public static IconBitmapInfo q() {
        if (icon == null) {
            icon = new IconBitmapInfo("Filled.CheckCircle", 24.0F, 24.0F, new VectorGroup());
        }
        return icon;
    }
}
