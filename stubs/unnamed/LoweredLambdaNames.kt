// Stands in for SuspendLambda/RestrictedSuspendLambda (as CoroutineLambda), Function2/Function3 and COROUTINE_SUSPENDED under the other names the lowered Kotlin lambdas use.
package unnamed

/** BaseContinuationImpl: a lowered lambda that is only ever invoked, never created through create. */
abstract class ContinuationImplBase(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : CoroutineLambda(arity, completion) {
    override fun create(continuation: kotlin.coroutines.Continuation<Any?>?, value: Any?): kotlin.coroutines.Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
typealias RestrictedContinuationImplBase = CoroutineLambda
typealias TwoArgLambda = Function2<Any?, Any?, Any?>
typealias ThreeArgLambda = Function3<Any?, Any?, Any?, Any?>
typealias CoroutineMarker = CoroutineMarkers
