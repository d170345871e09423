// Stands in for AppCompat's MenuItemImpl as a row of the menu list (no member is called).
package unnamed;

public interface MenuEntry {
}
