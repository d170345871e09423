// Stands in for kotlin.coroutines.Continuation and kotlinx.coroutines.flow.FlowCollector under the names the lowered Kotlin lambdas use.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

typealias CoroutineContinuation = Continuation<Any?>
typealias Resumable = Continuation<Any?>
typealias FlowSink = FlowCollector<Any?>

/** FlowCollector.emit with the continuation given, as the lowered code calls it. */
fun FlowCollector<Any?>.emit(value: Any?, continuation: Any?): Any? = FlowSinks.emit(this, value, continuation)
