package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Where SuspendActionRunner 5 writes a reading that is present. */
fun interface LogSink {
    fun write(line: String)
}

/**
 * A consumer waiting for [source]: [slot] holds the consumer until SuspendActionRunner 10 hands it
 * to a new job (SubscribeBlock 5), then that job.
 */
class ScrollConsumerHolder(@JvmField val source: Flow<Any?>, consumer: ScrollConsumer) {
    @JvmField val slot = AtomicReference<Any?>(consumer)
}

/** Kind 5 (the one callers build): collects the holder's source into [consumer]. */
class SubscribeBlock(
    private val consumer: ScrollConsumer,
    private val holder: ScrollConsumerHolder,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.source.collect(consumer)
    }
}

/** Messages that SuspendActionRunner 11 gathers, each call into a list of its own (CollectBlock 20). */
class MessageCollector(@JvmField val messages: Flow<Any?>)

/** Kind 20 (the one callers build): adds each of the collector's messages to [into]. */
class CollectBlock(
    private val collector: MessageCollector,
    private val into: MutableList<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.messages.collect { into.add(it) }
    }
}

/** The two jobs SuspendActionRunner 27 starts for a state: OwnerBlock 1 runs [first], 2 [second]. */
class OwnerState(@JvmField val first: suspend () -> Unit, @JvmField val second: suspend () -> Unit)

class OwnerBlock(
    private val state: OwnerState,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) state.first() else state.second()
    }
}

/** Loads a package's shortcuts for the shortcut picker (SuspendActionRunner 6). */
class ImageListLoader(@JvmField val context: Context)

/** One launcher shortcut: its id and its intent as a URI. */
data class ShortcutEntry(val id: String, val uri: String)

/** A package's launcher shortcuts, how many were dropped as not exported, and its CREATE_SHORTCUT activities. */
data class ShortcutResult(val shortcuts: List<ShortcutEntry>, val hiddenCount: Int, val shortcutActivities: Int)
