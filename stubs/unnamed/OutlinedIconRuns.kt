// Stands in for ImageVector.Builder, SolidColor, PathBuilder and PathNode under the names AppUtils' Outlined icons use, and for the R8-outlined runs of their PathBuilder calls (PathOpsA-D); the paths are the real ui-graphics PathBuilder/PathNode.
package unnamed

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathBuilder as GraphicsPathBuilder

/** PathFillType.NonZero. */
object IconConstants {
    const val a: Int = 0
}

/** SolidColor: the brush a path is filled with. */
class SolidColor(@JvmField val color: Long)

/** ImageVector.Builder: [a] adds a filled path, [b] builds the icon. */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaultsMask: Int
) {
    private val builder = IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaultsMask)

    fun b(): IconBitmapInfo = builder.build()

    companion object {
        /** addPath: the nodes (path nodes, or the node classes below) filled with the brush. */
        @JvmStatic
        fun a(builder: ImageVectorBuilder, nodes: List<*>, fillType: Int, fill: SolidColor?): ImageVectorBuilder {
            IconBuilder.addPath(builder.builder, nodes.map { if (it is IconNode) it.node else it }, fillType, fill?.let { PathSource(it.color) })
            return builder
        }
    }
}

/** A path node built under the name the icon code uses; R8 left these names on other node kinds than they say. */
open class IconNode(@JvmField val node: PathNode)

class MoveTo(x: Float, y: Float) : IconNode(PathNode.MoveTo(x, y))
class RelativeMoveTo(dx: Float, dy: Float) : IconNode(PathNode.RelativeMoveTo(dx, dy))
/** h: a relative horizontal line. */
class HorizontalTo(dx: Float) : IconNode(PathNode.RelativeHorizontalTo(dx))
/** H: an absolute horizontal line. */
class VerticalTo(x: Float) : IconNode(PathNode.HorizontalTo(x))
class RelativeVerticalTo(dy: Float) : IconNode(PathNode.RelativeVerticalTo(dy))
/** l: a relative line. */
class RelativeHorizontalTo(dx: Float, dy: Float) : IconNode(PathNode.RelativeLineTo(dx, dy))
class RelativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
    IconNode(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
/** C: an absolute cubic curve. */
class ArcTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : IconNode(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
class ArcToRelative(rx: Float, ry: Float, rotation: Float, largeArc: Boolean, sweep: Boolean, dx: Float, dy: Float) :
    IconNode(PathNode.RelativeArcTo(rx, ry, rotation, largeArc, sweep, dx, dy))
class ClosePath private constructor() : IconNode(PathNode.Close) {
    companion object {
        @JvmField
        val instance = ClosePath()
    }
}

/** PathBuilder under R8's letter names; [a] is its live node list. */
class PathBuilder {
    private val path = GraphicsPathBuilder()

    companion object {
        /** Morph.toPath(progress, path) of the loading indicator: the morph's polygons appear in no file, so the shape is a unit square with its corner radius (at most half). */
        @JvmStatic
        fun buildPath(shape: ShapeSpec, progress: Float, target: TransformablePath) {
            val r = minOf(shape.radius, 0.5f)
            target.path.reset()
            target.path.addRoundRect(0f, 0f, 1f, 1f, r, r, android.graphics.Path.Direction.CW)
        }
    }

    @JvmField
    val a: List<PathNode> = path.nodes

    fun e(): PathBuilder = apply { path.close() }
    fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder = apply { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun g(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
        apply { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun h(x: Float): PathBuilder = apply { path.horizontalLineTo(x) }
    fun i(dx: Float): PathBuilder = apply { path.horizontalLineToRelative(dx) }
    fun j(x: Float, y: Float): PathBuilder = apply { path.lineTo(x, y) }
    fun k(dx: Float, dy: Float): PathBuilder = apply { path.lineToRelative(dx, dy) }
    fun l(x: Float, y: Float): PathBuilder = apply { path.moveTo(x, y) }
    fun n(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = apply { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun o(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder = apply { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun p(y: Float): PathBuilder = apply { path.verticalLineTo(y) }
    fun q(dy: Float): PathBuilder = apply { path.verticalLineToRelative(dy) }
}

// The outlined runs, named by R8; each is the run of PathBuilder calls its icons' coordinates show.
object PathOpsA {
    /** A replace group around a string resource (R8 merged this outlined run of AppUtils' composables in here). */
    @JvmStatic fun f(composer: ComposerImpl, key: Int, id: Int, resources: ComposerImpl, isNode: Boolean): String {
        composer.e0(key)
        val text = ResourceStrings.C(id, resources)
        composer.q(isNode)
        return text
    }
    @JvmStatic fun c(x: Float, y: Float, x2: Float, y2: Float): PathBuilder = PathBuilder().l(x, y).j(x2, y2)
    @JvmStatic fun d(x: Float, y: Float, toY: Float, dx: Float, dy: Float): PathBuilder = PathBuilder().l(x, y).p(toY).i(dx).q(dy)
    @JvmStatic fun q(x: Float, y: Float, toY: Float): PathBuilder = PathBuilder().l(x, y).p(toY)
    @JvmStatic fun i(pb: PathBuilder, x: Float, y: Float, dx: Float) { pb.e().l(x, y).i(dx) }
    @JvmStatic fun m(pb: PathBuilder, dx: Float, dy: Float, toX: Float) { pb.i(dx).q(dy).h(toX).e() }
    @JvmStatic fun s(pb: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) { pb.i(dx).q(dy).i(dx2).q(dy2) }
    @JvmStatic fun u(pb: PathBuilder, dx: Float, toY: Float, dx2: Float, dy: Float) { pb.i(dx).p(toY).i(dx2).q(dy) }
    @JvmStatic fun w(pb: PathBuilder, dx: Float, dy: Float, dx2: Float, toY: Float) { pb.i(dx).q(dy).i(dx2).p(toY) }
    @JvmStatic fun y(pb: PathBuilder, dx: Float, ldx: Float, ldy: Float, toX: Float) { pb.i(dx).k(ldx, ldy).h(toX).e() }
    @JvmStatic fun z(pb: PathBuilder, dx: Float, dy: Float, toX: Float, dy2: Float) { pb.i(dx).q(dy).h(toX).q(dy2) }
}

object PathOpsB {
    @JvmStatic fun b(x: Float, y: Float, toX: Float): PathBuilder = PathBuilder().l(x, y).h(toX)
    @JvmStatic fun c(x: Float, y: Float, dx: Float, dy: Float): PathBuilder = PathBuilder().l(x, y).k(dx, dy)
    @JvmStatic fun r(x: Float, y: Float, toX: Float, dy: Float, dx: Float): PathBuilder = PathBuilder().l(x, y).h(toX).q(dy).i(dx)
    @JvmStatic fun g(dx: Float, dy: Float, nodes: MutableList<Any?>, dx2: Float, dy2: Float) {
        nodes.add(PathNode.RelativeLineTo(dx, dy))
        nodes.add(PathNode.RelativeLineTo(dx2, dy2))
    }
    @JvmStatic fun h(pb: PathBuilder, dx: Float, toY: Float) { pb.i(dx).p(toY).e() }
    @JvmStatic fun q(pb: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) { pb.k(dx, dy).k(dx2, dy2).e() }
    @JvmStatic fun t(pb: PathBuilder, toX: Float, x: Float, y: Float) { pb.h(toX).e().l(x, y) }
    @JvmStatic fun w(pb: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) { pb.l(x, y).i(dx).q(dy) }
    @JvmStatic fun x(pb: PathBuilder, toY: Float, x: Float, y: Float, dx: Float) { pb.p(toY).e().l(x, y).i(dx) }
}

object PathOpsC {
    @JvmStatic fun a(x: Float, y: Float): PathBuilder = PathBuilder().l(x, y)
    @JvmStatic fun g(pb: PathBuilder, x: Float, y: Float, toX: Float, toY: Float) { pb.l(x, y).h(toX).p(toY) }
    @JvmStatic fun l(pb: PathBuilder, x: Float, y: Float, toY: Float, dx: Float) { pb.j(x, y).p(toY).i(dx) }
    @JvmStatic fun n(pb: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) { pb.k(dx, dy).j(x, y).e() }
    @JvmStatic fun w(pb: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) { pb.e().l(x, y).k(dx, dy) }
    @JvmStatic fun A(pb: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) { pb.j(x, y).i(dx).q(dy) }
}

object PathOpsD {
    @JvmStatic fun t(pb: PathBuilder, dy: Float, toX: Float, toY: Float) { pb.q(dy).h(toX).p(toY).e() }
    @JvmStatic fun v(pb: PathBuilder, toX: Float, x: Float, y: Float) { pb.h(toX).j(x, y).e() }
    @JvmStatic fun x(pb: PathBuilder, dy: Float, dx: Float, dy2: Float) { pb.q(dy).i(dx).q(dy2).e() }
    @JvmStatic fun y(pb: PathBuilder, x: Float, y: Float, toY: Float, dx: Float) { pb.l(x, y).p(toY).i(dx) }
    @JvmStatic fun A(pb: PathBuilder, dy: Float, dx: Float, dy2: Float, toX: Float) { pb.q(dy).i(dx).q(dy2).h(toX).e() }
}
