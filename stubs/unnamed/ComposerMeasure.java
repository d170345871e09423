// Stands in for MaterialTheme.shapes (androidx.compose.material3.Shapes) under the name AppUtils uses;
// shapes are not drawn here.
package unnamed;

public class ComposerMeasure {
    /** medium */
    public final BrushHolder a = new BrushHolder(12.0F);

    /** The theme's shapes. */
    public static ComposerMeasure P(int changed, int defaults, ComposerImpl composer, int changed1) {
        return new ComposerMeasure();
    }
}
