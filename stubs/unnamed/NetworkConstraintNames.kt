// Stands in for WorkManager's network constraint internals (NetworkRequestConstraintController, SharedNetworkCallback, ConstraintsState, the track timeout) as TriggerCoroutine case 14 uses them, Constraints and NetworkType being WorkManager's own; and for case 16's async block on a source's dispatchers.
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.Constraints
import androidx.work.NetworkType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

typealias NetworkHolder = Constraints
typealias NetworkPolicy = NetworkType

/** Constraints.requiredNetworkRequest as the lowered code calls it. */
fun Constraints.requiredNetworkRequest(): android.net.NetworkRequest? = requiredNetworkRequest

val Constraints.networkType: NetworkType
    get() = requiredNetworkType

/** ConstraintsState: met, or not met for a stop reason (7: connectivity). */
sealed class ConstraintsResult

class EmptyResult private constructor() : ConstraintsResult(), DataResult<Nothing> {
    companion object {
        @JvmField val INSTANCE = EmptyResult()
    }
}

class FailedResult(@JvmField val reason: Int) : ConstraintsResult()

object ConstraintLog {
    @JvmField val tag: String = WorkLogger.makeTag("NetworkRequestConstraintController")
}

/** NetworkRequestConstraintController: reports not met when no network came within [timeoutMs]. */
class NetworkLaunchHolder(@JvmField val connectivityManager: ConnectivityManager, @JvmField val timeoutMs: Long = 1000L)

/** One tracked constraint: stops the timeout watcher and hands each state to the channel. */
class NetworkCallbackHolder(private val watcher: Job, private val channel: ProducerScope<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        watcher.cancel()
        channel.trySend(state)
    }
}

/**
 * The lowered launch/async blocks beside the constraint code: [kind] 15 the track timeout of
 * [first] (a NetworkLaunchHolder) reporting to [second] (the channel), 20 case 16's block of
 * [first] (a DispatchSource) run for [second] (a GeoHolder).
 */
class LaunchArgs(private val first: Any?, private val second: Any?, completion: Resumable?, private val kind: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = if (kind.toInt() == 15) {
            {
                delay((first as NetworkLaunchHolder).timeoutMs)
                WorkLogger.get().debug(ConstraintLog.tag, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback")
                val channel = second as ProducerScope<Any?>
                channel.trySend(FailedResult(7))
                channel.close()
            }
        } else {
            { (first as DispatchSource).block(second as GeoHolder) }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** SharedNetworkCallback: one default-network callback shared by every tracked request. */
class NetworkConstraintController private constructor() : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val targets = synchronized(lock) {
            capabilities = networkCapabilities
            initialized = true
            requests.entries.toList()
        }
        val isBlocked = blocked == true
        for ((callback, request) in targets) {
            callback.invoke(if (!isBlocked && request.canBeSatisfiedBy(networkCapabilities)) EmptyResult.INSTANCE else FailedResult(7))
        }
    }

    override fun onBlockedStatusChanged(network: Network, isBlocked: Boolean) {
        synchronized(lock) { blocked = isBlocked }
        if (initialized) onCapabilitiesChanged(network, capabilities)
    }

    override fun onLost(network: Network) {
        val targets = synchronized(lock) {
            initialized = false
            requests.keys.toList()
        }
        for (callback in targets) callback.invoke(FailedResult(7))
    }

    companion object {
        @JvmField val INSTANCE = NetworkConstraintController()
        @JvmField val lock = Any()
        @JvmField val requests = LinkedHashMap<NetworkCallbackHolder, android.net.NetworkRequest>()
        @JvmField var initialized = false
        @JvmField var blocked: Boolean? = null
        lateinit var capabilities: NetworkCapabilities

        /** Drops [callback]; the last one out unregisters the shared callback. */
        @JvmStatic
        fun unregister(callback: NetworkCallbackHolder, connectivityManager: ConnectivityManager) {
            synchronized(lock) {
                requests.remove(callback)
                if (requests.isEmpty()) {
                    WorkLogger.get().debug(ConstraintLog.tag, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(INSTANCE)
                    initialized = false
                    blocked = null
                }
            }
        }
    }
}

/** A clean-up handed to the channel await ([kind] 22 wraps another clean-up). */
class SyncHolder(private val cleanup: () -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() = cleanup()
}

/** Case 16's source: the dispatchers its block runs on and the block. */
class DispatchSource(@JvmField val dispatchers: DispatcherSet, @JvmField val block: suspend (GeoHolder) -> Any?)

class DispatcherSet(@JvmField val context: Lazy<kotlin.coroutines.CoroutineContext>)

class GeoHolder(@JvmField val callback: Any?)

typealias ExecutionContext = kotlin.coroutines.CoroutineContext
