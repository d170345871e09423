package com.galsabex.editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import com.galsabex.data.local.GalsaBexDatabase
import com.galsabex.data.local.entity.GlobalVariableEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.AlarmPermissionChecker
import unnamed.ExecutionLogRepository
import unnamed.FlowEngine
import unnamed.FlowEntry
import unnamed.FlowExport
import unnamed.FlowRepository
import unnamed.FlowScreenViewModel
import unnamed.NavigationEffectHandler
import unnamed.NotificationHelper
import unnamed.PermissionChecker
import unnamed.TaskDispatcher
import unnamed.WakeLockHelper
import unnamed.s54

@RunWith(RobolectricTestRunner::class)
class FlowExportShareTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, GalsaBexDatabase::class.java, "galsabex.db").build()
    private val repository = FlowRepository(db, db.flowDao(), db.executionLogDao(), db.executionStepDao())

    @After
    fun close() = db.close()

    @Test
    fun exportWritesTheFlowWithOnlyItsReferencedGlobalAndSharesIt() {
        val flow = FlowEntry(id = "f1", name = "Trip/Home", createdAt = 1000,
            actions = listOf(ActionRequest("a1", ActionType.TOAST, mapOf("message" to "at {{g:home}}"))))
        runBlocking {
            repository.saveFlow(flow)
            db.globalVariableDao().insert(GlobalVariableEntity("home", "STRING", "", "yes"))
            db.globalVariableDao().insert(GlobalVariableEntity("work", "STRING", "", "no"))
        }
        val engine = FlowEngine(repository, ExecutionLogRepository(db.globalVariableDao()), emptySet<Any>(), emptySet(), emptySet(),
            AlarmPermissionChecker(context), NotificationHelper(context), context, WakeLockHelper(context))
        val vm = FlowScreenViewModel(s54(mapOf("flowId" to "f1")), repository, db.globalVariableDao(), engine,
            PermissionChecker(context, AlarmPermissionChecker(context)), NavigationEffectHandler())
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.uiState.value != null && (vm.globalVariables.value as List<*>).size == 2) return@repeat
            Thread.sleep(10)
        }

        // The flow editor's export action (kind 12): view model, the screen's activity, flow.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TaskDispatcher(vm, activity, flow, 12.toByte()).a()

        val file = File(context.cacheDir, "flow_exports/Trip_Home.flow")
        val export = Json { ignoreUnknownKeys = true }.decodeFromString(FlowExport.serializer(), file.readText())
        assertEquals("f1", export.id)
        assertEquals(listOf("home"), export.globals.map { it.name })
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.adsf.galsabex.fileprovider", "content://" + uri.authority)
    }
}
