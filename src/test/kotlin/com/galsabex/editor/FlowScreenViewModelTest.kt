/*
 * Tests the flow editor's view model directly, outside any activity. It checks that a saved flow
 * and the global names load, that edits are saved with a fresh updatedAt, and that time triggers
 * are normalized. The database and repository are built with each test instance and closed after
 * each test. open wires the view model by hand with a real FlowEngine and a saved state holding
 * the flow id.
 */
package com.galsabex.editor

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.galsabex.data.local.GalsaBexDatabase
import com.galsabex.data.local.entity.GlobalVariableEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.AlarmPermissionChecker
import unnamed.ExecutionLogRepository
import unnamed.FlowEngine
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.FlowScreenViewModel
import unnamed.ImageRequest
import unnamed.NavigationEffectHandler
import unnamed.NotificationHelper
import unnamed.PermissionChecker
import unnamed.TriggerType
import unnamed.WakeLockHelper

@RunWith(RobolectricTestRunner::class)
class FlowScreenViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, GalsaBexDatabase::class.java, "galsabex.db").build()
    private val repository = FlowRepository(db, db.flowDao(), db.executionLogDao(), db.executionStepDao())

    @After
    fun close() = db.close()

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms between checks, and fails
     * after about five seconds.
     */
    private fun until(what: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    // The route flows/{flowId} hands the id over; the arguments are those the app's graph passes.
    private fun open(flow: FlowEntry): FlowScreenViewModel {
        // The flow is saved before the view model exists, so its first load finds it.
        runBlocking { repository.saveFlow(flow) }
        val engine = FlowEngine(repository, ExecutionLogRepository(db.globalVariableDao()), emptySet<Any>(), emptySet(), emptySet(),
            AlarmPermissionChecker(context), NotificationHelper(context), context, WakeLockHelper(context))
        return FlowScreenViewModel(SavedStateHandle(mapOf("flowId" to flow.id)), repository, db.globalVariableDao(), engine,
            PermissionChecker(context, AlarmPermissionChecker(context)), NavigationEffectHandler())
    }

    @Test
    fun opensTheSavedFlowAndSavesEditsWithANewUpdatedAt() {
        runBlocking { db.globalVariableDao().insert(GlobalVariableEntity("home", "STRING", "", "yes")) }
        val vm = open(FlowEntry(id = "f1", name = "Morning", createdAt = 1000, actions = listOf(ActionRequest("a1", ActionType.TOAST))))
        // Waits for both the loaded flow and the global names, which are held in separate states.
        until { vm.uiState.value != null && vm.globalVariableState.value == listOf("home") }
        assertEquals(listOf("a1"), (vm.uiState.value as FlowEntry).actions.map { it.id })

        // Appending an action through transformState is expected both to update the state and to
        // save the flow.
        vm.transformState { (it as FlowEntry).copy(actions = it.actions + ActionRequest("a2", ActionType.SET_VARIABLE, mapOf("variable_name" to "x"), 1)) }
        until { (vm.uiState.value as FlowEntry).actions.size == 2 }
        // Read once, as soon as the state shows two actions; the assertions expect the save to be
        // in the store by then.
        val stored = runBlocking { repository.getFlow("f1")!! }
        assertEquals(listOf(ActionType.TOAST, ActionType.SET_VARIABLE), stored.actions.map { it.type })
        assertTrue(stored.updatedAt > 1000)
    }

    @Test
    fun onlyOneTimeTimeTriggersKeepAOnceAt() {
        // A ONCE trigger at 07:30 gets once_at set to the next 07:30 in local time, which must lie
        // in the future.
        val once = FlowScreenViewModel.normalizeTimeTrigger(ImageRequest("t", TriggerType.TIME, mapOf("time" to "07:30", "repeat" to "ONCE")))
        val at = java.util.Calendar.getInstance().apply { timeInMillis = once.args.getValue("once_at").toLong() }
        assertEquals(7 to 30, at.get(java.util.Calendar.HOUR_OF_DAY) to at.get(java.util.Calendar.MINUTE))
        assertTrue(at.timeInMillis > System.currentTimeMillis())
        // A trigger without repeat ONCE loses its once_at, here 5.
        val daily = FlowScreenViewModel.normalizeTimeTrigger(ImageRequest("t", TriggerType.TIME, mapOf("time" to "07:30", "once_at" to "5")))
        assertNull(daily.args["once_at"])
    }
}
