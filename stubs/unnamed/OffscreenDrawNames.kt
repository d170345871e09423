// Stands in for ui-graphics' offscreen drawing under the names the widget configure finish
// (WidgetUpdateCoroutine) uses: qv1 ImageBitmap(), ee Canvas(ImageBitmap), d70 CanvasDrawScope (g its
// DrawParams: density, layout direction, canvas, packed size), fe5 Painter; they hand on to the real ui-graphics.
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object qv1 {
    /** ImageBitmap(width, height) with the defaults ([mask]): ARGB_8888, alpha, sRGB. */
    @JvmStatic fun a(width: Int, height: Int, config: Int, mask: Int): ImageBitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).asImageBitmap()
}

object ee {
    @JvmStatic fun a(image: ImageBitmap) = DrawCanvas(Canvas(image))
}

/** A ui-graphics Canvas: l save, i restore. */
class DrawCanvas(@JvmField val canvas: Canvas) {
    fun l() = canvas.save()
    fun i() = canvas.restore()
}

class DrawParamSlots {
    @JvmField var a: aw0? = null
    @JvmField var b: di2 = di2.Ltr
    @JvmField var c: DrawCanvas? = null
    @JvmField var d: Long = 0
}

class d70 {
    @JvmField val g = DrawParamSlots()

    /** The size, packed as two float bits. */
    fun f(): Long = g.d
}

class fe5(private val painter: Painter) {
    /** Painter.draw into [scope]'s canvas at [size] (packed) with [alpha] and the tint [filter]. */
    fun d(scope: d70, size: Long, alpha: Float, filter: dz?) {
        val params = scope.g
        val drawSize = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        val direction = if (params.b == di2.Ltr) LayoutDirection.Ltr else LayoutDirection.Rtl
        CanvasDrawScope().draw(Density(params.a!!.E(1f)), direction, params.c!!.canvas, drawSize) {
            with(painter) { draw(drawSize, alpha, filter?.let { ColorFilter.tint(Color(it.color.toULong()), BlendMode.SrcIn) }) }
        }
    }
}
