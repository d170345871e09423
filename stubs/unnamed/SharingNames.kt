// Stands in for kotlinx.coroutines.flow's sharing internals (SharingCommand, the upstream flow and the MutableSharedFlow launchSharing feeds) under the names the lowered lambda uses.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

typealias SignalKind = kotlinx.coroutines.flow.SharingCommand
typealias ChannelSink = Flow<Any?>
typealias SendChannelHandle = MutableSharedFlow<Any?>

/** upstream.collect(shared) with an explicit continuation. */
fun Flow<Any?>.sendTo(shared: MutableSharedFlow<Any?>, continuation: Continuation<Any?>): Any? {
    val collect: suspend () -> Any? = { collect(shared) }
    return collect.startCoroutineUninterceptedOrReturn(continuation)
}

/** MutableSharedFlow.resetReplayCache. */
fun MutableSharedFlow<Any?>.failClosed() = resetReplayCache()

/** MutableSharedFlow.tryEmit. */
fun MutableSharedFlow<Any?>.offer(value: Any?): Boolean = tryEmit(value)
