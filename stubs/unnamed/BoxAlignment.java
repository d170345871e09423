// Stands in for androidx.compose.ui.BiasAlignment (a two-way alignment, -1 to 1 on each axis).
package unnamed;

public final class BoxAlignment implements EasingCurve {
    public final float horizontal;
    public final float vertical;

    public BoxAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
