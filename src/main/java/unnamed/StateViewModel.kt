package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The view model StateLambda's bodies run on: they call its AI state manager. Nothing builds one yet. */
class StateViewModel(@JvmField val stateManager: AIStateManager)

/** The AI state calls of StateLambda 0-4, lowered: each takes the caller's continuation. */
interface AIStateManager {
    fun setActive(active: Boolean, continuation: Continuation<*>): Any?
    fun reset(continuation: Continuation<*>?): Any?
    fun setPaused(paused: Boolean, continuation: Continuation<*>): Any?
    fun sync(continuation: Continuation<*>): Any?
}

// StateLambda's merged lambdas over the view model; no file shows their bodies (only their kinds), so
// running one reports that.
private fun unseen(name: String, kind: Int): Nothing =
    throw UnsupportedOperationException("$name kind $kind: its body is not in the first commit")

/** StateAction 7: what StateLambda 3 observes (StateAction.java is another class of that name). */
fun StateAction(owner: StateViewModel, kind: Int): () -> Any? = { unseen("StateAction", kind) }

/** BoundAction 10: takes StateLambda 3's first observed value. */
class BoundAction(@JvmField val owner: StateViewModel, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = unseen("BoundAction", kind)
}

/** StateObserverLambda 8: what StateLambda's other kinds run in ScopeRunner. */
class StateObserverLambda(@JvmField val owner: StateViewModel, completion: Continuation<*>?, @JvmField val kind: Int) {
    suspend fun run(): Nothing = unseen("StateObserverLambda", kind)
}
