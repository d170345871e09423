// Stands in for AppCompat's ListPopupWindow as PopupShowTask reads it.
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupOwner {
    public PopupListView listView;
    public PopupWindow popupWindow;
    public int maxExpandedItems;

    public abstract void show();
}
