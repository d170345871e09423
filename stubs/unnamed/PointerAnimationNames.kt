// Stands in for Compose's Offset (packed in a Long), PointerEventTimeoutCancellationException, the pointer-input handler coroutine's awaiter and the host of an offset that springs back, as AnimationJob (FadeAnimationJob.kt) and ThumbValueCoroutine use them.
package unnamed

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

/** Offset: x in the high 32 bits, y in the low 32 bits, each the raw bits of a Float. */
data class sf3(@JvmField val a: Long)

/** PointerEventTimeoutCancellationException: a pointer wait ran past its time. */
class DurationHolder(val time: Long) : CancellationException("Timed out waiting for $time ms")

/** The pointer-input handler coroutine: continuation is its pending wait for the next event, if any. */
class PointerAwaitTarget {
    var continuation: Continuation<Any?>? = null
}

/** An offset animated back to zero, and the state cleared when it got there. */
class SpringBackHost(val animatable: Animatable<sf3, *>, val state: MutableValueState)
