// Stands in for the merged draw lambda (kind 1: draw the captured drawable) as kc2 hands it the view.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class nt4 implements rq1 {
    private final Drawable drawable;
    private final byte kind;

    public nt4(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        ((View) view).setBackground(drawable);
        return null;
    }
}
