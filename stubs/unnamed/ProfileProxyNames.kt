// Stands in for the library calls of ProfileProxyCoroutine's kinds 0, 2, 4 and 5 (a delayed drag step, animation specs, a retried request); animations jump, nothing waits.
package unnamed

import kotlin.coroutines.Continuation

object DelayHelper {
    /** Kind 0's step for [source] through [holder]: nothing to wait for here. */
    @JvmStatic
    fun execute(source: Int, holder: ScopeHolder, flag: Boolean, continuation: Continuation<*>): Any? = Unit
}

/** An animation spec (kind 2). */
class ListenerSet

/** What kind 5 reads its animation spec from. */
class ModelHolder(@JvmField val spec: Any?)

/** Kind 4's request on [source] in [scope]. */
class Request(@JvmField val source: SourceHolder, @JvmField val scope: ScopeHolder, @JvmField val kind: Byte)

object RetryPolicy {
    /** Runs [request] at most [maxRetry] times, [delayMillis] apart; here it has nothing to run. */
    @JvmStatic
    fun retry(request: Request, maxRetry: Int, delayMillis: Long, config: Any?, continuation: Continuation<*>): Any? = Unit
}
