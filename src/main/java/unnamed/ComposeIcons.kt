/*
 * Builds a set of vector icons on demand and keeps each in a top-level nullable field, next to
 * Compose helpers for clipboards, modifiers, text input sessions and a few screens written
 * directly against the composer. Each get…Icon builder returns its field if it is set. Otherwise
 * it adds one or more filled paths to an IconBuilder, builds the result, stores it and returns it,
 * so later calls return that same object. Each composable function opens a restart group and
 * computes a dirty mask from the caller's changed bits and the composer's change checks. It then
 * either emits its content or skips to the group end, and finally registers a block that can
 * re-run it with the original arguments. rememberUpdated and rememberOwnedValue keep one
 * ComposableLambda2 per slot and hand it the current block on every composition.
 */
@file:JvmName("ComposeIcons")

package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import java.util.ArrayList

// The icon caches are fields, not properties: their getters would clash with the get...Icon builders below.
@JvmField
var adUnitsIcon: IconBitmapInfo? = null

/**
 * Cache for getAddIcCallIcon; it stays null until that builder finishes once, and the other icon
 * fields follow the same rule for their own builders.
 */
@JvmField
var addIcCallIcon: IconBitmapInfo? = null

@JvmField
var addToPhotosIcon: IconBitmapInfo? = null

@JvmField
var airplaneModeIcon: IconBitmapInfo? = null

@JvmField
var alignVerticalTopIcon: IconBitmapInfo? = null

@JvmField
var appBlockingIcon: IconBitmapInfo? = null

@JvmField
var architectureIcon: IconBitmapInfo? = null

var appContext: Context? = null

var unusedIcon: IconBitmapInfo? = null

var unusedIconCache: IconBitmapInfo? = null

@JvmField
var attachEmailIcon: IconBitmapInfo? = null

@JvmField
var autoFixHighIcon: IconBitmapInfo? = null

var sharedState: StateHolder? = null

val defaultSpec: SpecHolder = SpecHolder(20.toByte())

const val zeroInt: Int = 0

/**
 * Passed as the object key of every movable group that rememberOwnedValue starts, so those groups
 * are told apart only by their rotated int keys.
 */
val lockObject: Any = Any()

/**
 * These lambdas are built once at class load with the second argument false, unlike the ones
 * rememberUpdated and rememberOwnedValue create with true; the int keys and group bytes are used
 * as they stand.
 */
val memoKeyF: ComposableLambda2 = ComposableLambda2(-1093728172, false, ContentLambdaGroup(29.toByte()))

val memoKeyG: ComposableLambda2 = ComposableLambda2(416293653, false, ItemLambdaGroup(4.toByte()))

val memoKeyH: ComposableLambda2 = ComposableLambda2(-1730061293, false, LayoutLambdaGroup(26.toByte()))

val memoKeyI: ComposableLambda2 = ComposableLambda2(1947896152, false, AvatarLambdaGroup(1.toByte()))

val memoKeyJ: ComposableLambda2 = ComposableLambda2(490081404, false, ItemLambdaGroup(5.toByte()))

val memoKeyK: ComposableLambda2 = ComposableLambda2(-747815013, false, ItemLambdaGroup(6.toByte()))

val memoKeyL: ComposableLambda2 = ComposableLambda2(1363530961, false, LayoutLambdaGroup(27.toByte()))

val memoKeyM: ComposableLambda2 = ComposableLambda2(-831697905, false, LayoutLambdaGroup(28.toByte()))

val memoKeyN: ComposableLambda2 = ComposableLambda2(-1102972743, false, ItemLambdaGroup(0.toByte()))

val memoKeyO: ComposableLambda2 = ComposableLambda2(1517274402, false, ItemLambdaGroup(1.toByte()))

val memoKeyP: ComposableLambda2 = ComposableLambda2(-416371343, false, ItemLambdaGroup(2.toByte()))

val memoKeyQ: ComposableLambda2 = ComposableLambda2(1119370097, false, ItemLambdaGroup(3.toByte()))

val memoKeyR: ComposableLambda2 = ComposableLambda2(476017006, false, ExtraLambdaGroup(16.toByte()))

val memoKeyS: ComposableLambda2 = ComposableLambda2(-1027448734, false, FooterLambdaGroup(6.toByte()))

var cachedFlag: Boolean? = null

/**
 * A shared zero-length array, so callers that need an empty array of this type can reuse it
 * instead of allocating one.
 */
val emptyArray: Array<kotlin.coroutines.Continuation<*>?> = arrayOfNulls(0)

val unitSize: SizeHolder = SizeHolder(1.0f, 1.0f)

val emptyTlArray: Array<TileHolder?> = arrayOfNulls(0)

val cycleIndices: IntArray = intArrayOf(0xD, 0xF, 0xE)

val defaultInsets: InsetsHolder = InsetsHolder(8.toByte())

val defaultSpacing: SpacingHolder = SpacingHolder(2.toByte())

/**
 * Read by applyConditional, which wraps it in a MotionElement only when trackingEnabled is set.
 */
val defaultMotion: MotionHolder = MotionHolder()

val sharedLock: Any = Any()

/**
 * Draws two filled paths: a rounded body with three closed inner runs, then a small bar written as
 * raw path nodes.
 */
fun getAdUnitsIcon(): IconBitmapInfo {
    val cachedIcon = adUnitsIcon
    // Fast path: once the field is set, every call returns the same instance and the paths are
    // never rebuilt.
    if (cachedIcon != null) return cachedIcon

    // The builders here all pass the same four 24-unit sizes and the same trailing arguments; only
    // the name string differs.
    val bitmapInfo = IconBuilder(
        "Outlined.AdUnits",
        24.0f,
        24.0f,
        24.0f,
        24.0f,
        0L,
        0,
        false,
        96
    )
    val fillType = PathDefaults.fillType
    val color = BorderStroke.defaultColor

    // Each addPath call below gets its own PathSource, even though they all share one color.
    val fill = PathSource(color)
    val path = PathOps.startHorizontal(17.0f, 1.0f, 7.0f)
    path.curveTo(5.9f, 1.0f, 5.0f, 1.9f, 5.0f, 3.0f)
    path.verticalLineToRelative(18.0f)
    // After verticalLineToRelative(18) the pen is at (5, 21); this curve ends 2 right and 2 down
    // at (7, 23), and the next steps reach (17, 23), (19, 21), (19, 3) and then (17, 1), closing
    // the rounded outline.
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(10.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.verticalLineTo(3.0f)
    path.curveTo(19.0f, 1.9f, 18.1f, 1.0f, 17.0f, 1.0f)
    PathSegments.closeAndMove(path, 17.0f, 1.0f, 7.0f, 4.0f)
    path.verticalLineTo(3.0f)
    path.horizontalLineToRelative(10.0f)
    path.verticalLineToRelative(1.0f)
    path.horizontalLineTo(7.0f)
    PathSegments.closeAndMove(path, 7.0f, 4.0f, 7.0f, 18.0f)
    path.verticalLineTo(6.0f)
    path.horizontalLineToRelative(10.0f)
    path.verticalLineToRelative(12.0f)
    path.horizontalLineTo(7.0f)
    PathSegments.closeAndMove(path, 7.0f, 18.0f, 7.0f, 21.0f)
    path.verticalLineToRelative(-1.0f)
    path.horizontalLineToRelative(10.0f)
    path.verticalLineToRelative(1.0f)
    path.horizontalLineTo(7.0f)
    path.lineTo(7.0f, 21.0f)
    path.close()
    // Paths are added in call order, so the second path is layered over this one inside the same
    // built icon.
    IconBuilder.addPath(bitmapInfo, path.nodes, 0, fill)

    val fill1 = PathSource(color)
    // Traced by hand: MoveTo (16, 7), then relative steps to (8, 7), (8, 9), (16, 9) and back to
    // (16, 7). That closes a rectangle 8 wide and 2 tall.
    val nodes = ArrayList<Any>(32)
    nodes.add(MoveToNode(16.0f, 7.0f))
    nodes.add(RelativeLineToNode(-8.0f, 0.0f))
    nodes.add(RelativeLineToNode(0.0f, 2.0f))
    nodes.add(RelativeLineToNode(8.0f, 0.0f))
    PathOps.addRelativeLine(0.0f, -2.0f, nodes)
    nodes.add(CloseNode.instance)
    IconBuilder.addPath(bitmapInfo, nodes, 0, fill1)

    // The field is assigned only after build returns, so if any step above throws, the cache stays
    // null and the next call starts over.
    val result = bitmapInfo.build()
    adUnitsIcon = result
    return result
}

/**
 * Draws one path with three subpaths: the handset outline, two small closed pieces at 200 and 205,
 * and a run that starts at 211.
 */
fun getAddIcCallIcon(): IconBitmapInfo {
    val cachedIcon = addIcCallIcon
    if (cachedIcon != null) return cachedIcon

    val bitmapInfo = IconBuilder(
        "Outlined.AddIcCall",
        24.0f,
        24.0f,
        24.0f,
        24.0f,
        0L,
        0,
        false,
        96
    )
    val fillType = PathDefaults.fillType

    val fill = PathSource(BorderStroke.defaultColor)
    val path = PathSegments.startAt(20.0f, 15.45f)
    path.curveToRelative(-1.25f, 0.0f, -2.45f, -0.2f, -3.57f, -0.57f)
    path.curveToRelative(-0.1f, -0.03f, -0.21f, -0.05f, -0.31f, -0.05f)
    path.curveToRelative(-0.26f, 0.0f, -0.51f, 0.1f, -0.71f, 0.29f)
    path.lineToRelative(-2.2f, 2.2f)
    path.curveToRelative(-2.83f, -1.44f, -5.15f, -3.75f, -6.59f, -6.59f)
    path.lineToRelative(2.2f, -2.21f)
    path.curveToRelative(0.28f, -0.26f, 0.36f, -0.65f, 0.25f, -1.0f)
    path.curveTo(8.7f, 6.4f, 8.5f, 5.2f, 8.5f, 3.95f)
    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    path.horizontalLineTo(4.0f)
    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    path.curveToRelative(0.0f, 9.39f, 7.61f, 17.0f, 17.0f, 17.0f)
    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.verticalLineToRelative(-3.5f)
    // Worked trace: the pen goes from (7.5, 2.95) to (4, 2.95), (3, 3.95), (20, 20.95), (21,
    // 19.95) and (21, 16.45), and this curve brings it back to the start point (20, 15.45) before
    // the subpath is closed.
    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    PathMoves.closeMoveHorizontal(path, 5.03f, 4.95f, 1.5f)
    path.curveToRelative(0.07f, 0.88f, 0.22f, 1.75f, 0.45f, 2.58f)
    path.lineToRelative(-1.2f, 1.21f)
    path.curveToRelative(-0.4f, -1.21f, -0.66f, -2.47f, -0.75f, -3.79f)
    path.close()
    // moveTo starts a new subpath at an absolute point; the close just before it ends the previous
    // subpath.
    path.moveTo(19.0f, 18.92f)
    path.curveToRelative(-1.32f, -0.09f, -2.6f, -0.35f, -3.8f, -0.76f)
    path.lineToRelative(1.2f, -1.2f)
    path.curveToRelative(0.85f, 0.24f, 1.72f, 0.39f, 2.6f, 0.45f)
    path.verticalLineToRelative(1.51f)
    path.close()
    // This subpath starts at (18, 5.95) and first rises 3 units to (18, 2.95); the helper calls
    // after it add the remaining runs.
    path.moveTo(18.0f, 5.95f)
    path.verticalLineToRelative(-3.0f)
    PathMoves.stepRun(path, -2.0f, 3.0f, -3.0f, 2.0f)
    PathMoves.stepRun(path, 3.0f, 3.0f, 2.0f, -3.0f)
    PathShapes.finishPath(path, 3.0f, -2.0f)
    IconBuilder.addPath(bitmapInfo, path.nodes, 0, fill)

    val result = bitmapInfo.build()
    addIcCallIcon = result
    return result
}

/**
 * One path: a frame begun by PathStarts, a rounded square, and more runs added by the Path…
 * helpers.
 */
fun getAddToPhotosIcon(): IconBitmapInfo {
    val cachedIcon = addToPhotosIcon
    if (cachedIcon != null) return cachedIcon

    val bitmapInfo = IconBuilder(
        "Outlined.AddToPhotos",
        24.0f,
        24.0f,
        24.0f,
        24.0f,
        0L,
        0,
        false,
        96
    )
    val fillType = PathDefaults.fillType

    val fill = PathSource(BorderStroke.defaultColor)
    val path = PathStarts.startFrame(4.0f, 6.0f, 2.0f, 6.0f, 14.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    PathSegments.sideRun(path, 14.0f, -2.0f, 4.0f, 20.0f)
    PathSegments.closeAndMove(path, 4.0f, 6.0f, 20.0f, 2.0f)
    // From (8, 2) the pen goes to (6, 4), down 12 to (6, 16), to (8, 18), across 12 to (20, 18),
    // to (22, 16), up to (22, 4) and to (20, 2). That traces a rounded square spanning x 6..22 and
    // y 2..18.
    path.lineTo(8.0f, 2.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(12.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(12.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(22.0f, 4.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    PathOps.horizontalRun(path, 20.0f, 16.0f, 8.0f, 16.0f)
    PathOps.boxRun(path, 8.0f, 4.0f, 12.0f, 12.0f)
    PathOps.lineRun(path, 13.0f, 15.0f, 2.0f, -4.0f)
    PathSegments.moveSideRun(path, 4.0f, 19.0f, 9.0f, -4.0f)
    PathSegments.verticalRun(path, 15.0f, 5.0f, -2.0f, 4.0f)
    PathShapes.finishRun(path, 9.0f, 9.0f, 2.0f, 4.0f)
    IconBuilder.addPath(bitmapInfo, path.nodes, 0, fill)

    val result = bitmapInfo.build()
    addToPhotosIcon = result
    return result
}

/**
 * A single path whose right half mirrors its left half about x = 12.
 */
fun getAirplaneModeIcon(): IconBitmapInfo {
    val cachedIcon = airplaneModeIcon
    if (cachedIcon != null) return cachedIcon

    val bitmapInfo = IconBuilder(
        "Outlined.AirplanemodeActive",
        24.0f,
        24.0f,
        24.0f,
        24.0f,
        0L,
        0,
        false,
        96
    )
    val fillType = PathDefaults.fillType

    val fill = PathSource(BorderStroke.defaultColor)
    val path = PathShapes.startShape(22.0f, 16.0f, -2.0f, -8.5f, -5.0f)
    path.verticalLineTo(3.5f)
    path.curveTo(13.5f, 2.67f, 12.83f, 2.0f, 12.0f, 2.0f)
    // The reflective curve mirrors the previous control point, so it takes only one control point
    // and an end point; it ends at (10.5, 3.5), the mirror of (13.5, 3.5) across x = 12.
    path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
    path.verticalLineTo(9.0f)
    // The left side runs through (10.5, 9), (2, 14), (2, 16), (10.5, 13.5), (10.5, 19), (8, 20.5),
    // (8, 22), (12, 21), (16, 22), (16, 20.5) and (13.5, 19). Each point pairs with one whose x
    // sums to 24 with its own.
    path.lineTo(2.0f, 14.0f)
    path.verticalLineToRelative(2.0f)
    path.lineToRelative(8.5f, -2.5f)
    path.verticalLineTo(19.0f)
    path.lineTo(8.0f, 20.5f)
    path.lineTo(8.0f, 22.0f)
    path.lineToRelative(4.0f, -1.0f)
    path.lineToRelative(4.0f, 1.0f)
    path.lineToRelative(0.0f, -1.5f)
    path.lineTo(13.5f, 19.0f)
    PathOps.closingRun(path, -5.5f, 22.0f, 16.0f)
    IconBuilder.addPath(bitmapInfo, path.nodes, 0, fill)

    val result = bitmapInfo.build()
    airplaneModeIcon = result
    return result
}

/**
 * A short path: a bar started by PathOps, then absolute segments and helper runs that close each
 * subpath.
 */
fun getAlignVerticalTopIcon(): IconBitmapInfo {
    val cachedIcon = alignVerticalTopIcon
    if (cachedIcon != null) return cachedIcon

    val bitmapInfo = IconBuilder(
        "Outlined.AlignVerticalTop",
        24.0f,
        24.0f,
        24.0f,
        24.0f,
        0L,
        0,
        false,
        96
    )
    val fillType = PathDefaults.fillType

    val fill = PathSource(BorderStroke.defaultColor)
    val path = PathOps.startBar(22.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    PathEdges.moveSides(path, 22.0f, 7.0f, 22.0f, 3.0f)
    path.verticalLineTo(6.0f)
    path.horizontalLineTo(7.0f)
    path.verticalLineTo(22.0f)
    path.close()
    PathShapes.moveBar(path, 14.0f, 16.0f, 3.0f, 6.0f)
    PathOps.lineAndClose(path, -3.0f, 16.0f)
    IconBuilder.addPath(bitmapInfo, path.nodes, 0, fill)

    val result = bitmapInfo.build()
    alignVerticalTopIcon = result
    return result
}

/**
 * Two filled paths: a disc of radius 4 split by a diagonal into two closed pieces, then a rounded
 * body drawn around it.
 */
fun getAppBlockingIcon(): IconBitmapInfo {
    val cachedIcon = appBlockingIcon
    if (cachedIcon != null) return cachedIcon

    val bitmapInfo = IconBuilder(
        "Outlined.AppBlocking",
        24.0f,
        24.0f,
        24.0f,
        24.0f,
        0L,
        0,
        false,
        96
    )
    val fillType = PathDefaults.fillType
    val color = BorderStroke.defaultColor

    val fill = PathSource(color)
    val path = PathSegments.startAt(18.0f, 8.0f)
    // Starting at (18, 8), the curves end at (14, 12), (18, 16), (22, 12) and again at (18, 8), so
    // they trace a circle of radius 4 centred on (18, 12).
    path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
    path.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
    path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
    path.curveTo(22.0f, 9.79f, 20.21f, 8.0f, 18.0f, 8.0f)
    path.close()
    path.moveTo(15.5f, 12.0f)
    path.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f)
    path.curveToRelative(0.42f, 0.0f, 0.8f, 0.11f, 1.15f, 0.29f)
    // The line offsets (-3.36, 3.36) here and (3.36, -3.36) at 373 run along the same diagonal, so
    // the two closed subpaths sit on opposite sides of it.
    path.lineToRelative(-3.36f, 3.36f)
    path.curveTo(15.61f, 12.8f, 15.5f, 12.42f, 15.5f, 12.0f)
    path.close()
    path.moveTo(18.0f, 14.5f)
    path.curveToRelative(-0.42f, 0.0f, -0.8f, -0.11f, -1.15f, -0.29f)
    path.lineToRelative(3.36f, -3.36f)
    path.curveToRelative(0.18f, 0.35f, 0.29f, 0.73f, 0.29f, 1.15f)
    path.curveTo(20.5f, 13.38f, 19.38f, 14.5f, 18.0f, 14.5f)
    path.close()
    IconBuilder.addPath(bitmapInfo, path.nodes, 0, fill)

    val fill1 = PathSource(color)
    // The second path keeps the shared color but has its own PathSource, like every other path
    // here.
    val path1 = PathOps.startOutline(17.0f, 18.0f, 7.0f, 6.0f, 10.0f)
    path1.verticalLineToRelative(1.0f)
    path1.horizontalLineToRelative(2.0f)
    path1.verticalLineTo(6.0f)
    path1.verticalLineTo(5.0f)
    path1.verticalLineTo(3.0f)
    path1.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path1.horizontalLineTo(7.0f)
    path1.curveTo(5.9f, 1.0f, 5.0f, 1.9f, 5.0f, 3.0f)
    path1.verticalLineToRelative(18.0f)
    path1.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path1.horizontalLineToRelative(10.0f)
    path1.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path1.verticalLineToRelative(-2.0f)
    path1.verticalLineToRelative(-1.0f)
    path1.verticalLineToRelative(-1.0f)
    path1.horizontalLineToRelative(-2.0f)
    PathOps.moveRun(path1, 18.0f, 7.0f, 3.0f, 10.0f)
    PathLines.sideRun(path1, 1.0f, 7.0f, 3.0f)
    PathOps.moveLineRun(path1, 17.0f, 21.0f, 7.0f, -1.0f)
    PathOps.lineAndClose(path1, 10.0f, 21.0f)
    IconBuilder.addPath(bitmapInfo, path1.nodes, 0, fill1)

    val result = bitmapInfo.build()
    appBlockingIcon = result
    return result
}

/**
 * Three filled paths: two mirrored legs made from raw node lists, then a ring drawn with curves.
 */
fun getArchitectureIcon(): IconBitmapInfo {
    val cachedIcon = architectureIcon
    if (cachedIcon != null) return cachedIcon

    val bitmapInfo = IconBuilder(
        "Outlined.Architecture",
        24.0f,
        24.0f,
        24.0f,
        24.0f,
        0L,
        0,
        false,
        96
    )
    val fillType = PathDefaults.fillType
    val color = BorderStroke.defaultColor

    val fill = PathSource(color)
    val nodes = ArrayList<Any>(32)
    nodes.add(MoveToNode(6.36f, 18.78f))
    nodes.add(LineToNode(6.61f, 21.0f))
    nodes.add(RelativeLineToNode(1.62f, -1.54f))
    nodes.add(RelativeLineToNode(2.77f, -7.6f))
    nodes.add(RelativeCurveToNode(-0.68f, -0.17f, -1.28f, -0.51f, -1.77f, -0.98f))
    nodes.add(LineToNode(6.36f, 18.78f))
    // The single CloseNode instance is added to both node lists, so the two lists share that one
    // object.
    val close = CloseNode.instance
    nodes.add(close)
    IconBuilder.addPath(bitmapInfo, nodes, 0, fill)

    // This leg mirrors the first one about x = 12: for example, 6.61 and 17.39 sum to 24, and so
    // do the two legs' closing points 6.36 and 17.64.
    val fill1 = PathSource(color)
    val nodes1 = ArrayList<Any>(32)
    nodes1.add(MoveToNode(14.77f, 10.88f))
    nodes1.add(RelativeCurveToNode(-0.49f, 0.47f, -1.1f, 0.81f, -1.77f, 0.98f))
    nodes1.add(RelativeLineToNode(2.77f, 7.6f))
    nodes1.add(LineToNode(17.39f, 21.0f))
    nodes1.add(RelativeLineToNode(0.26f, -2.22f))
    nodes1.add(LineToNode(14.77f, 10.88f))
    nodes1.add(close)
    IconBuilder.addPath(bitmapInfo, nodes1, 0, fill1)

    val fill2 = PathSource(color)
    // Outer circle of radius 3 about (12, 8): it starts at (15, 8) and passes (13, 5.18), (12, 5),
    // (9, 8) and (12, 11) before returning.
    val path = PathSegments.startAt(15.0f, 8.0f)
    path.curveToRelative(0.0f, -1.3f, -0.84f, -2.4f, -2.0f, -2.82f)
    PathShapes.curveRun(path, 3.0f, -2.0f, 2.18f)
    path.curveTo(9.84f, 5.6f, 9.0f, 6.7f, 9.0f, 8.0f)
    path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
    path.reflectiveCurveTo(15.0f, 9.66f, 15.0f, 8.0f)
    path.close()
    // The inner subpath passes (11, 8), (12, 7) and (13, 8) and returns to (12, 9), a circle of
    // radius 1 with the same centre as the outer one.
    path.moveTo(12.0f, 9.0f)
    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
    path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
    path.curveTo(13.0f, 8.55f, 12.55f, 9.0f, 12.0f, 9.0f)
    path.close()
    IconBuilder.addPath(bitmapInfo, path.nodes, 0, fill2)

    val result = bitmapInfo.build()
    architectureIcon = result
    return result
}

/**
 * Two filled paths: an outline with a V-shaped inner subpath, then a second path built from curves
 * and reflective curves.
 */
fun getAttachEmailIcon(): IconBitmapInfo {
    val cachedIcon = attachEmailIcon
    if (cachedIcon != null) return cachedIcon

    val bitmapInfo = IconBuilder(
        "Outlined.AttachEmail",
        24.0f,
        24.0f,
        24.0f,
        24.0f,
        0L,
        0,
        false,
        96
    )
    val fillType = PathDefaults.fillType
    val color = BorderStroke.defaultColor

    val fill = PathSource(color)
    val path = PathOps.startRelativeLine(3.0f, 6.0f, 8.0f, 5.0f)
    PathStarts.sideRun(path, 8.0f, -5.0f, 3.0f, 2.0f)
    path.verticalLineTo(4.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.horizontalLineTo(3.0f)
    path.curveTo(1.9f, 2.0f, 1.01f, 2.9f, 1.01f, 4.0f)
    path.lineTo(1.0f, 16.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    PathLines.closeRun(path, 10.0f, -2.0f, 3.0f, 6.0f)
    // The V starts at (19, 4) and steps to (11, 9); PathShapes.closeLines finishes and closes it.
    path.moveTo(19.0f, 4.0f)
    path.lineToRelative(-8.0f, 5.0f)
    PathShapes.closeLines(path, 3.0f, 4.0f, 19.0f)
    IconBuilder.addPath(bitmapInfo, path.nodes, 0, fill)

    val fill1 = PathSource(color)
    // Each reflective curve below mirrors the previous control point, so the short
    // one-control-point curves join the previous segments without a corner.
    val path1 = PathMoves.startVertical(21.0f, 14.0f, 4.0f)
    path1.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
    path1.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f)
    path1.verticalLineToRelative(-4.5f)
    path1.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f)
    path1.reflectiveCurveToRelative(0.5f, 0.22f, 0.5f, 0.5f)
    PathShapes.curveRun(path1, 18.0f, 2.0f, -4.5f)
    path1.curveToRelative(0.0f, -1.38f, -1.12f, -2.5f, -2.5f, -2.5f)
    path1.reflectiveCurveTo(15.0f, 12.12f, 15.0f, 13.5f)
    path1.verticalLineTo(18.0f)
    path1.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
    path1.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
    PathMoves.finishRun(path1, -4.0f, 21.0f)
    IconBuilder.addPath(bitmapInfo, path1.nodes, 0, fill1)

    val result = bitmapInfo.build()
    attachEmailIcon = result
    return result
}

/**
 * Four filled paths: three small four-pointed shapes, then one path with an outline and two inner
 * subpaths.
 */
fun getAutoFixHighIcon(): IconBitmapInfo {
    val cachedIcon = autoFixHighIcon
    if (cachedIcon != null) return cachedIcon

    val bitmapInfo = IconBuilder(
        "Outlined.AutoFixHigh",
        24.0f,
        24.0f,
        24.0f,
        24.0f,
        0L,
        0,
        false,
        96
    )
    val fillType = PathDefaults.fillType
    val color = BorderStroke.defaultColor

    val fill = PathSource(color)
    // All three small shapes step by ±0.94 and ±2.06 offsets; the second has the same steps
    // starting 11.5 units further left.
    val path = PathOps.startRelativeLine(20.0f, 7.0f, 0.94f, -2.06f)
    path.lineToRelative(2.06f, -0.94f)
    path.lineToRelative(-2.06f, -0.94f)
    path.lineToRelative(-0.94f, -2.06f)
    path.lineToRelative(-0.94f, 2.06f)
    PathOps.relativeLinesAndClose(path, -2.06f, 0.94f, 2.06f, 0.94f)
    IconBuilder.addPath(bitmapInfo, path.nodes, 0, fill)

    val fill1 = PathSource(color)
    val path1 = PathOps.startRelativeLine(8.5f, 7.0f, 0.94f, -2.06f)
    path1.lineToRelative(2.06f, -0.94f)
    path1.lineToRelative(-2.06f, -0.94f)
    path1.lineToRelative(-0.94f, -2.06f)
    path1.lineToRelative(-0.94f, 2.06f)
    PathOps.relativeLinesAndClose(path1, -2.06f, 0.94f, 2.06f, 0.94f)
    IconBuilder.addPath(bitmapInfo, path1.nodes, 0, fill1)

    val fill2 = PathSource(color)
    // Every step here is the negation of the matching step in the first shape, so this one is
    // traced in the opposite direction.
    val path2 = PathOps.startRelativeLine(20.0f, 12.5f, -0.94f, 2.06f)
    path2.lineToRelative(-2.06f, 0.94f)
    path2.lineToRelative(2.06f, 0.94f)
    path2.lineToRelative(0.94f, 2.06f)
    path2.lineToRelative(0.94f, -2.06f)
    PathOps.relativeLinesAndClose(path2, 2.06f, -0.94f, -2.06f, -0.94f)
    IconBuilder.addPath(bitmapInfo, path2.nodes, 0, fill2)

    val fill3 = PathSource(color)
    val path4 = PathOps.startRelativeLine(17.71f, 9.12f, -2.83f, -2.83f)
    path4.curveTo(14.68f, 6.1f, 14.43f, 6.0f, 14.17f, 6.0f)
    path4.curveToRelative(-0.26f, 0.0f, -0.51f, 0.1f, -0.71f, 0.29f)
    // This edge and the lineToRelative(11.17, -11.17) at 578 run at the same 45-degree slope,
    // forming the two long sides of the diagonal bar.
    path4.lineTo(2.29f, 17.46f)
    path4.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
    path4.lineToRelative(2.83f, 2.83f)
    path4.curveTo(5.32f, 21.9f, 5.57f, 22.0f, 5.83f, 22.0f)
    path4.reflectiveCurveToRelative(0.51f, -0.1f, 0.71f, -0.29f)
    path4.lineToRelative(11.17f, -11.17f)
    path4.curveTo(18.1f, 10.15f, 18.1f, 9.51f, 17.71f, 9.12f)
    PathSegments.closeMoveRelative(path4, 14.17f, 8.42f, 1.41f, 1.41f)
    path4.lineTo(14.41f, 11.0f)
    PathSegments.lineAndMove(path4, 13.0f, 9.59f, 14.17f, 8.42f)
    // moveTo starts the second inner subpath at an absolute point; lineAndMove ends the one before
    // it.
    path4.moveTo(5.83f, 19.59f)
    path4.lineToRelative(-1.41f, -1.41f)
    path4.lineTo(11.59f, 11.0f)
    PathSegments.lineAndMove(path4, 13.0f, 12.41f, 5.83f, 19.59f)
    IconBuilder.addPath(bitmapInfo, path4.nodes, 0, fill3)

    val result = bitmapInfo.build()
    autoFixHighIcon = result
    return result
}

/**
 * Only an AndroidClipboardWrapper yields a manager, read through its delegate; any other clipboard
 * goes to Logger.failUnsupported with its qualified class name.
 */
fun getNativeClipboard(clipboard: PlatformClipboard): ClipboardManager? {
    if (clipboard is AndroidClipboardWrapper) return clipboard.delegate.clipboardManager()

    Logger.failUnsupported(
        "Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received ${Reflection.kotlinClassOf(clipboard.javaClass).qualifiedName()}"
    )
    // Reached only if failUnsupported returns normally.
    return null
}

/**
 * The callback element is appended after the receiver's chain, so it comes after every modifier
 * already in it.
 */
fun Modifier.withCallback(callback: Function1<*, *>): Modifier =
    then(ValueCallbackElement(callback))

// Each set bit in defaultsMask replaces the matching argument with its default value.
fun Modifier.withGraphicsLayer(
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    elevation: Float,
    rotation: Float,
    shape: Shape,
    clip: Boolean,
    defaultsMask: Int
): Modifier {
    // Worked example: with defaultsMask = 0x7, scaleX, scaleY and alpha all become 1.0, while
    // elevation, rotation, shape and clip keep the values passed in; no other mask bits are read.
    val resolvedScaleX = if ((defaultsMask and 1) != 0) 1.0f else scaleX
    val resolvedScaleY = if ((defaultsMask and 2) != 0) 1.0f else scaleY
    val resolvedAlpha = if ((defaultsMask and 4) != 0) 1.0f else alpha
    val resolvedElevation = if ((defaultsMask and 0x20) != 0) 0.0f else elevation
    val resolvedRotation = if ((defaultsMask and 0x100) != 0) 0.0f else rotation
    // The transform origin is always the centre, whatever the mask says.
    val origin = TransformOrigins.center
    val resolvedShape = if ((defaultsMask and 0x800) != 0) ShapeDefaults.rectangle else shape
    val resolvedClip = if ((defaultsMask and 0x1000) != 0) false else clip
    // The same default shadow color fills both shadow-color slots of the element.
    val shadowColor = ShadowColors.defaultColor
    val strategy = CompositingStrategy.auto
    return then(
        GraphicsLayerElement(
            resolvedScaleX, resolvedScaleY, resolvedAlpha, resolvedElevation, resolvedRotation,
            origin, resolvedShape, resolvedClip, shadowColor, shadowColor, strategy
        )
    )
}

/**
 * Packs every argument plus a trailing null into an InputSessionBlock and runs it through
 * ScopeRunner. Because the return type is Nothing, this call can only end by throwing, for example
 * on coroutine cancellation.
 */
suspend fun runAnimation(
    host: TextInputHost,
    state: TextFieldValueState,
    layout: TextLayoutHolder,
    options: ImeOptionsHolder,
    onValueChange: Function1<*, *>,
    onAction: Action,
    bridge: InputMethodBridge,
    focus: FocusState,
    config: ViewConfigHolder,
    onLayout: Function1<*, *>
): Nothing {
    ScopeRunner.runInScope(
        InputSessionBlock(focus, state, layout, bridge, host, options, onValueChange, onAction, config, onLayout, null)
    )
}

suspend fun startInputSession(
    host: TextInputHost,
    state: TextFieldValueState,
    layout: TextLayoutHolder,
    options: ImeOptionsHolder,
    onValueChange: ValueCallback,
    onAction: ImeActionCallback,
    focus: FocusState,
    config: ViewConfigHolder,
    onLayout: LayoutCallback
): Nothing {
    val view: View = host.view
    // API level 34 and above gets ModernInputMethodBridge; older releases get the base
    // InputMethodBridge. Both take the same view and byte.
    val bridge: InputMethodBridge = if (Build.VERSION.SDK_INT >= 34) {
        ModernInputMethodBridge(view, 16.toByte())
    } else {
        InputMethodBridge(view, 16.toByte())
    }
    // The bridge is the only argument added here; all the others pass straight through to
    // runAnimation.
    runAnimation(host, state, layout, options, onValueChange, onAction, bridge, focus, config, onLayout)
}

fun showIconWithLabel(icon: IconBitmapInfo, label: String, content: Action, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1702468466)
    // The icon check is ORed in whatever the caller's bits say, while the label is checked only
    // when the caller left bits 0x30 clear. content is always checked with changedInstance.
    val iconDirty = changed or (if (impl.changed(icon)) 4 else 2)
    val dirty = (if ((changed and 0x30) == 0) iconDirty or (if (impl.changed(label)) 32 else 16) else iconDirty) or
        (if (impl.changedInstance(content)) 256 else 128)
    // 146 is 0x92, the "unchanged" bit for all three arguments with bit 1 clear. Example: icon
    // same (2), label same (16), content same (128) and changed = 0 give dirty and 0x93 = 146, so
    // the body may be skipped.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val alignment = Alignments.centerHorizontally
        val root = ModifierRoot.instance
        // A 72-wide column with top arrangement, its children centred horizontally.
        val columnModifier = SizeModifiers.width(root, 72.0f)
        val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, alignment, impl, 48)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ModifierFactory.materialize(impl, columnModifier)
        // While inserting, a new layout node is created; otherwise the existing one is reused.
        // Either way, the setters below then write the measure policy, local map, key hash and
        // modifier in that order.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(NodeConstructors.layoutNode)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
        NodeUpdater.set(impl, NodeSetters.setLocalMap, localMap)
        NodeUpdater.set(impl, NodeSetters.setKeyHash, keyHash)
        NodeUpdater.applyKeyHash(impl)
        NodeUpdater.set(impl, NodeSetters.setModifier, materialized)
        // The button is 56 square. Shifting dirty right by 6 moves content's bits into the first
        // slot: a changed content sets 256, which becomes 4.
        IconButtons.filledButton(
            content, SizeModifiers.size(root, 56.0f), false, null, null,
            rememberUpdated(-1702802078, IconLabelContent(icon, label, 2.toByte()), impl), impl,
            ((dirty shr 6) and 0xe) or 0x180030, 60
        )
        Spacers.spacer(impl, SizeModifiers.height(root, 4.0f))
        // Shifting dirty right by 3 moves the label's bits into the first slot, so 32 (changed)
        // becomes 4 and 16 (same) becomes 2.
        TextViews.text(
            label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
            (impl.consume(ThemeLocals.localTheme) as ThemeValues).typography.labelStyle, impl,
            (dirty shr 3) and 0xe, 24960, 110590
        )
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    // When the scope is non-null, the restarter gets the original arguments and the caller's
    // changed value, not dirty.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IconLabelRestarter(icon, label, content, changed)
    }
}

fun showAppIcon(content: Action, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1905935805)
    val dirty = (if (impl.changedInstance(content)) 4 else 2) or changed
    if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val ctx = impl.consume(LocalProviders.localContext) as Context
        // The two rememberedValue calls read consecutive slots, painter first and version second;
        // Compose matches slots by position, so this order must stay the same in every
        // composition.
        var rememberedImage = impl.rememberedValue()
        val empty = ComposerCompanion.empty
        if (rememberedImage === empty) {
            val drawable: Drawable = ctx.packageManager.getApplicationIcon(ctx.packageName)
            val iconBitmap: Bitmap
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap == null) {
                    Logger.fail("bitmap is null")
                    return
                }
                // A bitmap that is already 256 by 256 is used as is; any other size, for example
                // 192 by 192, is rescaled to 256 by 256 with filtering.
                iconBitmap = if (256 == drawable.bitmap.width && 256 == drawable.bitmap.height) {
                    drawable.bitmap
                } else {
                    Bitmap.createScaledBitmap(drawable.bitmap, 256, 256, true)
                }
            } else {
                // Other drawables are drawn into a new 256 by 256 ARGB_8888 bitmap. Their bounds
                // are saved first and restored after drawing, so the drawable keeps the bounds it
                // had.
                val bounds: Rect = drawable.bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                iconBitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
                drawable.setBounds(0, 0, 256, 256)
                drawable.draw(Canvas(iconBitmap))
                drawable.setBounds(left, top, right, bottom)
            }
            val created = BitmapPainter(iconBitmap)
            impl.updateRememberedValue(created)
            rememberedImage = created
        }
        val painter = rememberedImage as BitmapPainter
        var rememberedVersion = impl.rememberedValue()
        if (rememberedVersion === empty) {
            // API 33 and above uses the flags overload of getPackageInfo; older releases pass the
            // int 0.
            rememberedVersion = (if (Build.VERSION.SDK_INT >= 33) {
                ctx.packageManager.getPackageInfo(ctx.packageName, PackageInfoFlagsHelper.defaultFlags())
            } else {
                ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            }).versionName
            // A missing versionName is replaced by "1.0", so the cast at 767 always sees a String.
            if (rememberedVersion == null) {
                rememberedVersion = "1.0"
            }
            impl.updateRememberedValue(rememberedVersion)
        }
        val versionName = rememberedVersion as String
        // The scroll behavior's connection goes on the outer modifier; the same behavior object is
        // handed to the top bar content.
        val behavior = ScrollBehaviors.rememberBehavior(impl)
        val outer = ScrollModifiers.nestedScroll(ModifierRoot.instance, behavior.connection)
        val colors = (impl.consume(ThemeLocals.localTheme) as ThemeValues).colors
        // The scaffold background is taken from the theme: the light background when isLightScheme
        // reports a light scheme, the dark one otherwise.
        val background = if (ScaffoldHelpers.isLightScheme(colors)) colors.lightBackground else colors.darkBackground
        ScaffoldHelpers.scaffold(
            outer, rememberUpdated(-1050372735, TopBarContent(behavior, content, 0.toByte()), impl),
            null, null, null, 0, background, 0L, null,
            rememberUpdated(-1866888564, AboutContent(4.toByte(), painter, ctx, versionName, false), impl),
            impl, 805306416, 444
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ActionRestarter(content, changed, 1.toByte())
    }
}

/**
 * Runs or skips based only on the caller's changed bits, because no argument here is checked with
 * the composer.
 */
fun showAvatar(changed: Int, composer: Composer) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1785110992)
    if (impl.shouldExecute(changed and 1, (changed and 0x93) != 146)) {
        // A 40-unit square, clipped to a circle; the image inside it is cropped to fill that
        // shape.
        val sizedModifier = ClipModifiers.clip(SizeModifiers.size(ModifierRoot.instance, 40.0f), Shapes.circle)
        val fallback = rememberUpdated(1989127439, AvatarLambdaGroup(2.toByte()), impl)
        val alignment = Alignments.center
        // The image loader is taken from the current Context, and the request also carries the
        // options read from the image composition local.
        val loader = ImageLoaders.forContext(impl.consume(LocalProviders.localContext) as Context)
        AsyncImages.image(
            AvatarRequest("https://avatars.example/u/1", impl.consume(ImageLocals.localOptions) as ImageOptions, loader),
            sizedModifier, ImageTransforms.defaultTransform, alignment, ContentScales.crop,
            fallback, impl, 1572912, 48
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProfileLambdas(changed, 0.toByte())
    }
}

/**
 * Draws a 40-unit circular surface in the theme's accent color, with remembered content inside it.
 */
fun showPlaceholder(changed: Int, composer: Composer) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-691014281)
    val dirty = (if (impl.changed("A")) 4 else 2) or changed or (if (impl.changedFloat(40.0f)) 32 else 16)
    if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        Surfaces.surface(
            SizeModifiers.size(ModifierRoot.instance, 40.0f), Shapes.circle,
            (impl.consume(ThemeLocals.localTheme) as ThemeValues).colors.accentColor, 0L, 0.0f, 0.0f,
            rememberUpdated(-497365188, ProfileLambdas(1.toByte()), impl), impl, 12582912, 120
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProfileLambdas(changed, 2.toByte())
    }
}

/**
 * Each argument is checked only when the caller left its bits clear: 6 for icon, 0x30 for title
 * and 0x180 for link.
 */
fun showOpenLink(icon: ItemIcon, title: String, link: String, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(621697781)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(icon)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(link)) 256 else 128)
    }
    if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val ctx = impl.consume(LocalProviders.localContext) as Context
        val trailing = ItemSlots.trailingContent
        // 0x380 isolates the link's bits, and 256 means "changed". The remembered click action is
        // rebuilt only when the context instance or the link changes; a new icon or title keeps
        // the old action.
        val invalid = impl.changedInstance(ctx) or ((dirty and 0x380) == 256)
        var action = impl.rememberedValue()
        if (invalid || action === ComposerCompanion.empty) {
            action = OpenLinkAction(ctx, link, 0.toByte())
            impl.updateRememberedValue(action)
        }
        // The flags pass the icon's bits (dirty and 0xe) and the title's bits (dirty and 0x70)
        // through unchanged, plus a constant 0x30000.
        ListItems.item(
            icon, title, null, null, null, trailing, false, null, action as Action, impl,
            (dirty and 0xe) or 0x30000 or (dirty and 0x70), 220
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = OpenLinkRestarter(icon, title, link, changed, 0.toByte())
    }
}

/**
 * Worked example: slot 12 gives 12 % 10 * 3 + 1 = 7, so bits shl 7. Slots that differ by 10 get
 * the same shift.
 */
fun computeShift(bits: Int, slot: Int): Int = bits shl (slot % 10 * 3 + 1)

/**
 * The movable group is keyed on the key rotated left by 1, for example 5 becomes 10. The lambda
 * itself stores the unrotated key.
 */
fun rememberOwnedValue(composer: Composer, key: Int, block: ComposableBlock): ComposableLambda2 {
    val rotatedKey = Integer.rotateLeft(key, 1)
    val impl = composer as ComposerImpl
    impl.startMovableGroup(rotatedKey, lockObject)
    val composed = impl.rememberedValue()
    val result: ComposableLambda2
    // First run: creates and remembers the lambda. Later runs reuse the remembered one and hand it
    // the current block, so callers keep the same object.
    if (composed === ComposerCompanion.empty) {
        result = ComposableLambda2(key, true, block)
        impl.updateRememberedValue(result)
    } else {
        result = composed as ComposableLambda2
        result.update(block)
    }
    // end(false) closes the movable group that was opened above.
    impl.end(false)
    return result
}

/**
 * Unlike rememberOwnedValue, this opens no group of its own, so it reads whatever slot the caller
 * is positioned at. It also calls update on a lambda it has only just created.
 */
fun rememberUpdated(key: Int, block: ComposableFunction, composer: Composer): ComposableLambda2 {
    val impl = composer as ComposerImpl
    var composed = impl.rememberedValue()
    if (composed === ComposerCompanion.empty) {
        composed = ComposableLambda2(key, true, block)
        impl.updateRememberedValue(composed)
    }
    val result = composed as ComposableLambda2
    result.update(block)
    return result
}

fun Modifier.withSurface(
    safeMode: Boolean,
    fillRef: InteractionSource?,
    pressed: IndicationProvider?,
    trackingEnabled: Boolean,
    role: RoleHolder,
    color: Action
): Modifier {
    val loop: Modifier
    // An IndicationNodeFactory goes straight into the element. A null indication means none at
    // all. Any other provider is either applied as a separate indication modifier before a
    // clickable with no indication, when an interaction source is given, or wrapped in a composed
    // factory when there is none.
    if (pressed is IndicationNodeFactory) {
        loop = ClickableElement(safeMode, fillRef, pressed, false, trackingEnabled, role, color)
    } else if (pressed == null) {
        loop = ClickableElement(safeMode, fillRef, null, false, trackingEnabled, role, color)
    } else {
        val root = ModifierRoot.instance
        loop = if (fillRef != null) {
            IndicationModifiers.indication(root, fillRef, pressed)
                .then(ClickableElement(safeMode, fillRef, null, false, trackingEnabled, role, color))
        } else {
            ModifierFactory.composed(root, ClickableComposedFactory(pressed, safeMode, trackingEnabled, role, color, 0.toByte()))
        }
    }
    return then(loop)
}

/**
 * Returns a standalone element instead of chaining onto a receiver. It is the only builder here
 * that passes true as the fourth argument.
 */
fun mediaHandler(safeMode: Boolean, role: RoleHolder, color: Action): Modifier =
    ClickableElement(safeMode, null, null, true, true, role, color)

/**
 * Both elements are added only when safeMode and FeatureFlags.enabled are true; in any other case
 * the receiver is returned unchanged. When both are added, the motion element comes before the
 * action element.
 */
fun Modifier.applyConditional(safeMode: Boolean, trackingEnabled: Boolean, color: Action): Modifier {
    var orig = this
    if (safeMode && FeatureFlags.enabled) {
        if (trackingEnabled) {
            orig = orig.then(MotionElement(defaultMotion))
        }
        orig = orig.then(ActionElement(color))
    }
    return orig
}

/** rememberUpdated for a block of any shape (ContentLambda's rows and run report): the remembered composable lambda. */
fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableBlock =
    ComposeSupport.rememberLambda(key, block, composer as ComposerImpl)

/** Modifier.selectable(selected, role, onClick): a click on the row runs onClick. */
fun createSurface(selected: Boolean, role: RoleHolder, onClick: Action): Modifier =
    ClickableElement(true, null, null, false, true, role, onClick)
