// Stands in for androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align) under the run screens' name: the child is centred.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Ignores the given alignment and always centres horizontally, unlike Compose, which uses it.
 */
public final class n02 extends t23 {
    public n02(ky alignment) {
        super(new t23().with(view -> {
            if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) view.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                view.setLayoutParams(params);
            }
        }).elements);
    }
}
