// Stands in for androidx.compose.material3.SnackbarHostState: it holds the message shown until it is dismissed.
package unnamed

import kotlinx.coroutines.delay

class ClipHolder {
    @JvmField
    val current = MutableValueState(null)

    /** Shows [message] for the short duration (4 s), as a SnackbarDuration.Short snackbar. */
    suspend fun showSnackbar(message: String) {
        current.setValue(message)
        try {
            delay(4000)
        } finally {
            if (current.getValue() == message) current.setValue(null)
        }
    }
}
