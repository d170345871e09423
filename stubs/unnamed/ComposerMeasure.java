// Stands in for androidx.compose.runtime.CompositionLocalMap under the name the dialogs use, and for
// MaterialTheme.shapes (androidx.compose.material3.Shapes) under the name AppUtils uses; shapes are
// not drawn here.
package unnamed;

public interface ComposerMeasure {
    /** medium */
    BrushHolder a = new BrushHolder(12.0F);

    /** The theme's shapes. */
    static ComposerMeasure P(int changed, int defaults, ComposerImpl composer, int changed1) {
        return new ComposerMeasure() {
        };
    }
}
