// Stands in for androidx.compose.ui.graphics.SolidColor under the run screens' name.
package unnamed;

public final class fn4 {
    public final long color;

    public fn4(long color) {
        this.color = color;
    }
}
