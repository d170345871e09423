// Stands in for the merged semantics lambda (kind 5: contentDescription = the captured text), applied to the view.
package unnamed;

import android.view.View;

public final class t9 implements rq1 {
    private final String description;
    private final byte kind;

    public t9(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        ((View) view).setContentDescription(description);
        return null;
    }
}
