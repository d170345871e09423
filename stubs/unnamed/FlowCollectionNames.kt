// Stands in for the R8-named kotlinx.coroutines flow pieces FlowCollectionCoroutine uses: the source (cs3, a Flow), the target (d05, a collector that can also take a whole source), the collector state (ac0), the merged lambda (vw), the collector built from them (fm2) and collect (hv0.e).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias cs3 = Flow<Any?>

interface d05 : FlowCollector<Any?> {
    suspend fun g(source: cs3, replay: Boolean)
}

/** The target (h) and the replay flag (g) a collection runs with. */
class ac0 {
    var h: d05? = null
    var g: Boolean = false
}

class vw(val target: d05, val kind: Int)

/** Hands each value of the source on to the state's target. */
class fm2(val state: ac0, val action: vw, val completion: Continuation<*>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.h!!.emit(value)
    }
}

object hv0 {
    suspend fun e(source: cs3, collector: FlowCollector<Any?>) = source.collect(collector)
}
