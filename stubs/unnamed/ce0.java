// Stands in for androidx.compose.foundation.layout.ColumnScope under the run screens' name (a: Modifier.weight(1f) in it).
package unnamed;

import android.widget.LinearLayout;

public interface ce0 {
    /** Modifier.weight(1f): the view takes the column's spare height. */
    static t23 a(ce0 scope) {
        return new t23().with(view -> view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F)));
    }
}
