// Stands in for the platform menu's divider row (a separator between groups of items).
package unnamed;

public final class MenuDivider {
    public static final MenuDivider INSTANCE = new MenuDivider();
}
