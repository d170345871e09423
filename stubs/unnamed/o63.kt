// Stands in for Compose's MutatorMutex under its obfuscated name: a kotlinx.coroutines Mutex plus the current mutator.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class o63 {
    /** The mutator now holding (or waiting for) the mutex. */
    @JvmField val a = AtomicReference<l63?>(null)

    @JvmField val b: Mutex = Mutex()

    /** tryMutateOrCancel: installs [mutator], cancelling the current one, or fails if that one has a higher priority. */
    fun b(mutator: l63) {
        while (true) {
            val current = a.get()
            if (current != null && !mutator.canInterrupt(current)) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            if (a.compareAndSet(current, mutator)) {
                current?.cancel()
                return
            }
        }
    }
}
