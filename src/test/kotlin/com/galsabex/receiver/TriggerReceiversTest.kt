package com.galsabex.receiver

import android.content.Intent
import android.os.Parcel
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.EventBus
import unnamed.Geofence
import unnamed.GeofenceEvents
import unnamed.GeofenceTransitionEvent
import unnamed.PhoneEvents
import unnamed.SmsEvents
import unnamed.SmsReceivedEvent

@RunWith(RobolectricTestRunner::class)
class TriggerReceiversTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T> received(bus: EventBus<T>, intent: Intent): T = runBlocking {
        val next = async(start = CoroutineStart.UNDISPATCHED) { bus.stream.first() }
        app.sendBroadcast(intent)
        ShadowLooper.idleMainLooper()
        next.await()
    }

    /** A GSM SMS-DELIVER PDU from +15551234567 with a 7-bit body. */
    private fun deliverPdu(text: String): ByteArray {
        val septets = text.map { it.code }
        val packed = ArrayList<Int>()
        var acc = 0
        var bits = 0
        for (s in septets) {
            acc = acc or (s shl bits)
            bits += 7
            while (bits >= 8) { packed += acc and 0xff; acc = acc ushr 8; bits -= 8 }
        }
        if (bits > 0) packed += acc and 0xff
        val header = "0004" + "0B91" + "5155214365F7" + "0000" + "62211611000000" + "%02X".format(septets.size)
        return (header.chunked(2).map { it.toInt(16) } + packed).map { it.toByte() }.toByteArray()
    }

    @Test
    fun smsBroadcastEmitsSenderAndWholeText() {
        val intent = Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(deliverPdu("Hello"), deliverPdu(" there")))
            .putExtra("format", "3gpp")
        assertEquals(SmsReceivedEvent("+15551234567", "Hello there"), received(SmsEvents.events, intent))
    }

    @Test
    fun ringingEmitsTheNumberAndWithheldEmitsEmpty() {
        val ringing = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
        assertEquals("555", received(PhoneEvents.events, Intent(ringing).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "555")))
        assertEquals("", received(PhoneEvents.events, ringing))
    }

    @Test
    fun geofenceIntentEmitsEachFenceWithItsTransition() {
        val parcel = Parcel.obtain()
        Geofence("rule-1", 3, 1, 1.0, 2.0, 200f, -1L, 0, -1).writeToParcel(parcel, 0)
        val bytes = parcel.marshall().also { parcel.recycle() }
        val intent = Intent(app, GeofenceTransitionReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", 2)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
        assertEquals(GeofenceTransitionEvent("rule-1", 2), received(GeofenceEvents.events, intent))
    }
}
