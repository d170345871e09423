// Stands in for Compose's MutatorMutex.Mutator under its obfuscated name: a mutation's priority and job.
package unnamed

import kotlinx.coroutines.Job

class l63(val priority: i63, val job: Job) {
    fun canInterrupt(other: l63): Boolean = priority >= other.priority

    fun cancel() = job.cancel(kotlinx.coroutines.CancellationException("Mutation interrupted"))
}
