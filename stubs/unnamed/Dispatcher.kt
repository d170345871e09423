// Stands in for androidx.compose.material3.SnackbarHostState under the name voice input (MultiStepCoroutine 18) shows its messages through;
// under the same name DispatchCoroutine's bodies drive a start/stop control (no subclass here has one to drive).
package unnamed

import kotlin.coroutines.Continuation

open class Dispatcher : ClipHolder() {
    open fun start() {
    }

    open fun stop() {
    }

    companion object {
        /** showSnackbar$default (message, action label; the rest default) with an explicit continuation. */
        @JvmStatic
        fun dispatch(host: Dispatcher?, message: String, action: String?, continuation: Continuation<Any?>, mask: Int): Any? =
            ClipHolder.showSnackbar(host, message, action, continuation, mask)
    }
}
