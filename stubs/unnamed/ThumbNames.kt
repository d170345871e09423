// Stands in for the slider thumb holder (its two Animatables, dragging flag and spec), a semantics node's configuration lookup and the ScrollByOffset action and scroll-range keys that ThumbValueCoroutine reads, under its names.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** The thumbs: z and y animate them; while x (dragging) they snap (qx2.D), else they move by spec w. */
class c35(
    @JvmField var x: Boolean,
    @JvmField val w: AnimationSpec<Float>,
    @JvmField val y: Animatable<Float, AnimationVector1D>?,
    @JvmField val z: Animatable<Float, AnimationVector1D>?,
)

/** A semantics key by name. */
class SemanticsKey(val name: String) {
    override fun toString() = name
}

/** The semantics map of a configuration: g reads a key's value, null when unset. */
class SemanticsMap {
    val values = HashMap<SemanticsKey, Any?>()

    fun g(key: SemanticsKey): Any? = values[key]
}

/** SemanticsConfiguration: f reads a key's value, null when unset. */
class SemanticsConfig(@JvmField val g: SemanticsMap) {
    fun f(key: SemanticsKey): Any? = g.g(key)
}

/** SemanticsNode: d is its configuration. */
class SemanticsNodeRef(@JvmField val d: SemanticsConfig)

/** The scroll target: the semantics node scrolled by offset. */
class yg0(@JvmField val a: SemanticsNodeRef)

/** SemanticsActions. */
object jc4 {
    /** ScrollByOffset: a suspend (Offset) -> Offset, the offset consumed. */
    @JvmField
    val e = SemanticsKey("ScrollByOffset")
}

/** SemanticsProperties. */
object wc4 {
    @JvmField
    val w = SemanticsKey("VerticalScrollAxisRange")
}
