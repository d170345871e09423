// Stands in for the merged restart lambda (kind 28: DrawableIcon) under TaggedPolicy's name.
package unnamed;

import android.graphics.drawable.Drawable;

public final class kk1 implements Lambda2 {
    private final TaggedPolicy owner;
    private final Drawable drawable;
    private final int changed;
    private final byte kind;

    public kk1(TaggedPolicy owner, Drawable drawable, int changed, byte kind) {
        this.owner = owner;
        this.drawable = drawable;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Every kind runs DrawableIcon here; the merged lambda picks its body by kind.
        owner.DrawableIcon(drawable, (ComposerImpl) composer, changed | 1);
        return null;
    }
}
