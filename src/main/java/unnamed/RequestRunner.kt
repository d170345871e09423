/*
 * Runs a block of actions in its own coroutine scope while marking the runner as running, and
 * provides a helper that consumes every change in an input batch.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

abstract class RequestRunner(
    val transport: Resumer,
    val handler: Function2<Any?, Any?, Any?>,
    var config: ConfigHolder
) {
    var running: Boolean = false
    val callback: RunnerLambda = RunnerLambda(25)

    suspend fun runAndAwait(actions: Function2<Any?, Any?, Any?>) {
        // Stays set while the actions run inside their own coroutine scope
        running = true
        try {
            // coroutineScope returns only after the actions' child coroutines finish, and finally
            // clears running even on failure or cancellation.
            coroutineScope {
                actions(this@RequestRunner, this)
            }
        } finally {
            running = false
        }
    }

    companion object {
        fun consumeAll(batch: InputBatch) {
            val changes = batch.changes
            for (i in 0 until changes.size) {
                changes[i].consume()
            }
        }
    }
}
