/*
 * Calls AppUtils.TitleText again with the captured title and the captured flags with their low bit
 * set; invoke's own changed argument is not used.
 */
package unnamed;

import kotlin.Unit;

/** The restart of AppUtils.TitleText with its captured title. */
public final class TitleTextScope implements Lambda2 {
    public final String title;
    public final int changed;

    public TitleTextScope(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtils.TitleText(title, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
