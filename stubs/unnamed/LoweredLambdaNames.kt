// Stands in for SuspendLambda/RestrictedSuspendLambda (as CoroutineLambda), Function2/Function3 and COROUTINE_SUSPENDED under the other names the lowered Kotlin lambdas use.
package unnamed

typealias ContinuationImplBase = CoroutineLambda
typealias RestrictedContinuationImplBase = CoroutineLambda
typealias TwoArgLambda = Function2<Any?, Any?, Any?>
typealias ThreeArgLambda = Function3<Any?, Any?, Any?, Any?>
typealias CoroutineMarker = CoroutineMarkers
