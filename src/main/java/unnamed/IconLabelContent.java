/*
 * Draws one stored icon, passing its label along, whenever the composer invokes this block.
 */
package unnamed;

/** Kind 2: the icon inside showIconWithLabel's button, described by the label. */
public final class IconLabelContent implements Lambda2 {
    public final IconBitmapInfo icon;
    public final String label;
    public final byte kind;

    public IconLabelContent(IconBitmapInfo icon, String label, byte kind) {
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer must be a ComposerImpl or the cast throws; the changed argument is ignored.
        IconView.icon(icon, label, new UiModifier(), 0L, (ComposerImpl) composer, 0, 0);
        return UnitValue.INSTANCE;
    }
}
