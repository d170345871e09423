/*
 * Checks PermissionChecker.buildPermissionItems on hand-built flows, using the Robolectric
 * application and an AlarmPermissionChecker. Only each item's permission list is compared. The
 * first test shows that a trigger and an action each give their own item, with the trigger's
 * first. The second shows that granted permissions and disabled actions add nothing, and that
 * conditions are judged by their WifiState type.
 */
package com.galsabex.editor

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.AlarmPermissionChecker
import unnamed.FlowEntry
import unnamed.ImageRequest
import unnamed.PermissionChecker
import unnamed.TriggerType
import unnamed.WifiRule
import unnamed.WifiState

@RunWith(RobolectricTestRunner::class)
class PermissionCheckerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val checker = PermissionChecker(context, AlarmPermissionChecker(context))

    @Test
    fun smsTriggerAndSendSmsActionNeedBothSmsPermissions() {
        val flow = FlowEntry(
            id = "f1", name = "Relay",
            triggers = listOf(ImageRequest("t1", TriggerType.SMS_RECEIVED)),
            actions = listOf(ActionRequest("a1", ActionType.SEND_SMS, mapOf("number" to "5550100"))),
        )
        // Two items come back in flow order: the SMS trigger's, then the SEND_SMS action's.
        val items = checker.buildPermissionItems(flow)
        assertEquals(listOf(listOf("android.permission.RECEIVE_SMS"), listOf("android.permission.SEND_SMS")), items.map { it.permissions })
    }

    @Test
    fun grantedOrDisabledNeedsAreLeftOutAndConditionsGoByTheirOwnType() {
        // The grant goes through Robolectric's shadow, so the checker sees RECEIVE_SMS as already
        // held and leaves the trigger out.
        shadowOf(context).grantPermissions("android.permission.RECEIVE_SMS")
        val flow = FlowEntry(
            id = "f2", name = "Quiet",
            triggers = listOf(ImageRequest("t1", TriggerType.SMS_RECEIVED)),
            // A Wi-Fi condition with an SSID needs location; a battery condition needs nothing.
            conditions = listOf(WifiRule("c1", WifiState.WIFI_CONNECTED, mapOf("ssid" to "Home")), WifiRule("c2", WifiState.BATTERY_LEVEL)),
            actions = listOf(ActionRequest("a1", ActionType.SEND_SMS, enabled = false)),
        )
        // The trigger is granted, the action is disabled and the battery condition needs nothing,
        // so only the location item from the Wi-Fi condition is left.
        assertEquals(listOf(listOf("android.permission.ACCESS_FINE_LOCATION")), checker.buildPermissionItems(flow).map { it.permissions })
    }
}
