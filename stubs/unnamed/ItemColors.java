// Stands in for androidx.compose.material3.ListItemColors: the row's container colour (nothing draws it here).
package unnamed;

public final class ItemColors {
    public final long containerColor;

    public ItemColors(long containerColor) {
        this.containerColor = containerColor;
    }
}
