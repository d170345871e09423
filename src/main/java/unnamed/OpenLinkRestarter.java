/*
 * Re-runs ComposeIcons.showOpenLink with the captured icon, title and link when invoked with a
 * composer; the second argument is ignored.
 */
package unnamed;

/** Kind 0: recomposes ComposeIcons.showOpenLink with the same arguments. */
public final class OpenLinkRestarter implements Lambda2 {
    public final IconBitmapInfo icon;
    public final String title;
    public final String link;
    public final int changed;
    public final byte kind;

    public OpenLinkRestarter(IconBitmapInfo icon, String title, String link, int changed, byte kind) {
        this.icon = icon;
        this.title = title;
        this.link = link;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed flags are ORed with 1, which sets their lowest bit (for example, 4
        // becomes 5).
        ComposeIcons.showOpenLink(icon, title, link, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
