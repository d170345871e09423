// Stands in for AppCompat's BaseMenuWrapper: maps a platform menu item to its wrapped form.
package unnamed;

import android.view.MenuItem;

public abstract class MenuWrapperBase {
    public abstract MenuItem wrapItem(MenuItem item);
}
