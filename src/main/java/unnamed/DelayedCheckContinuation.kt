/*
 * A single-shot suspend lambda: the first invokeSuspend starts a timed run of CheckerLambda, and
 * either the same call, when nothing suspends, or the resume evaluates the outcome.
 */
package unnamed

// Waits up to the given time for the checker; on timeout, runs the callback if the status matches.
class DelayedCheckContinuation(
    timeout: Long,
    val checkStatus: StatusSource,
    val callback: Action0,
    val checker: TimeoutChecker,
    completion: CoroutineContinuation?
) : ContinuationImplBase(2, completion), TwoArgLambda {
    /**
     * Switches invokeSuspend from starting the timed wait to reading its outcome from result.
     */
    var started = false
    val timeout = timeout

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation, value) as DelayedCheckContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return DelayedCheckContinuation(timeout, checkStatus, callback, checker, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var timedOut: Any? = result
        if (started) {
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val delayInfo = timeout
            val block = CheckerLambda(checker, null, 16)
            started = true
            timedOut = Timeouts.withTimeoutOrNull(delayInfo, block, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (timedOut === suspended) {
                return suspended
            }
        }

        // withTimeoutOrNull yields null on timeout, so a checker that itself finishes with null is
        // treated the same way; in both cases the callback also needs a MatchedStatus.
        if (timedOut == null && checkStatus.currentStatus() is MatchedStatus) {
            callback.invoke()
        }
        return UnitValue.INSTANCE
    }
}
