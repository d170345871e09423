// Stands in for Compose's draw scope, draw context and transform, its Android path with matrix, and the matrix, offset and size helpers that the loading indicator's drawing (RotatingPathDrawer) uses, drawing on an android.graphics.Canvas.
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** An Offset or Size as Compose packs it: x (width) float bits high, y (height) low. */
private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
private fun Long.x() = Float.fromBits((this ushr 32).toInt())
private fun Long.y() = Float.fromBits(toInt())

/** LayoutNodeDrawScope: the canvas draw scope it hands on to. */
class LayoutDrawScope(@JvmField val canvasScope: CanvasScope)

/** CanvasDrawScope: its draw context, size and center. */
class CanvasScope(@JvmField val drawContext: DrawContextImpl) {
    val size: Long get() = drawContext.size
    val center: Long get() = pack(size.x() / 2, size.y() / 2)
}

/** DrawContext: the canvas, the size drawn into and the transform of the canvas. */
class DrawContextImpl(val canvas: Canvas, var size: Long) {
    @JvmField val transform: Any = DrawTransform(this)

    /** The size under its R8 name. */
    fun f() = size
}

/** DrawTransform: rotation about a packed pivot. */
class DrawTransform(private val context: DrawContextImpl) {
    fun rotate(degrees: Float, pivot: Long) = context.canvas.rotate(degrees, pivot.x(), pivot.y())
}

/** IntState. */
fun interface IntState {
    fun getIntValue(): Int
}

/** AndroidPath: the platform path, the matrix it was last transformed by, its bounds. */
class TransformablePath {
    @JvmField val path = Path()
    @JvmField var matrix: Matrix? = null

    class Bounds(private val rect: RectF) {
        val center: Long get() = pack(rect.centerX(), rect.centerY())
    }

    fun getBounds() = Bounds(RectF().also { path.computeBounds(it, true) })

    fun translate(offset: Long) = path.offset(offset.x(), offset.y())
}

/** Compose's 4x4 Matrix on its float array. */
object MatrixMath {
    @JvmStatic fun reset(m: FloatArray) {
        for (i in 0 until 16) m[i] = if (i % 5 == 0) 1f else 0f
    }

    @JvmStatic fun scale(m: FloatArray, x: Float, y: Float) {
        for (i in 0 until 4) {
            m[i] *= x
            m[4 + i] *= y
        }
    }
}

/** Matrix.setFrom(FloatArray): the 2D part of a Compose matrix. */
object MatrixConverter {
    @JvmStatic fun setFrom(target: Matrix, m: FloatArray) =
        target.setValues(floatArrayOf(m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]))
}

object Offsets {
    @JvmStatic fun minus(a: Long, b: Long): Long = pack(a.x() - b.x(), a.y() - b.y())
}

object SizeMath {
    @JvmStatic fun center(size: Long): Long = pack(size.x() / 2, size.y() / 2)
}

/** DrawStyle: Fill. */
class FillStyle private constructor() {
    companion object {
        @JvmField val DEFAULT = FillStyle()
    }
}

object DrawHelpers {
    /** drawPath(path, color) with the defaults ([mask]) for alpha, style, color filter and blend mode: filled. */
    @JvmStatic fun drawPath(scope: LayoutDrawScope, path: TransformablePath, color: Long, style: FillStyle, mask: Int) =
        scope.canvasScope.drawContext.canvas.drawPath(path.path, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = Color(color.toULong()).toArgb() })
}

object CanvasRestorer {
    /** The end of withTransform: the canvas restored and the size put back. */
    @JvmStatic fun restore(context: DrawContextImpl, size: Long) {
        context.canvas.restore()
        context.size = size
    }
}
