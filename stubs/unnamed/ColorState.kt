// Stands in for androidx.compose.ui.graphics.Color as Java code holds it: the packed value as a field.
package unnamed

import androidx.compose.ui.graphics.Color

data class ColorState(@JvmField val value: Long) {
    companion object {
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val BLACK: Long = Color.Black.value.toLong()
    }
}
