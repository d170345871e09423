/*
 * Recomposes ComposeIcons.showAppIcon with the stored content, first setting bit 1 of the changed
 * flags it saved.
 */
package unnamed;

/** Kind 1: recomposes the About screen (ComposeIcons.showAppIcon) with its onBack. */
public final class ActionRestarter implements Lambda2 {
    public final Action content;
    public final int changed;
    public final byte kind;

    public ActionRestarter(Action content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeIcons.showAppIcon(content, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
