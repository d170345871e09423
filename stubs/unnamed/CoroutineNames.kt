// Stands in for kotlinx.coroutines scopes, dispatchers and cancellations, kotlin.jvm.internal.Ref, the Function types and map builders under the names the lowered suspend lambdas use.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope

typealias CoroutineScopeRef = CoroutineScope
typealias WorkScope = CoroutineScope
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias LongValueRef = kotlin.jvm.internal.Ref.LongRef
typealias OneArgFunction = Function1<Any?, Any?>
typealias NoArgFunction = Function0<Any?>
typealias KeyValue = Pair<Any?, Any?>
typealias EmptyEntries = EmptyMap
typealias DeferredResult = kotlinx.coroutines.Deferred<Any?>
typealias JobImpl = kotlinx.coroutines.Job

/** CoroutineScope.coroutineContext under the getter name the lowered code calls. */
fun CoroutineScope.context(): CoroutineContext = coroutineContext

object Cancellation {
    /** kotlinx.coroutines.CancellationException(message, cause). */
    @JvmStatic
    fun create(message: String?, cause: Throwable?): CancellationException = kotlinx.coroutines.CancellationException(message, cause)
}

/** Glance's TimeoutCancellationException: the timeout of a timed block, naming the block by its hash code. */
class TimeoutCancellation(message: String, @JvmField val blockHash: Int) : CancellationException(message)

/** Glance's TimerScope: a scope with a deadline (epoch milliseconds) that may be moved while waiting. */
open class DeadlineScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    @JvmField
    val deadline = AtomicLong(Long.MAX_VALUE)

    /** Milliseconds left until the deadline. */
    fun remaining(): Long = deadline.get() - System.currentTimeMillis()
}

/** kotlinx.coroutines.Dispatchers. */
class Dispatching private constructor() {
    companion object {
        @JvmField
        val DEFAULT: Dispatchers = Dispatchers
    }
}

/** Dispatchers.IO. */
class IoDispatcher private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CoroutineDispatcher = Dispatchers.IO
    }
}

/** ContinuationInterceptor.Key, the context key of a dispatcher. */
object ContextKeys {
    @JvmField
    val INTERCEPTOR: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/** The "no value yet" symbol of kotlinx.coroutines' channels and flows. */
class NoValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = NoValue()
    }
}

/** kotlin.collections.mapOf(vararg pairs) and Map.plus. */
object MapBuilders {
    @JvmStatic
    fun mapOf(pairs: Array<KeyValue?>): Map<Any?, Any?> = pairs.filterNotNull().toMap()

    @JvmStatic
    fun plus(first: Map<*, *>, second: Map<*, *>): Map<Any?, Any?> = LinkedHashMap<Any?, Any?>(first).apply { putAll(second) }
}

/** ViewModel.viewModelScope. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(viewModel: androidx.lifecycle.ViewModel?): CoroutineScope = viewModel!!.viewModelScope
}
