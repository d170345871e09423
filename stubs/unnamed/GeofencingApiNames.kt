// Stands in for Play services' geofencing API as TriggerCoroutine case 6 calls it (GoogleApi client, TaskApiCall, Task and its listener queue, Preconditions); the fences go to the GeofencingClient stand-in.
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import java.util.ArrayDeque
import java.util.concurrent.Executor

typealias GeofenceEntry = Geofence

/** ContextCompat.checkSelfPermission. */
object Permissions {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

/** GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE. */
object PlayServicesVersion {
    const val versionCode = 12451000
}

/** LocationServices.API, Api.ApiOptions.NoOptions and GoogleApi.Settings.DEFAULT_SETTINGS: only named. */
object LocationServicesApi {
    @JvmField val api = Any()
}

object ApiOptionsHolder {
    @JvmField val none = Any()
}

object ApiSettings {
    @JvmField val DEFAULT = Any()
}

/** Preconditions as the geofence builders call them (message first). */
object ArgumentChecks {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun checkArgument(message: String, valid: Boolean) {
        if (!valid) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun require(message: String): Nothing = throw IllegalArgumentException(message)
}

/** GeofencingRequest: the fences and the initial trigger. */
class GeofencingRequestBuilder(@JvmField val geofences: List<Any?>, @JvmField val initialTrigger: Int, @JvmField val tag: String?)

/** The body of a TaskApiCall ([kind] 9: addGeofences of [request] with [intent]). */
class PendingHolder(@JvmField val request: GeofencingRequestBuilder, @JvmField val intent: PendingIntent, private val kind: Byte) {
    fun run(client: ApiClient) {
        @Suppress("UNCHECKED_CAST")
        GeofencingClient(client.context).addGeofences(request.geofences as List<Geofence>, intent)
    }
}

class TaskCall(@JvmField val body: PendingHolder?, @JvmField val autoResolve: Boolean, @JvmField val methodKey: Int)

/** TaskApiCall.builder(). */
class TaskCallBuilder {
    @JvmField var autoResolve = false
    @JvmField var body: PendingHolder? = null
    @JvmField var methodKey = 0

    fun build(): TaskCall = TaskCall(body, autoResolve, methodKey)
}

/** GoogleApi: runs a call against the stand-in service; the task completes at once. */
open class ApiClient(@JvmField val context: Context, api: Any?, options: Any?, settings: Any?) {
    fun execute(methodType: Int, call: TaskCall): GeofenceTask {
        val task = GeofenceTask()
        try {
            call.body?.run(this)
        } catch (e: SecurityException) {
            throw e
        } catch (e: Exception) {
            task.exception = e
        }
        task.complete = true
        return task
    }
}

/** GeofencingClient as a GoogleApi. */
class GeofenceClient(context: Context, api: Any?, options: Any?, settings: Any?) : ApiClient(context, api, options, settings) {
    fun removeGeofences(intent: PendingIntent) = GeofencingClient(context).removeGeofences(intent)

    companion object {
        @JvmField val clientKey = Any()
    }
}

/** A Task with its queue of completion listeners. */
class GeofenceTask {
    @JvmField var exception: Exception? = null
    @JvmField var complete = false
    @JvmField val listeners: Any = ListenerQueue()

    /** Hands the task to each queued listener once it is complete. */
    fun notifyIfComplete() {
        if (complete) (listeners as ListenerQueue).flush(this)
    }
}

class ListenerQueue {
    private val queue = ArrayDeque<ExecutorListener>()

    fun add(listener: ExecutorListener) {
        synchronized(queue) { queue.add(listener) }
    }

    fun flush(task: GeofenceTask) {
        while (true) {
            val next = synchronized(queue) { queue.poll() } ?: return
            next.onComplete(task)
        }
    }
}

/** An OnCompleteListener run on [executor]. */
class ExecutorListener(private val executor: Executor, private val listener: GeofenceAddedListener) {
    fun onComplete(task: GeofenceTask) = executor.execute { listener.onComplete(task) }
}

/** TaskExecutors.MAIN_THREAD. */
object GeofenceConstants {
    @JvmField val executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
