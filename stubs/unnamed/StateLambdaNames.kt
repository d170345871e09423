// Stands in for kotlinx.coroutines' flow calls as StateLambda makes them lowered: snapshotFlow (FlowFactory.observe), take and collect with the caller's continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

object FlowFactory {
    /** snapshotFlow: here the block's value once (state reads are not observed). */
    @JvmStatic
    fun observe(block: () -> Any?): Flow<Any?> = flow { emit(block()) }
}

/** A flow step of the given kind; it hands the source's values on. */
class FlowTransform(@JvmField val source: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> by source

/** A flow whose collect takes the caller's continuation. */
class LoweredFlow(private val flow: Flow<Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

object FlowOperators {
    @JvmStatic
    fun take(source: Flow<Any?>, count: Int) = LoweredFlow(source.take(count))
}
