// Stands in for androidx.compose.foundation.layout.LayoutWeightElement (RowScope.weight): the view takes the row's spare width.
package unnamed;

import android.widget.LinearLayout;

public class dk2 extends t23 {
    public dk2(float weight, boolean fill) {
        super(new t23().with(view -> view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight))).elements);
    }
}
