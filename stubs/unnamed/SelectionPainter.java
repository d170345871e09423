// Stands in for androidx.compose.ui.graphics.AndroidCanvas: draws on the platform canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class SelectionPainter {
    public final Canvas canvas;

    public SelectionPainter(Canvas canvas) {
        this.canvas = canvas;
    }

    public void drawPath(Path path, PaintHolder paint) {
        canvas.drawPath(path, (Paint) paint.paint);
    }
}
