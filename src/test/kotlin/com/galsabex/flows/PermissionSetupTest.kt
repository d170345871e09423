/*
 * Tests the permission walk-through view model without a screen, on an instance built through the
 * view model factory. The first test steps through it in order: start with a flow, request the
 * current need and read the emitted step from permissionSteps, then mark the attempt and skip the
 * next need. It then checks the final state's skipped and missing lists. Granting RECEIVE_SMS in
 * the shadow application between steps is what keeps it out of missing. The second test checks
 * that the automation switch writes its setting to shared preferences.
 */
package com.galsabex.flows

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.FlowEntry
import unnamed.ImageRequest
import unnamed.PermissionSetupViewModel
import unnamed.TriggerType
import unnamed.ViewModelComponent

@RunWith(RobolectricTestRunner::class)
class PermissionSetupTest {
    private val context = RuntimeEnvironment.getApplication()

    // The flows screen's view model as the graph builds it (Hilt's view model factory).
    private val viewModel = ViewModelComponent(context).build(PermissionSetupViewModel::class.java) as PermissionSetupViewModel

    /**
     * One SMS trigger and one send-SMS action, which the test expects to yield exactly two needs,
     * receive first.
     */
    private val relay = FlowEntry(
        id = "f1", name = "Relay",
        triggers = listOf(ImageRequest("t1", TriggerType.SMS_RECEIVED)),
        actions = listOf(ActionRequest("a1", ActionType.SEND_SMS, mapOf("number" to "5550100"))),
    )

    @Test
    fun walkThroughAsksForReceiveThenSendSmsAndEndsWithWhatIsStillMissing() {
        viewModel.startPermissionSetup(relay)
        // The state is null before startPermissionSetup, and cancelPermissionSetup returns it to
        // null.
        val first = viewModel.permissionSetupState.value!!
        assertEquals(listOf(listOf("android.permission.RECEIVE_SMS"), listOf("android.permission.SEND_SMS")), first.items.map { it.permissions })
        // Asking for the current need hands the screen a request for its runtime permissions.
        viewModel.requestPermission(first.current!!)
        // first waits for the next emitted step, and the five-second timeout fails the test
        // instead of hanging it when nothing is emitted.
        val step = runBlocking { withTimeout(5000) { viewModel.permissionSteps.first() } }
        assertEquals(listOf("android.permission.RECEIVE_SMS"), step.permissions)
        // The grant happens before markPermissionAttempted, and the final state later lists only
        // SEND_SMS as missing.
        shadowOf(context).grantPermissions("android.permission.RECEIVE_SMS")
        viewModel.markPermissionAttempted(step.permissions)
        assertEquals(listOf("android.permission.SEND_SMS"), viewModel.permissionSetupState.value!!.current!!.permissions)
        // Skipping the last need ends the walk: current becomes null and the need's label lands in
        // skipped.
        viewModel.skipCurrentPermission()
        // The result: the one granted is gone, the skipped one is still missing.
        val result = viewModel.permissionSetupState.value!!
        assertNull(result.current)
        assertEquals(listOf("Send SMS"), result.skipped)
        assertEquals(listOf(listOf("android.permission.SEND_SMS")), result.missing!!.map { it.permissions })
        viewModel.cancelPermissionSetup()
        assertNull(viewModel.permissionSetupState.value)
        // Drains anything the view model posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun automationSwitchIsTheSettingTheNfcRunReads() {
        viewModel.setAutomationEnabled(false)
        assertFalse(viewModel.executionState.value)
        // The default of true means this only passes if false was actually written under that key.
        assertFalse(context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE).getBoolean("automation_service_enabled", true))
    }
}
