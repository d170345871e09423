/*
 * Menu drop-down list that reports hover changes to a MenuHoverListener and maps the horizontal
 * arrow keys to opening a submenu or closing the menu. onHoverEvent finds the entry under the
 * pointer through the adapter, unwrapping a HeaderViewListAdapter if one is present. It keeps the
 * last hovered entry in hoveredItem, so each change fires at most one exit and one enter.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

/** Menu list that reports hovered items and opens or closes submenus with the arrow keys,
 * mirrored for right-to-left layouts. */
public final class SubMenuListView extends DropDownList {
    public final byte submenuCloseKey;
    public final byte submenuOpenKey;
    public MenuHoverListener hoverListener;
    public MenuEntry hoveredItem;

    public SubMenuListView(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
        // Layout direction 1 is right-to-left, and 21 and 22 are KEYCODE_DPAD_LEFT and
        // KEYCODE_DPAD_RIGHT. In right-to-left layouts, left opens a submenu and right closes it.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            submenuOpenKey = 21;
            submenuCloseKey = 22;
        } else {
            submenuOpenKey = 22;
            submenuCloseKey = 21;
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (hoverListener != null) {
            ListAdapter adapter = getAdapter();
            MenuEntryAdapter wrapperAdapter;
            int headersCount;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerAdapter.getHeadersCount();
                wrapperAdapter = (MenuEntryAdapter) headerAdapter.getWrappedAdapter();
            } else {
                wrapperAdapter = (MenuEntryAdapter) adapter;
                headersCount = 0;
            }
            MenuEntry menuItem = null;
            // 10 is ACTION_HOVER_EXIT. On that event menuItem stays null, so the previously
            // hovered entry only receives an exit.
            if (event.getAction() != 10) {
                int position = pointToPosition((int) event.getX(), (int) event.getY());
                if (position != -1) {
                    // List positions count header views, so they are subtracted before the wrapped
                    // adapter is indexed. With one header, list position 3 is item 2; a position
                    // on a header or past the items yields no entry.
                    position -= headersCount;
                    if (position >= 0 && position < wrapperAdapter.getCount()) {
                        menuItem = wrapperAdapter.getItem(position);
                    }
                }
            }
            MenuEntry oldHovered = hoveredItem;
            if (oldHovered != menuItem) {
                MenuModel menu = wrapperAdapter.menu;
                if (oldHovered != null) {
                    hoverListener.onItemHoverExit(menu, oldHovered);
                }
                hoveredItem = menuItem;
                if (menuItem != null) {
                    hoverListener.onItemHoverEnter(menu, menuItem);
                }
            }
        }
        return super.onHoverEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ListMenuItemView selectedView = (ListMenuItemView) getSelectedView();
        // The open key is consumed whenever an item is selected, even when that item is disabled
        // or has no submenu and nothing opens.
        if (selectedView != null && keyCode == submenuOpenKey) {
            if (selectedView.isEnabled() && selectedView.getItemData().hasSubMenu()) {
                performItemClick(selectedView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        } else if (selectedView != null && keyCode == submenuCloseKey) {
            // The close key clears the selection and closes the menu held by the underlying
            // adapter, unwrapping headers as onHoverEvent does.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            MenuEntryAdapter dataAdapter = adapter instanceof HeaderViewListAdapter
                    ? (MenuEntryAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                    : (MenuEntryAdapter) adapter;
            dataAdapter.menu.close(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setHoverListener(MenuHoverListener listener) {
        hoverListener = listener;
    }
}
