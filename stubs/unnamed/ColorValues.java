// Stands in for androidx.compose.ui.graphics.Color.Unspecified (packed as Compose packs colors).
package unnamed;

public final class ColorValues {
    public static final long unsetColor = 16L;
}
