// Stands in for androidx.compose.ui.graphics.AndroidPaint_androidKt's color read: the paint's color, Compose-packed.
package unnamed;

import android.graphics.Paint;

public final class PaintColorAccess {
    public static final PaintColorAccess INSTANCE = new PaintColorAccess();

    public long getColor(Paint paint) {
        return ((long) paint.getColor() & 0xFFFFFFFFL) << 32;
    }
}
