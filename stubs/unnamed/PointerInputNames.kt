// Stands in for Compose's pointer input as CoroutineTask 1 runs it: a PointerInputScope's stream of pointer events and the two gesture detectors launched on it (taps reported to a Provider, drags to a GestureCallback).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** One pointer change: [kind] DOWN, MOVE or UP at ([x], [y]). */
class PointerEvent(@JvmField val kind: Int, @JvmField val x: Float, @JvmField val y: Float) {
    companion object {
        const val DOWN = 0
        const val MOVE = 1
        const val UP = 2
    }
}

/** The pointer events of one node, as its host dispatches them. */
class PointerInputScope {
    private val events = MutableSharedFlow<PointerEvent>(extraBufferCapacity = 64)
    val pointerEvents: SharedFlow<PointerEvent> get() = events

    fun dispatch(event: PointerEvent): Boolean = events.tryEmit(event)
}

/** What the tap detector reports to. */
fun interface Provider {
    fun onTap(x: Float, y: Float)
}

/** What the drag detector reports to. */
interface GestureCallback {
    fun onDragStart(x: Float, y: Float)
    fun onDrag(dx: Float, dy: Float)
    fun onDragEnd()
}

/** detectTapGestures (kind 0): a down and an up with no move between is a tap where the pointer went down. */
class SessionCollector(private val scope: PointerInputScope, private val provider: Provider, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        var down: PointerEvent? = null
        scope.pointerEvents.collect { e ->
            when (e.kind) {
                PointerEvent.DOWN -> down = e
                PointerEvent.MOVE -> down = null
                else -> down?.let { provider.onTap(it.x, it.y) }.also { down = null }
            }
        }
    }
}

/** detectDragGestures (kind 22): moves after a down start a drag, report their deltas, and the up ends it. */
class SessionUpdater(private val scope: PointerInputScope, private val callback: GestureCallback, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        var last: PointerEvent? = null
        var dragging = false
        scope.pointerEvents.collect { e ->
            val previous = last
            when (e.kind) {
                PointerEvent.DOWN -> last = e
                PointerEvent.MOVE -> if (previous != null) {
                    if (!dragging) callback.onDragStart(previous.x, previous.y)
                    dragging = true
                    callback.onDrag(e.x - previous.x, e.y - previous.y)
                    last = e
                }
                else -> {
                    if (dragging) callback.onDragEnd()
                    dragging = false
                    last = null
                }
            }
        }
    }
}
