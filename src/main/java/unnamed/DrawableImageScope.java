/*
 * Re-runs AppUtils.DrawableImage with the drawable, size and flags captured at construction, as a
 * two-argument callback that receives the composer and returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;

/** The restart of AppUtils.DrawableImage: the same drawable at the same size. */
public final class DrawableImageScope implements Lambda2 {
    public final Drawable drawable;
    public final int size;
    public final int changed;
    public final int defaults;

    public DrawableImageScope(Drawable drawable, int size, int changed, int defaults) {
        this.drawable = drawable;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The invoke argument named changed is not used; the stored flags, with their lowest bit
        // set, go to DrawableImage instead.
        AppUtils.DrawableImage(this.drawable, this.size, (Composer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
