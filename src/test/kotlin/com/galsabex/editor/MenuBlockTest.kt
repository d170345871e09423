package com.galsabex.editor

import android.os.Looper
import androidx.room.Room
import com.galsabex.data.local.GalsaBexDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.AlarmPermissionChecker
import unnamed.EditActionState
import unnamed.ExecutionLogRepository
import unnamed.FlowEngine
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.FlowScreenViewModel
import unnamed.MutableValueState
import unnamed.NavigationEffectHandler
import unnamed.NewActionState
import unnamed.NotificationHelper
import unnamed.PermissionChecker
import unnamed.WakeLockHelper
import unnamed.WidgetComposeLambda
import unnamed.s54

@RunWith(RobolectricTestRunner::class)
class MenuBlockTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, GalsaBexDatabase::class.java, "galsabex.db").build()
    private val repository = FlowRepository(db, db.flowDao(), db.executionLogDao(), db.executionStepDao())

    @After
    fun close() = db.close()

    /** The stored flow once it and the editor's state both satisfy [done]. */
    private fun stored(vm: FlowScreenViewModel, done: (FlowEntry) -> Boolean): FlowEntry {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val flow = runBlocking { repository.getFlow("f1") }
            if (flow != null && done(flow) && (vm.uiState.value as FlowEntry?)?.let(done) == true) return flow
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theMenuDialogAddsABlockAndEditingItReplacesIt() {
        runBlocking { repository.saveFlow(FlowEntry(id = "f1", name = "Ask", actions = listOf(ActionRequest("a1", ActionType.TOAST)))) }
        val engine = FlowEngine(repository, ExecutionLogRepository(db.globalVariableDao()), emptySet<Any>(), emptySet(), emptySet(),
            AlarmPermissionChecker(context), NotificationHelper(context), context, WakeLockHelper(context))
        val vm = FlowScreenViewModel(s54(mapOf("flowId" to "f1")), repository, db.globalVariableDao(), engine,
            PermissionChecker(context, AlarmPermissionChecker(context)), NavigationEffectHandler())
        stored(vm) { true }
        val dialog = MutableValueState("menu")

        WidgetComposeLambda(vm.uiState.value as FlowEntry, NewActionState(ActionType.SHOW_MENU, null), vm, dialog).invoke("Where to?", listOf("Home", "Work", "Gym"))
        val added = stored(vm) { it.actions.size == 6 }.actions
        assertEquals(listOf(ActionType.TOAST, ActionType.SHOW_MENU, ActionType.MENU_CASE, ActionType.MENU_CASE, ActionType.MENU_CASE, ActionType.END_MENU), added.map { it.type })
        assertEquals(listOf(0, 1, 2, 3, 4, 5), added.map { it.position })
        assertEquals("[\"Home\",\"Work\",\"Gym\"]", added[1].args["options"])
        assertNull(dialog.value)

        // Editing the menu with two options replaces its whole block.
        WidgetComposeLambda(vm.uiState.value as FlowEntry, EditActionState(added[1].id), vm, dialog).invoke("Where to?", listOf("Home", "Away"))
        val edited = stored(vm) { it.actions.size == 5 }.actions
        assertEquals(listOf("", "", "Home", "Away", ""), edited.map { it.args["option"] ?: "" })
        assertEquals(listOf(0, 1, 2, 3, 4), edited.map { it.position })
    }
}
