// Stands in for androidx.compose.ui.layout.MeasureScope: the direction, density and pass a measure runs in.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface MeasureScope {
    LayoutDirection getLayoutDirection();

    float getDensity();

    float getFontScale();

    boolean isLookingAhead();

    /** layout(width, height, alignmentLines) { placement }. */
    default MeasureResult layout(int width, int height, java.util.Map<?, ?> alignmentLines, Object placement) {
        return new LayoutResult(width, height, placement);
    }
}
