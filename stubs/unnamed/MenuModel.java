// Stands in for AppCompat's MenuBuilder as the menu list closes it.
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuModel {
    public final MenuBuilder menu;

    public MenuModel(MenuBuilder menu) {
        this.menu = menu;
    }

    public void close(boolean closeAllMenus) {
        menu.close(closeAllMenus);
    }
}
