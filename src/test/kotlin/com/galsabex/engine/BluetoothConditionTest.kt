/*
 * Evaluates BluetoothConnectionCondition against the Robolectric Bluetooth adapter, first while it
 * is off and then after it is enabled.
 */
package com.galsabex.engine

import android.bluetooth.BluetoothManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BluetoothConnectionCondition
import unnamed.WifiRule
import unnamed.WifiState

@RunWith(RobolectricTestRunner::class)
class BluetoothConditionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val condition = BluetoothConnectionCondition(app)

    /**
     * Each check builds a BLUETOOTH_CONNECTED rule with id "c" from the given parameters and
     * passes a fresh, empty map.
     */
    private fun check(vararg params: Pair<String, String>) =
        runBlocking { condition.evaluate(WifiRule("c", WifiState.BLUETOOTH_CONNECTED, mapOf(*params)), HashMap()) }

    @Test
    fun offAdapterCountsAsDisconnectedAndANamedDeviceIsLookedUpThroughTheProfiles() {
        assertEquals(true, check("state" to "disconnected"))
        // With no "state" parameter the condition asks for a connection, which an off adapter
        // cannot give.
        assertEquals(false, check())
        // Turns the Robolectric adapter on so that named-device lookups are attempted.
        app.getSystemService(BluetoothManager::class.java)!!.adapter.enable()
        // No profile proxy answers here, so no device is connected by that name.
        assertEquals(false, check("device_name" to "Car"))
        // "DISCONNECTED" in capitals still matches, so the state value is compared regardless of
        // case.
        assertEquals(true, check("state" to "DISCONNECTED", "device_name" to "Car"))
    }
}
