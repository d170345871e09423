// Stands in for androidx.compose.ui.graphics.AndroidPath: the android.graphics.Path it wraps as a field.
package unnamed;

import android.graphics.Path;

public final class PathWrapper {
    public final Path path = new Path();

    /** Takes a Compose PathFillType value: 1 is even-odd, anything else non-zero. */
    public void setFillType(int fillType) {
        path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }
}
