/*
 * Imports text through GlobalVariableAnalyzer against a Room database built on the Robolectric
 * application, then checks what FlowRepository and GlobalVariableStore hold afterwards. Every test
 * goes through import(), which clears the analyzer's result, schedules the text and polls its
 * state while idling the main looper. The analyzer's work must therefore finish within that poll.
 * The tests cover macro lists with m_-prefixed keys, the warnings those lists raise with their
 * string resources, and the app's own flow export with globals, plus a text that cannot be parsed.
 */
package com.galsabex.importer

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.adsf.galsabex.R
import com.galsabex.data.local.GalsaBexDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.ExportedVariable
import unnamed.FlowEntry
import unnamed.FlowExport
import unnamed.FlowExports
import unnamed.FlowRepository
import unnamed.GlobalVariableAnalyzer
import unnamed.GlobalVariableStore
import unnamed.ImageRequest
import unnamed.ImportItemKind
import unnamed.MacroImportState
import unnamed.TriggerType
import unnamed.UnsupportedFeatureWarnings
import unnamed.WarningText

@RunWith(RobolectricTestRunner::class)
class FlowImportTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: GalsaBexDatabase
    private lateinit var repository: FlowRepository
    private lateinit var globals: GlobalVariableStore
    private lateinit var analyzer: GlobalVariableAnalyzer

    @Before
    fun open() {
        // The repository, the global store and the analyzer are all built over this one database,
        // so what the analyzer imports can be read back through repository and globals.
        db = Room.databaseBuilder(context, GalsaBexDatabase::class.java, "galsabex.db").build()
        repository = FlowRepository(db, db.flowDao(), db.executionLogDao(), db.executionStepDao())
        globals = GlobalVariableStore(db.globalVariableDao())
        analyzer = GlobalVariableAnalyzer(repository, globals)
    }

    @After
    fun close() = db.close()

    /** Imports [text] as the flows screen hands it over and waits for the result. */
    private fun import(text: String): MacroImportState {
        // Done before scheduling so the poll below, which takes the first non-null state, waits
        // for this text's result; two tests import twice.
        analyzer.clearResult()
        analyzer.scheduleRefresh(text)
        // Up to 500 rounds of a looper idle and a 10 ms sleep, about five seconds, before the test
        // fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (analyzer.state.value as MacroImportState?)?.let { return it }
            Thread.sleep(10)
        }
        fail("no import result")
        // JUnit's fail is a Java void method that Kotlin sees as returning Unit, so this throw
        // lets the function end without a value; it is not reached.
        throw AssertionError()
    }

    private val macroDroidExport = """
        {"macroList": [
          {"m_GUID": 11, "m_name": "Morning", "m_enabled": true,
           "m_triggerList": [{"m_classType": "TimerTrigger", "m_SIGUID": 1, "m_hour": 7, "m_minute": 30,
                              "m_days": [true, true, true, true, true, false, false]}],
           "m_constraintList": [],
           "m_actionList": [
             {"m_classType": "SendSMSAction", "m_SIGUID": 2, "m_number": "+15550100", "m_message": "Up"},
             {"m_classType": "OptionDialogAction", "m_SIGUID": 3, "m_title": "Pick", "m_buttonNames": ["Tea", "Coffee"]}]},
          {"m_GUID": 22, "m_name": "Other",
           "m_triggerList": [], "m_constraintList": [],
           "m_actionList": [{"m_classType": "VibrateAction", "m_SIGUID": 4, "m_vibratePattern": 3}]}
        ]}
    """

    @Test
    fun macroDroidExportImportsEachMacroAsAFlow() = runBlocking {
        // One flow per entry of macroList, so two.
        assertEquals(2, import(macroDroidExport).count)

        // The flow id is the macro's m_GUID as text, and the trigger id checked below is its
        // m_SIGUID.
        val morning = repository.getFlow("11")!!
        // m_days holds seven flags, read here from Monday on: the first five true give
        // MON,TUE,WED,THU,FRI, and hour 7 with minute 30 becomes 07:30.
        assertEquals(listOf(ImageRequest("1", TriggerType.TIME, mapOf("time" to "07:30", "days" to "MON,TUE,WED,THU,FRI"))), morning.triggers)
        // The option dialog expands into a SHOW_MENU, one MENU_CASE per button name (two here) and
        // a closing END_MENU. One source action becomes four, so the flow has five.
        assertEquals(
            listOf(ActionType.SEND_SMS, ActionType.SHOW_MENU, ActionType.MENU_CASE, ActionType.MENU_CASE, ActionType.END_MENU),
            morning.actions.map { it.type },
        )
        // Positions are numbered over the expanded list, 0 to 4.
        assertEquals(listOf(0, 1, 2, 3, 4), morning.actions.map { it.position })
        assertEquals(mapOf("number" to "+15550100", "message" to "Up"), morning.actions[0].args)
        // The button names stay on the SHOW_MENU step as a JSON array text, while each MENU_CASE
        // carries one of them as option.
        assertEquals(mapOf("title" to "Pick", "options" to "[\"Tea\",\"Coffee\"]"), morning.actions[1].args)
        assertEquals(listOf("Tea", "Coffee"), morning.actions.subList(2, 4).map { it.args["option"] })
        assertEquals(listOf("macrodroid-import"), morning.tags)

        val other = repository.getFlow("22")!!
        // An action class with no mapping is still imported, as one UNSUPPORTED step that keeps
        // its class name under _mdr_class.
        assertEquals(ActionType.UNSUPPORTED, other.actions.single().type)
        assertEquals("VibrateAction", other.actions.single().args["_mdr_class"])
    }

    @Test
    fun importWarningsNameTheirItemAndReadAsTitleAndBody() {
        val warnings = import(macroDroidExport).warnings!!
        // Warnings follow macro order: the menu warning from Morning comes first, then the
        // unsupported action from Other.
        assertEquals(listOf("menu_cases_empty", "unsupported_action"), warnings.map { it.code })
        val unsupported = warnings[1]
        // A warning names its flow by id and name, the kind of item, and the item's m_SIGUID,
        // which is 4 here.
        assertEquals(listOf("22", "Other", ImportItemKind.ACTION, "4"), listOf(unsupported.flowId, unsupported.flowName, unsupported.itemKind, unsupported.itemId))
        // warningsByKey maps a warning code to title and body string resources; the body is
        // formatted with the warning's args, here the class name.
        val text = UnsupportedFeatureWarnings.warningsByKey["unsupported_action"] as WarningText
        assertEquals("Action not supported", context.getString(text.titleRes))
        assertEquals(
            "The action VibrateAction has no counterpart here; it was kept as an unsupported step that does nothing.",
            context.getString(text.bodyRes, *unsupported.args.map { it as String }.toTypedArray()),
        )

        // The same macros again: their ids are taken, so they come in under new ids, and the
        // warnings follow them.
        val again = import(macroDroidExport).warnings!!
        assertNotEquals("22", again[1].flowId)
        runBlocking { assertEquals("Other", repository.getFlow(again[1].flowId)!!.name) }
    }

    @Test
    fun flowFileImportsBackEqualUnderANewIdWithItsGlobals() = runBlocking {
        val flow = FlowEntry(
            id = "f1",
            name = "Greet",
            createdAt = 1_700_000_000_123,
            triggers = listOf(ImageRequest("t1", TriggerType.MANUAL)),
            actions = listOf(ActionRequest("a1", ActionType.TOAST, mapOf("message" to "{{g:greeting}} {{g:missing}}"))),
        )
        // Saving the original under f1 forces the import to pick another id, which single { it.id
        // != "f1" } below relies on to tell the two apart.
        repository.saveFlow(flow)
        // The export declares greeting, while the action also refers to g:missing, which the
        // export does not declare.
        val export = FlowExports.toExport(flow).copy(globals = listOf(ExportedVariable("greeting", "STRING", "hello")))

        val result = import(Json.encodeToString(FlowExport.serializer(), export))

        val imported = repository.observeFlows().first().single { it.id != "f1" }
        // Equal apart from the id, so name, createdAt, triggers and actions all survive the round
        // trip through JSON.
        assertEquals(flow.copy(id = imported.id), imported)
        assertEquals("hello", globals.getAll()["greeting"]!!.value)
        // greeting is declared and gets created, giving global_created; missing is only
        // referenced, giving global_undeclared. Each warning's args name the variable with its g:
        // prefix.
        assertEquals(listOf("global_created" to listOf("g:greeting"), "global_undeclared" to listOf("g:missing")), result.warnings!!.map { it.code to it.args })

        // Text that is not JSON goes through the same path and comes back as a failed state rather
        // than as an exception.
        val failed = import("not a flow")
        assertEquals(3, failed.status)
        assertEquals(true, failed.error!!.startsWith("Parse failed: "))
    }
}
