// Stands in for Compose foundation's text-field gesture setup (MultiStepCoroutine 11/14/15: textFieldGestures and cursorHandleGestures launch their detectors UNDISPATCHED) and a sync effect that skips its first run (16); each detector hands on to the pointer scope's handler under its kind.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The pointer-input scope: a detector runs as its handler, given the detector's kind and target. */
class UiController(@JvmField val detector: suspend (kind: Int, target: Any?) -> Unit)

/** The selection state the handle detectors work on. */
class UiTarget

/** The text field: its selection state, and what to do when that state changes. */
class ScreenModel(@JvmField val state: ScreenState, @JvmField val onStateChange: (ScreenState) -> Unit)

class StateCallback(private val state: ScreenState, private val model: ScreenModel, private val kind: Byte) : () -> Unit {
    override fun invoke() = model.onStateChange(state)
}

/** One launched detector: a suspend (CoroutineScope) -> Unit running the scope's handler. */
open class DetectorTask(private val controller: UiController, private val kind: Int, private val target: Any?) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { controller.detector(kind, target) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

class ControllerTask(controller: UiController, target: UiTarget, completion: Continuation<*>?, kind: Byte) :
    DetectorTask(controller, kind.toInt(), target) {
    /** A task of the text field's decorator node. */
    constructor(controller: StateController, completion: Continuation<*>?, kind: Byte) :
        this(UiController { k, _ -> unseenBody("the text field node's ControllerTask kind $k") }, UiTarget(), completion, kind)
}

class StateTask : DetectorTask {
    constructor(state: ScreenState, controller: UiController, completion: Continuation<*>?, kind: Byte) :
        super(controller, kind.toInt(), state)

    /** The last detector textFieldGestures starts (selection gestures). */
    constructor(controller: UiController, state: ScreenState, completion: Continuation<*>?) : super(controller, 3, state)
}

class CombinedTask(model: ScreenModel, state: ScreenState, controller: UiController, callback: StateCallback, completion: Continuation<*>?, kind: Byte) :
    DetectorTask(controller, kind.toInt(), callback)

class StateSyncTask(state: ScreenState, controller: UiController, callback: StateCallback, completion: Continuation<*>?, kind: Byte) :
    DetectorTask(controller, kind.toInt(), callback)

/** Whether the sync effect has run once. */
class FlagHolder(@JvmField var value: Boolean? = null)

/** Where the sync effect pushes the source's two current values. */
class SyncTarget {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    fun updatePrimary(value: Any?) {
        primary = value
    }

    fun updateSecondary(value: Any?) {
        secondary = value
    }
}

class SourceState(private val primary: () -> Any?, private val secondary: () -> Any?) {
    fun currentPrimary(): Any? = primary()

    fun currentSecondary(): Any? = secondary()
}
