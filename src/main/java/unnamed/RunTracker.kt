package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/** What the run screens share: how many shortcut run screens are open, and cancelling their jobs. */
object RunTracker {
    @JvmField
    val activeScreens = AtomicInteger()

    @JvmStatic
    fun cancel(job: CoroutineJob, cause: CancellationException?) {
        job.job.cancel(cause)
    }
}
