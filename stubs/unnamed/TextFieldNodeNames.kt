// Stands in for Compose foundation's text-field decorator node as its semantics actions (StateAction) use it: its scope, enabled flag, focus, input session, selection toolbar state and text; the tasks it launches (ControllerTask kinds 0, 1, 2 and 4) have bodies no file holds.
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** TextFieldDecoratorModifierNode. */
class StateController(private val scope: CoroutineScope, private val enabled: Boolean, @JvmField val metadata: FieldMetadata) {
    @JvmField var localState: LocalState? = null
    @JvmField val dispatcher = SelectionDispatcher()
    @JvmField var job: TaskHandle? = null
    @JvmField val focus = FocusState()
    @JvmField var session: ActiveSession? = null

    fun getScope() = scope
    fun isEnabled() = enabled
    fun getSession(): Any? = session

    /** The focus events handled: the field counts as focused. */
    fun handleAllFocusEvents(focused: Boolean) {
        focus.active = focused
    }
}

/** The text field state: its text (label of the root). */
class FieldMetadata(@JvmField val source: TextSource)

class TextSource(@JvmField var label: CharSequence) {
    fun getRoot() = this
}

/** TextFieldSelectionState: whether it is enabled and the text toolbar state shown. */
class SelectionDispatcher {
    @JvmField var enabled = false
    @JvmField var mode = SelectionMode.None

    fun select(mode: SelectionMode) {
        this.mode = mode
    }
}

/** TextToolbarState. */
enum class SelectionMode { None, Cursor, Selection }

/** The platform input session: cancelled when the field lets go. */
class ActiveSession {
    @JvmField var active = true

    fun cancel() {
        active = false
    }
}

/** The value of LocalWindowInfo-like local the node reads (no member is read). */
class LocalState

object Locals {
    @JvmField val LOCAL_STATE = LocalKey(null)
}

/** A semantics action's Unit under the name one kind returns. */
object StateResult

/** requestAutofill/invalidate of a node the stand-in does not attach: nothing to redo. */
object NodeUpdates {
    @JvmStatic fun requestUpdate(node: Any?) {}
}

/** launch(scope, context, start, block) as the node calls it, the job as a TaskHandle. */
object CoroutineLauncher {
    @JvmStatic fun launch(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any?, mask: Int): TaskHandle =
        LaunchedTask(CoroutineBuilders.launch(scope, context, start, block, mask))
}

class LaunchedTask(@JvmField val job: Job) : TaskHandle {
    override fun cancel(cause: CancellationException?) = job.cancel(cause)
}
