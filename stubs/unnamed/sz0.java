// Stands in for androidx.compose.ui.unit.Dp (boxed) under the run screens' name (g the value).
package unnamed;

public final class sz0 {
    public final float g;

    public sz0(float g) {
        this.g = g;
    }
}
