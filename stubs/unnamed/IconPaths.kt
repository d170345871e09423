// Stands in for ImageVector.Builder, SolidColor, PathNode and the R8-outlined runs of PathBuilder calls that the Outlined icons use; the paths are the real ui-graphics PathBuilder/PathNode.
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

typealias MoveToNode = PathNode.MoveTo
typealias LineToNode = PathNode.LineTo
typealias RelativeLineToNode = PathNode.RelativeLineTo
typealias RelativeCurveToNode = PathNode.RelativeCurveTo

object CloseNode {
    @JvmField
    val instance: PathNode = PathNode.Close
}

/** PathFillType.NonZero, the default fill of a material path. */
object PathDefaults {
    const val fillType: Int = 0
}

/** Color.Black, packed as Compose packs sRGB colors (ARGB in the high 32 bits); DEFAULT Color.Transparent. */
object BorderStroke {
    const val defaultColor: Long = 0xFF000000L shl 32

    /** Color.Transparent, the list rows' container colour. */
    const val DEFAULT: Long = 0L
}

/** SolidColor: the brush a path is filled with. */
class PathSource(@JvmField val color: Long)

/** ImageVector.Builder: collects the paths of one icon under its root group; build() gives the icon. */
class IconBuilder(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean,
    defaultsMask: Int
) {
    /**
     * Only this root group exists; Compose's builder also nests groups through addGroup and
     * clearGroup, and addPath adds to the current one.
     */
    private val root = VectorGroup()

    /**
     * Can be called any number of times and drops default size, tint, blend mode and mirroring,
     * unlike Compose's builder, which is single use and keeps them in the ImageVector.
     */
    fun build(): IconBitmapInfo = IconBitmapInfo(name, viewportWidth, viewportHeight, root)

    companion object {
        /** ImageVector.Builder.addPath with its defaults: the nodes filled with the brush. */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<*>, fillType: Int, fill: PathSource?): IconBuilder {
            // The fill brush is ignored, so the stored path keeps only its nodes and fill type;
            // Compose's addPath records the brush, plus stroke and alpha settings, with the path.
            builder.root.children.add(VectorPath(nodes.map { it as PathNode }, fillType))
            return builder
        }
    }
}

object PathOps {
    @JvmStatic
    fun startHorizontal(x: Float, y: Float, toX: Float): PathBuilder = PathBuilder().moveTo(x, y).horizontalLineTo(toX)

    @JvmStatic
    fun addRelativeLine(dx: Float, dy: Float, nodes: MutableList<Any>) {
        nodes.add(PathNode.RelativeLineTo(dx, dy))
    }

    @JvmStatic
    fun horizontalRun(path: PathBuilder, x: Float, y: Float, toX: Float, toY: Float) {
        path.close().moveTo(x, y).lineTo(toX, toY)
    }

    @JvmStatic
    fun boxRun(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy).close()
    }

    @JvmStatic
    fun lineRun(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)
    }

    @JvmStatic
    fun closingRun(path: PathBuilder, dy: Float, x: Float, y: Float) {
        path.verticalLineToRelative(dy).lineTo(x, y).close()
    }

    @JvmStatic
    fun startBar(x: Float, y: Float, dy: Float, toX: Float, toY: Float): PathBuilder =
        PathBuilder().moveTo(x, y).verticalLineToRelative(dy).horizontalLineTo(toX).verticalLineTo(toY)

    @JvmStatic
    fun lineAndClose(path: PathBuilder, dx: Float, toY: Float) {
        path.horizontalLineToRelative(dx).verticalLineTo(toY).close()
    }

    @JvmStatic
    fun startOutline(x: Float, y: Float, toX: Float, toY: Float, dx: Float): PathBuilder =
        PathBuilder().moveTo(x, y).horizontalLineTo(toX).verticalLineTo(toY).horizontalLineToRelative(dx)

    @JvmStatic
    fun moveRun(path: PathBuilder, toY: Float, x: Float, y: Float, dx: Float) {
        path.verticalLineTo(toY).close().moveTo(x, y).horizontalLineToRelative(dx)
    }

    @JvmStatic
    fun moveLineRun(path: PathBuilder, x: Float, y: Float, toX: Float, dy: Float) {
        path.moveTo(x, y).horizontalLineTo(toX).verticalLineToRelative(dy)
    }

    @JvmStatic
    fun startRelativeLine(x: Float, y: Float, dx: Float, dy: Float): PathBuilder = PathBuilder().moveTo(x, y).lineToRelative(dx, dy)

    @JvmStatic
    fun relativeLinesAndClose(path: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) {
        path.lineToRelative(dx, dy).lineToRelative(dx2, dy2).close()
    }
}

object PathSegments {
    @JvmStatic
    fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** Back to the subpath's start, closed, and a new subpath begun. */
    @JvmStatic
    fun closeAndMove(path: PathBuilder, x: Float, y: Float, nextX: Float, nextY: Float) {
        path.lineTo(x, y).close().moveTo(nextX, nextY)
    }

    @JvmStatic
    fun sideRun(path: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        path.horizontalLineToRelative(dx).verticalLineToRelative(dy).lineTo(x, y)
    }

    @JvmStatic
    fun moveSideRun(path: PathBuilder, dx: Float, x: Float, y: Float, dx2: Float) {
        path.horizontalLineToRelative(dx).lineTo(x, y).horizontalLineToRelative(dx2)
    }

    @JvmStatic
    fun verticalRun(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)
    }

    @JvmStatic
    fun closeMoveRelative(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.close().moveTo(x, y).lineToRelative(dx, dy)
    }

    @JvmStatic
    fun lineAndMove(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
        path.lineTo(x, y).lineTo(x2, y2).close()
    }
}

object PathMoves {
    @JvmStatic
    fun closeMoveHorizontal(path: PathBuilder, x: Float, y: Float, dx: Float) {
        path.close().moveTo(x, y).horizontalLineToRelative(dx)
    }

    /** h, v, h, v: one step of a cross's outline. */
    @JvmStatic
    fun stepRun(path: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) {
        path.horizontalLineToRelative(dx).verticalLineToRelative(dy).horizontalLineToRelative(dx2).verticalLineToRelative(dy2)
    }

    @JvmStatic
    fun startVertical(x: Float, y: Float, dy: Float): PathBuilder = PathBuilder().moveTo(x, y).verticalLineToRelative(dy)

    @JvmStatic
    fun finishRun(path: PathBuilder, dy: Float, toX: Float) {
        path.verticalLineToRelative(dy).horizontalLineTo(toX).close()
    }
}

object PathShapes {
    @JvmStatic
    fun finishPath(path: PathBuilder, dx: Float, dy: Float) {
        path.horizontalLineToRelative(dx).verticalLineToRelative(dy).close()
    }

    @JvmStatic
    fun finishRun(path: PathBuilder, x: Float, y: Float, dy: Float, dx: Float) {
        path.lineTo(x, y).verticalLineToRelative(dy).horizontalLineToRelative(dx).close()
    }

    @JvmStatic
    fun startShape(x: Float, y: Float, dy: Float, dx2: Float, dy2: Float): PathBuilder =
        PathBuilder().moveTo(x, y).verticalLineToRelative(dy).lineToRelative(dx2, dy2)

    @JvmStatic
    fun moveBar(path: PathBuilder, x: Float, y: Float, dx: Float, toY: Float) {
        path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineTo(toY)
    }

    @JvmStatic
    fun curveRun(path: PathBuilder, toY: Float, dx: Float, dy: Float) {
        path.verticalLineTo(toY).horizontalLineToRelative(dx).verticalLineToRelative(dy)
    }

    @JvmStatic
    fun closeLines(path: PathBuilder, x: Float, y: Float, toX: Float) {
        path.lineTo(x, y).horizontalLineTo(toX).close()
    }
}

object PathStarts {
    @JvmStatic
    fun startFrame(x: Float, y: Float, x2: Float, y2: Float, dy: Float): PathBuilder =
        PathBuilder().moveTo(x, y).lineTo(x2, y2).verticalLineToRelative(dy)

    @JvmStatic
    fun sideRun(path: PathBuilder, dx: Float, dy: Float, dy2: Float, dx2: Float) {
        path.lineToRelative(dx, dy).verticalLineToRelative(dy2).horizontalLineToRelative(dx2)
    }
}

object PathLines {
    @JvmStatic
    fun sideRun(path: PathBuilder, dy: Float, toX: Float, toY: Float) {
        path.verticalLineToRelative(dy).horizontalLineTo(toX).verticalLineTo(toY).close()
    }

    @JvmStatic
    fun closeRun(path: PathBuilder, dx: Float, dy: Float, toX: Float, toY: Float) {
        path.horizontalLineToRelative(dx).verticalLineToRelative(dy).horizontalLineTo(toX).verticalLineTo(toY).close()
    }
}

object PathEdges {
    @JvmStatic
    fun moveSides(path: PathBuilder, toX: Float, x: Float, y: Float, dx: Float) {
        path.horizontalLineTo(toX).close().moveTo(x, y).horizontalLineToRelative(dx)
    }
}
