package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a click launches to show [message] in [host]'s snackbar (kind 2: FlowActionTask 7,
 * when the launcher cannot pin shortcuts).
 */
class ShowSnackbarTask(
    @JvmField val host: ClipHolder,
    @JvmField val message: String,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val show: suspend () -> Any? = { host.showSnackbar(message) }
        return show.startCoroutineUninterceptedOrReturn(continuation)
    }
}
