// Stands in for androidx.compose.ui.graphics.colorspace.Illuminant (obfuscated): r is the D50 white point in XYZ.
package unnamed;

import androidx.compose.ui.graphics.colorspace.Illuminant;

public final class fx3 {
    public static final float[] r = Illuminant.INSTANCE.getD50Xyz$ui_graphics_release();
}
