// Stands in for AppCompat's MenuAdapter: the rows of a menu and the menu they belong to.
package unnamed;

import android.widget.BaseAdapter;

public abstract class MenuEntryAdapter extends BaseAdapter {
    public MenuModel menu;

    @Override
    public abstract MenuEntry getItem(int position);
}
