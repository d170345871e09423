package unnamed

import android.telephony.PhoneNumberUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The triggers fed by the receivers' event buses: [kind] 0 app launch, 1 incoming call, 2 SMS,
 * 3 notification, 4 NFC tag. App launch and notification have no feeding service in the code, and
 * an NFC tag runs its flow through NfcTagRunActivity, so those three arm nothing here.
 */
class EventTrigger(private val kind: Byte) : TriggerSource {
    override val type: TriggerType
        get() = when (kind.toInt()) {
            0 -> TriggerType.APP_LAUNCH
            1 -> TriggerType.INCOMING_CALL
            2 -> TriggerType.SMS_RECEIVED
            3 -> TriggerType.NOTIFICATION
            else -> TriggerType.NFC_TAG
        }

    override fun events(trigger: ImageRequest): Flow<TriggerEvent> {
        val params = trigger.args
        return when (kind.toInt()) {
            1 -> {
                val number = params["number"].orEmpty()
                PhoneEvents.events.stream
                    .filter { number.isBlank() || PhoneNumberUtils.compare(number, it) }
                    .map { TriggerEvent(trigger.id, mapOf("number" to it), 0) }
            }
            2 -> {
                // Both filters are optional: sender as a phone number, text as a case-blind substring.
                val sender = params["sender"].orEmpty()
                val text = params["text"].orEmpty()
                SmsEvents.events.stream
                    .filter { sender.isBlank() || PhoneNumberUtils.compare(sender, it.sender) }
                    .filter { text.isBlank() || it.body.contains(text, ignoreCase = true) }
                    .map { TriggerEvent(trigger.id, mapOf("sender" to it.sender, "text" to it.body), 0) }
            }
            else -> emptyFlow()
        }
    }
}
