package unnamed

import androidx.compose.animation.core.spring
import kotlinx.coroutines.delay

/**
 * Coroutine body shared by two jobs. Kind 0 snaps the host's animatable to the packed start [value],
 * springs it back to zero and then clears the host's state. Kind 1 waits [value] milliseconds and
 * then fails the target's pending continuation.
 */
class AnimationJob private constructor(
    private val kind: Int,
    private val host: SpringBackHost?,
    private val target: PointerAwaitTarget?,
    private val value: Long,
)
{

    constructor(value: Long, target: PointerAwaitTarget) : this(1, null, target, value)

    constructor(host: SpringBackHost, value: Long) : this(0, host, null, value)

    suspend operator fun invoke()
    {
        when (kind)
        {
            0 ->
            {
                val s = host!!
                // Snap first so the spring always starts from the packed start value, not from
                // where an earlier run stopped.
                s.animatable.snapTo(sf3(value))
                val restingValue = sf3(0L)
                // Both 32-bit halves of the threshold hold the raw bits of 1f.
                val spec = spring(
                    stiffness = 400f,
                    visibilityThreshold = sf3((1f.toRawBits().toLong() shl 32) or (1f.toRawBits().toLong() and 0xffffffffL))
                )
                s.animatable.animateTo(
                    restingValue,
                    spec
                )


                // Reached only when animateTo completes; a cancelled run throws out first and
                // leaves the state set.
                s.state.value = null
            }

            1 ->
            {
                // For example, 100 waits 92 then 8 ms. Below 8, the first delay returns at once,
                // so the wait is never under 8 ms.
                delay(value - 8L)
                delay(8L)
                val cont = target!!.continuation
                if (cont != null)
                {
                    cont.resumeWith(Result.failure(DurationHolder(value)))
                }

            }
        }
    }
}
