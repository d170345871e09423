// Stands in for graphics-shapes' RoundedPolygon/CornerRounding and Compose's packed Offset math, handing on to androidx.graphics.shapes.
package unnamed

import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import kotlin.math.sqrt

typealias PolygonShape = RoundedPolygon

/** A corner rounding; [mask] bit 2 leaves smoothing at its default 0. */
data class VertexRounding(@JvmField val mask: Int, @JvmField val radius: Float, @JvmField val smoothing: Float = 0f) {
    fun toCornerRounding(): CornerRounding = if (radius == 0f && smoothing == 0f) CornerRounding.Unrounded else CornerRounding(radius, smoothing)

    companion object {
        @JvmField val NONE = VertexRounding(0, 0f)
    }
}

/** A polygon vertex: its offset packed as (x bits << 32) | y bits, and its rounding. */
data class ShapeVertex(@JvmField val offset: Long, @JvmField val rounding: VertexRounding)

object PointMath {
    private fun x(p: Long) = Float.fromBits((p shr 32).toInt())
    private fun y(p: Long) = Float.fromBits((p and 0xffffffffL).toInt())
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
    @JvmStatic fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))
    @JvmStatic fun scale(factor: Float, p: Long): Long = pack(x(p) * factor, y(p) * factor)
    @JvmStatic fun distance(p: Long): Float = sqrt(x(p) * x(p) + y(p) * y(p))
}

object PolygonFactory {
    @JvmStatic
    fun create(vertices: FloatArray, rounding: VertexRounding, perVertex: List<VertexRounding>?, centerX: Float, centerY: Float): PolygonShape =
        RoundedPolygon(vertices, rounding.toCornerRounding(), perVertex?.map { it.toCornerRounding() }, centerX, centerY)
}

object ShapeCache {
    @JvmField var cachedShape: PolygonShape? = null
}
