package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A hot stream of events from a receiver to the armed triggers. [emit] doesn't suspend, so a
 * receiver can call it from onReceive; an event with no trigger listening is dropped.
 */
class EventBus<T> {
    private val flow = MutableSharedFlow<T>(extraBufferCapacity = 64)

    val stream: SharedFlow<T> = flow.asSharedFlow()

    fun emit(event: T) {
        flow.tryEmit(event)
    }
}

data class SmsReceivedEvent(@JvmField val sender: String, @JvmField val body: String)

/** A geofence transition: 1 enter, 2 exit, 4 dwell, -1 unrecognised. */
data class GeofenceTransitionEvent(@JvmField val requestId: String, @JvmField val transition: Int)

object SmsEvents {
    @JvmField val events = EventBus<SmsReceivedEvent>()
}

/** Incoming call numbers; "" when withheld. */
object PhoneEvents {
    @JvmField val events = EventBus<String>()
}

object GeofenceEvents {
    @JvmField val events = EventBus<GeofenceTransitionEvent>()
}

/** Ids of the TIME triggers whose alarm went off (TimeTriggerReceiver). */
object TimeEvents {
    @JvmField val events = EventBus<String>()
}

/** The body of one part of an SMS ([kind] 14), as SmsReceiver joins them. */
class MessageBodyFormatter(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(part: Any?): Any? = (part as android.telephony.SmsMessage).messageBody.orEmpty()
}
