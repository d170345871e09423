// Stands in for WorkManager's UnfinishedWorkListener constants (its log tag, the longest retry delay) and the retryWhen receiver (Scope, a FlowCollector).
package unnamed

import androidx.work.Logger
import kotlinx.coroutines.flow.FlowCollector

typealias Scope = FlowCollector<Any?>

object WorkConstants {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("UnfinishedWorkListener")

    const val MAX_DELAY_MILLIS: Long = 60 * 60 * 1000L
}
