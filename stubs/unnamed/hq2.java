// Stands in for androidx.compose.material3.ListItemColors under the run screens' name; colours are not drawn here.
package unnamed;

public final class hq2 {
    public final long containerColor;

    public hq2(long containerColor) {
        this.containerColor = containerColor;
    }
}
