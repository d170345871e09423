// Stands in for the library internals SuspendDispatch 0/15/21 run: a scope's event loop that never returns (0), a receiver registered while an action runs (15, the sticky battery broadcast) and detectTapGestures as a text field's pointer input uses it (21, NoPressGesture, PressGestureScopeImpl).
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

/** The scope kind 0 runs in: the events sent to it, in order. */
class ActionScope {
    @JvmField val events = Channel<Any?>(Channel.UNLIMITED)

    fun send(event: Any?) {
        events.trySend(event)
    }
}

/** What the host shows: the latest event handed on. */
class HostState {
    @JvmField var current: Any? = null
}

/** Hands an event to the host: the state keeps it, then the callback gets it. */
class HostController {
    fun deliver(state: HostState?, event: Any?, callback: OneArgFunction?) {
        state?.current = event
        callback?.invoke(event)
    }
}

/**
 * The coroutineScope body of kinds 0 and 21 (a suspend CoroutineScope.() -> Unit). Kind 0 hands
 * each event of its scope on and then waits for cancellation; kind 21 (detectTapGestures) hands
 * each tap to onTap and each long press to onLongPress, marking the press scope pressed meanwhile.
 */
class ScopedLambda private constructor(private val body: suspend () -> Unit) : Function2<Any?, Continuation<Any?>, Any?> {
    constructor(scope: ActionScope?, callback: OneArgFunction?, controller: HostController?, state: HostState?, completion: Continuation<*>?, kind: Int) :
        this({
            if (scope != null) {
                for (event in scope.events) {
                    (controller ?: HostController()).deliver(state, event, callback)
                }
            }
            awaitCancellation()
        })

    constructor(pointer: PointerScope?, onLongPress: ControllerLambda, onTap: GestureLambda, press: PointerScopeWrapper, completion: Continuation<*>?) :
        this({
            if (pointer != null) {
                for (gesture in pointer.gestures) {
                    press.pressed = true
                    if (gesture.longPress) onLongPress(gesture.position) else onTap(gesture.position)
                    press.pressed = false
                }
            }
        })

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation)
}

/** The action kind 15 runs while its receiver is registered; it gets the caller's continuation. */
fun interface SuspendAction {
    fun invoke(continuation: Continuation<Any?>): Any?
}

/** Told of each broadcast the receiver gets. */
fun interface ListenerTarget {
    fun onBroadcast(intent: Intent)
}

/** Hands a broadcast to the target while the scope is active. */
class ListenerCallback(private val scope: CoroutineScopeRef?, private val target: ListenerTarget?, kind: Int) {
    fun deliver(intent: Intent) {
        if (scope?.isActive != false) {
            target?.onBroadcast(intent)
        }
    }
}

class BroadcastListener(private val callback: ListenerCallback) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        callback.deliver(intent)
    }

    /** Hands on the sticky broadcast the filter already has, if any, before the first change. */
    fun checkInitial(context: Context) {
        context.registerReceiver(null, FILTER)?.let { callback.deliver(it) }
    }

    companion object {
        @JvmField val FILTER = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    }
}

/** One gesture the pointer scope has seen: a tap or a long press at a packed offset. */
class PointerGesture(@JvmField val longPress: Boolean, @JvmField val position: Long)

/** PointerInputScope: the gestures a detector awaits. */
class PointerScope {
    @JvmField val gestures = Channel<PointerGesture>(Channel.UNLIMITED)

    fun tap(position: Long) {
        gestures.trySend(PointerGesture(false, position))
    }

    fun longPress(position: Long) {
        gestures.trySend(PointerGesture(true, position))
    }
}

/** PressGestureScopeImpl: whether a press is in progress. */
class PointerScopeWrapper(@JvmField val pointer: PointerScope?) {
    @JvmField var pressed = false
}

/** NoPressGesture: what a press does when no onPress is given (nothing). */
class GestureDefaults private constructor() {
    companion object {
        @JvmField val INSTANCE = GestureDefaults()
    }
}

/** The text field's node: its state and how it asks for focus. */
class TextFieldNode(@JvmField val stateHolder: FieldState, private val focus: () -> Unit) {
    fun requestFocus() = focus()
}

/** The field's text state: where the cursor sits and where a selection starts (-1: none). */
class FieldState {
    @JvmField var cursor = 0
    @JvmField var selectionStart = -1
}

/** Maps a pointer position (packed offset) to a text offset. */
class FieldController(private val offsetAt: (Long) -> Int) {
    fun offsetFor(position: Long): Int = offsetAt(position)
}

/** How the field reacts to taps: whether a tap also moves the cursor (false when read-only). */
class PointerConfig(@JvmField val movesCursor: Boolean = true)

/** Asks the node for focus. */
class NodeLambda(@JvmField val node: TextFieldNode, kind: Int) : () -> Unit {
    override fun invoke() = node.requestFocus()
}

/** onLongPress: starts a selection at the pressed offset. */
class ControllerLambda(private val state: FieldState, private val controller: FieldController?, completion: Continuation<*>?) : (Long) -> Unit {
    override fun invoke(position: Long) {
        val offset = controller?.offsetFor(position) ?: return
        state.selectionStart = offset
        state.cursor = offset
    }
}

/** onTap: focuses the field and, when the config allows, puts the cursor at the tapped offset. */
class GestureLambda(private val config: PointerConfig?, private val controller: FieldController?, private val focus: NodeLambda, kind: Int) : (Long) -> Unit {
    override fun invoke(position: Long) {
        focus()
        if (config?.movesCursor != false && controller != null) {
            // A tap ends any selection.
            val state = focus.node.stateHolder
            state.cursor = controller.offsetFor(position)
            state.selectionStart = -1
        }
    }
}
