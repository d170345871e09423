/*
 * Holds showIconWithLabel's arguments so the composer can call it again when that scope must
 * redraw.
 */
package unnamed;

/** Recomposes ComposeIcons.showIconWithLabel with the same arguments. */
public final class IconLabelRestarter implements Lambda2 {
    public final IconBitmapInfo icon;
    public final String label;
    public final Action content;
    public final int changed;

    public IconLabelRestarter(IconBitmapInfo icon, String label, Action content, int changed) {
        this.icon = icon;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved flags are reused with bit 0 set, so 4 becomes 5; the flags the composer passes
        // in here are ignored.
        ComposeIcons.showIconWithLabel(icon, label, content, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
