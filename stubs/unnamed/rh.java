// Stands in for androidx.compose.ui.graphics.AndroidPath (obfuscated): a the platform path it wraps.
package unnamed;

import android.graphics.Path;

public final class rh {
    public final Path a;

    public rh(Path a) {
        this.a = a;
    }

    /** addRoundRect(roundRect): the rounded rectangle joins the path (AndroidPath.addRoundRect). */
    public static void b(rh path, o34 rect) {
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (rect.corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) (rect.corners[i] & 0xFFFFFFFFL));
        }
        path.a.addRoundRect(new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW);
    }
}
