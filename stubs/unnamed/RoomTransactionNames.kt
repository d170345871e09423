// Stands in for Room's suspending-transaction internals (the database's transaction thread-local, TransactionElement, its thread-local context element) as startTransactionCoroutine uses them.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

typealias DispatcherElement = ContinuationInterceptor
typealias ContextElementBase = CoroutineContext

/** RoomDatabase as the transaction runner sees it: the thread-local marking the threads inside a suspending transaction. */
open class TransactionDatabase {
    @JvmField
    val transactionId = ThreadLocal<Int>()
}

/** Room's TransactionElement: marks a context as inside a transaction on [transactionDispatcher]. */
class TransactionElement(@JvmField val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key

    companion object Key : CoroutineContext.Key<TransactionElement>
}

object ContextMath {
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/** ThreadLocal.asContextElement(System.identityHashCode(owner)): sets [local] while the coroutine runs, restores it after. */
class ThreadLocalMarker(owner: Any, private val local: ThreadLocal<Int>) : ThreadContextElement<Int?> {
    private val value = System.identityHashCode(owner)

    override val key: CoroutineContext.Key<*> = LocalKey(local)

    override fun updateThreadContext(context: CoroutineContext): Int? {
        val old = local.get()
        local.set(value)
        return old
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Int?) {
        if (oldState == null) local.remove() else local.set(oldState)
    }

    private data class LocalKey(val local: ThreadLocal<Int>) : CoroutineContext.Key<ThreadLocalMarker>
}
