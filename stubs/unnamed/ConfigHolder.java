// Stands in for androidx.compose.ui.unit.Density: dp to pixels at the display's density.
package unnamed;

public final class ConfigHolder {
    public final float density;

    public ConfigHolder(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }

    public float toPx(int dp) {
        return dp * density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
