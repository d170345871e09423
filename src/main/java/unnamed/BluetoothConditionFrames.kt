/*
 * Holds the suspension state for BluetoothConnectionCondition's suspend functions, plus a profile
 * listener that completes a waiting continuation. Each frame keeps the locals its function needs
 * across a suspension. On resume, it stores the result, marks its label and calls the owner's
 * function again with itself, so the function continues from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import kotlin.coroutines.Continuation

/** The frame of BluetoothConnectionCondition.evaluate: what it keeps across its one suspension. */
class ConditionCheckFrame(
    @JvmField val owner: BluetoothConnectionCondition,
    @JvmField val rule: WifiRule,
    @JvmField val condition: Map<*, *>,
    completion: Continuation<Any?>,
) : ContinuationBase(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var expectConnected = 0
    @JvmField var deviceName = ""

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit flags this call to the owner as a resumption, not a fresh call.
        label = label or Int.MIN_VALUE
        return owner.check(rule, condition, this)
    }
}

/** The frame of BluetoothConnectionCondition.queryProfileStates: the profiles left and the names so far. */
class ProfileQueryFrame(
    @JvmField val owner: BluetoothConnectionCondition,
    completion: Continuation<Any?>,
) : ContinuationBase(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var iterator: Iterator<*> = emptyList<Any?>().iterator()
    @JvmField var names: MutableCollection<*> = ArrayList<Any?>()
    @JvmField var adapter: BluetoothAdapter? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.queryProfileStates(adapter!!, this)
    }
}

/** ProfileProxyCoroutine 1's listener: the names of the devices connected on the profile, once its proxy connects. */
class ProfileListener(private val cont: CancellableContinuation<Any?>, private val adapter: BluetoothAdapter) : BluetoothProfile.ServiceListener {
    override fun onServiceConnected(type: Int, proxy: BluetoothProfile) {
        // Any exception while reading the connected devices yields an empty list rather than
        // failing the check.
        val names = runCatching { proxy.connectedDevices.map { device: BluetoothDevice -> device.name } }.getOrDefault(emptyList())
        adapter.closeProfileProxy(type, proxy)
        // Resumes only while still pending, so a cancelled wait or a second connection callback
        // does not resume it twice.
        if (cont.getState() is Pending) cont.resume(names)
    }

    override fun onServiceDisconnected(type: Int) {}
}
