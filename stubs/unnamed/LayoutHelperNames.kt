// Stands in for the small library interfaces the widget helper's merged lambdas implement: Compose Arrangement.Horizontal/Vertical, Density, LayoutDirection, ContentScale, font resolution, InputConnectionCompat's commit listener, ProfileInstaller's diagnostics, scroll feedback, OffsetMapping, a keyed element registry and a list of deferred tasks.
package unnamed

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

interface ScreenDensity

enum class LayoutDir { Ltr, Rtl }

interface HorizontalArranger {
    fun spacing(): Float
    fun arrangeHorizontally(density: ScreenDensity, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDir, outPositions: IntArray)
}

interface VerticalArranger {
    fun spacing(): Float
    fun arrangeVertically(density: ScreenDensity, totalSize: Int, sizes: IntArray, outPositions: IntArray)
}

object ArrangeMath {
    /** Arrangement's placeCenter: the free space split evenly before and after; [reverse] places from the end. */
    @JvmStatic
    fun placeCentered(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
        var current = (totalSize - sizes.sum()).toFloat() / 2
        val indices = if (reverse) sizes.indices.reversed() else sizes.indices
        for (i in indices) {
            outPositions[i] = current.roundToInt()
            current += sizes[i]
        }
    }
}

interface ByteRangeCopier {
    fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray
}

interface ScaleCalculator {
    fun computeScale(srcSize: Long, dstSize: Long): Long
}

object ScaleMath {
    /** ContentScale.Fit: the smaller of the width and height ratios (sizes packed as width bits << 32 | height bits). */
    @JvmStatic
    fun minScale(srcSize: Long, dstSize: Long): Float {
        fun w(s: Long) = Float.fromBits((s shr 32).toInt())
        fun h(s: Long) = Float.fromBits((s and 0xffffffffL).toInt())
        return minOf(w(dstSize) / w(srcSize), h(dstSize) / h(srcSize))
    }
}

interface TypefaceQueryResolver {
    fun resolve(query: TypefaceQuery): TypefaceOutcome
}

interface NamedEntry

object NamedEntries {
    @JvmField val EMPTY: NamedEntry = object : NamedEntry {}
}

interface EntryLookup {
    fun lookup(name: String): NamedEntry
}

class ContentInfoHolder(@JvmField val value: Any?)

interface ContentCommitListener {
    fun onCommitContent(content: ContentInfoHolder, flags: Int, options: Bundle?): Boolean
}

interface ProfileInstallCallback {
    fun onResult(code: Int, data: Any?)
    fun onCompressedProfile()
}

interface ScrollFeedbackListener {
    fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean)
    fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int)
}

interface OffsetTranslator {
    fun toTransformed(offset: Int): Int
    fun toOriginal(offset: Int): Int
}

class ElementKey

class InstalledElement {
    companion object {
        @JvmField val KEY = ElementKey()
    }
}

class InstallScope {
    @JvmField val registry: MutableMap<Any, Any> = LinkedHashMap()
}

object InstallKeys {
    @JvmField val DEFAULT = Any()
}

class ElementJob(@JvmField val element: InstalledElement, @JvmField val scope: InstallScope, continuation: Continuation<*>?)

class ConfigBuilder(@JvmField val kind: Byte)

interface KeyedElementInstaller {
    fun getKey(): ElementKey
    fun install(element: Any, scope: InstallScope)
}

interface ElementFactory {
    fun build(configure: (ConfigBuilder) -> Unit): Any
}

/** Collects the deferred tasks of [sources] into [tasks] when the runner calls it. */
class TaskCollector(@JvmField val sources: List<*>, @JvmField val tasks: ArrayList<suspend () -> Unit>, continuation: Continuation<*>?, @JvmField val kind: Byte)

interface TaskRunner {
    suspend fun run(collector: TaskCollector)
}

class ExtrasValue

class ClassRef(private val type: Class<*>) {
    fun typeName(): String? = type.kotlin.qualifiedName
}

object ClassReflection {
    @JvmStatic
    fun classOf(type: Class<*>) = ClassRef(type)
}

typealias ConstructorMarker = kotlin.jvm.internal.DefaultConstructorMarker
