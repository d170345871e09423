// Stands in for androidx.compose.material3.SnackbarHostState: it holds the message shown until it is dismissed.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

typealias SnackbarHost = ClipHolder

/** SnackbarResult. */
enum class SnackbarOutcome { Dismissed, ActionPerformed }

open class ClipHolder {
    @JvmField
    val current = MutableValueState(null)

    /** The action label of the snackbar shown, if it has one. */
    @JvmField
    val actionLabel = MutableValueState(null)

    private var pending: CompletableDeferred<SnackbarOutcome>? = null

    /** Shows [message] for the short duration (4 s), as a SnackbarDuration.Short snackbar. */
    suspend fun showSnackbar(message: String) {
        current.setValue(message)
        try {
            delay(4000)
        } finally {
            if (current.getValue() == message) current.setValue(null)
        }
    }

    /** Shows [message] with an action until the action is pressed or the snackbar dismissed (SnackbarDuration.Indefinite). */
    suspend fun showSnackbar(message: String, action: String?): SnackbarOutcome {
        val outcome = CompletableDeferred<SnackbarOutcome>()
        pending?.complete(SnackbarOutcome.Dismissed)
        pending = outcome
        current.setValue(message)
        actionLabel.setValue(action)
        try {
            return outcome.await()
        } finally {
            if (pending === outcome) {
                pending = null
                current.setValue(null)
                actionLabel.setValue(null)
            }
        }
    }

    /** The snackbar's action was pressed. */
    fun performAction() {
        pending?.complete(SnackbarOutcome.ActionPerformed)
    }

    /** The snackbar was dismissed without its action. */
    fun dismiss() {
        pending?.complete(SnackbarOutcome.Dismissed)
    }

    companion object {
        /** showSnackbar$default (message, action label; the rest default) with an explicit continuation. */
        @JvmStatic
        fun showSnackbar(host: ClipHolder?, message: String, action: String?, continuation: Continuation<Any?>, mask: Int): Any? {
            val show: suspend () -> Any? = { host!!.showSnackbar(message, action) }
            return show.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
