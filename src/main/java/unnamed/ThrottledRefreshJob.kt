/*
 * Handles a refresh event by kind. Kind 0 calls through to the navigator, and kind 4 runs a usage
 * check. Any other kind does nothing. After a kind-4 call, lastCount always equals the current
 * count.
 */
package unnamed

import android.content.Context

suspend fun ThrottledRefreshJob(
    usageChecker: UsageChecker,
    config: RefreshCounter,
    stateHolder: RefreshState,
    enabledFlag: bp4,
    appContext: Context,
    billingSource: uz3,
    eventSink: EventSink,
    timer: RefreshTimer,
    navigator: zo0,
    kind: ky3,
) {
    when (kind.ordinal) {
        0 -> {
            xu.g(navigator, null)
            return
        }

        4 -> {
            // The check runs only when the count has grown or the flag is off. For example, with
            // count 5 and lastCount 3 it runs and lastCount becomes 5, so a repeat call is
            // skipped.
            if (config.count > stateHolder.lastCount || !(enabledFlag.value as Boolean)) {
                val subscription = billingSource.a() as Subscription
                val inUse = usageChecker.isInUse(appContext, subscription) as Boolean
                if (!(enabledFlag.value as Boolean) && inUse) {
                    enabledFlag.k(true)
                    eventSink.record(timer.timestamp)
                }
            } else {
                stateHolder.lastCount = config.count
                return
            }
        }

        else -> return
    }
    stateHolder.lastCount = config.count
}
