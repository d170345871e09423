// Stand in for kotlinx.coroutines.flow's Flow (ParamWrapper), StateFlow (FlowHolder) and DistinctFlowImpl (ContextWrapper).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface ParamWrapper : Flow<Any?>

interface FlowHolder : ParamWrapper

/** Emits a value only when its key (h) is not equivalent (i) to the last emitted one's. */
class ContextWrapper(
    @JvmField val g: ParamWrapper,
    @JvmField val h: Function1<Any?, Any?>,
    @JvmField val i: Function2<Any?, Any?, Any?>,
) : ParamWrapper {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var last: Any? = NONE
        g.collect { value ->
            val key = h(value)
            if (last === NONE || i(last, key) != true) {
                last = key
                collector.emit(value)
            }
        }
    }

    private object NONE
}
