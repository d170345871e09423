// Stands in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

public final class BoxLayout {
    public static LayoutPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        // Alignment and propagateMinConstraints are ignored here, unlike Compose.
        return new LayoutPolicy();
    }
}
