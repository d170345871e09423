// Stands in for androidx.compose.ui.graphics.Color(Long) and Color.toArgb() on the packed value, handing on to them.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorUtils {
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()
}
