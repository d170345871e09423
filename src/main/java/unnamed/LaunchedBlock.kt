package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith

/**
 * A suspend block launched in a scope; [kind] picks its body (the same bodies as
 * TriggerCoroutine's of that number). 0: the engine start's trigger arming, [first] the
 * FlowEngine and [second] the scope its flows run in: collects the stored flows and arms the
 * triggers of the enabled ones (ScrollConsumer 5). 20: runs [second] (a suspend block on the
 * scope) and completes [first] (a CompletableDeferred) with its result or failure.
 */
class LaunchedBlock(
    private val first: Any?,
    private val second: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    private var third: Any? = null

    /** Kind 10 (DispatchingFunction 8): the chat input's focus change, its focus state and what brings it into view. */
    constructor(first: Any?, second: Any?, third: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(first, second, completion, kind) {
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val engine = first as FlowEngine
                // One arming job per trigger across emissions, kept for this collection's lifetime.
                (engine.repository as FlowRepository).observeFlows()
                    .collect(ScrollConsumer(HashMap(), scope, engine, second as CoroutineScope, 5))
            }
            10 -> {
                val focused = (first as SourceHolder).isFocused()
                (second as BooleanState).setValue(focused)
                if (focused) (third as ChatCallbacks).bringIntoView()
            }
            else -> {
                val result = first as CompletableDeferred<Any?>
                result.completeWith(runCatching { (second as suspend (CoroutineScope) -> Any?).invoke(scope) })
            }
        }
    }
}
