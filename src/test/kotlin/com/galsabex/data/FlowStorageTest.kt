/*
 * Exercises the flow repository against a real Room database file. It covers saving and reading
 * flows with their nested lists, disabling a flow, storing run logs with their steps, pruning
 * logs, and falling back when stored columns can't be decoded. Each test builds a fresh database
 * named galsabex.db first and closes it afterwards, with the repository wired to that database's
 * flow, log and step DAOs.
 */
package com.galsabex.data

import android.content.Context
import androidx.room.Room
import androidx.room.useWriterConnection
import com.galsabex.data.local.GalsaBexDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.ExecutionLog
import unnamed.ExecutionStep
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.ImageRequest
import unnamed.LogicOperator
import unnamed.NamedValue
import unnamed.StepStatus
import unnamed.TriggerType
import unnamed.ValueType
import unnamed.WifiRule
import unnamed.WifiState

@RunWith(RobolectricTestRunner::class)
class FlowStorageTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: GalsaBexDatabase
    private lateinit var repository: FlowRepository

    @Before
    fun open() {
        // A named file database rather than an in-memory one, which the first test confirms by
        // finding the file on disk.
        db = Room.databaseBuilder(context, GalsaBexDatabase::class.java, "galsabex.db").build()
        repository = FlowRepository(db, db.flowDao(), db.executionLogDao(), db.executionStepDao())
    }

    @After
    fun close() = db.close()

    /**
     * One flow with an entry in every list field and a negated condition, so a round trip compares
     * each nested list and flag.
     */
    private val flow = FlowEntry(
        id = "f1",
        name = "Morning",
        description = "wake up",
        icon = "sun",
        tags = listOf("home"),
        createdAt = 1000,
        triggers = listOf(ImageRequest("t1", TriggerType.TIME, mapOf("time" to "07:00"))),
        triggerLogic = LogicOperator.ALL,
        conditions = listOf(WifiRule("c1", WifiState.BATTERY_LEVEL, mapOf("level" to "20"), negated = true)),
        actions = listOf(ActionRequest("a1", ActionType.TOAST, mapOf("message" to "5"), 0)),
        variables = listOf(NamedValue("count", ValueType.NUMBER, "3")),
    )

    @Test
    fun savedFlowReadsBackWholeListsAndCanBeDisabled() = runBlocking {
        repository.saveFlow(flow)
        assertTrue(context.getDatabasePath("galsabex.db").exists())
        assertEquals(flow, repository.getFlow("f1"))
        assertEquals(listOf(flow), repository.observeFlows().first())
        assertEquals("Morning", repository.observeFlowSummaries().first().single().name)

        repository.setFlowEnabled("f1", false)
        assertFalse(repository.getFlow("f1")!!.enabled)
        assertFalse(repository.observeFlowSummaries().first().single().enabled)
    }

    /**
     * Builds a step for run [logId] whose action id and note both carry [seq]; for example, seq 2
     * gives action a2 and note n2.
     */
    private fun step(logId: String, seq: Int, status: StepStatus) =
        ExecutionStep(logId, seq, "a$seq", ActionType.TOAST, seq % 2, 0, status, null, "n$seq", null, 5)

    @Test
    fun runLogWithStepsIsStoredListedAndReadInOrder() = runBlocking {
        repository.saveFlow(flow)
        val log = ExecutionLog("L1", "f1", 2000, StepStatus.FAIL, "boom", 12)
        // Steps go in with seq 1, 0, 2. Reading them back as 0, 1, 2 shows stepsFor orders by seq,
        // and the status column holds the enum name as text.
        repository.insertRun(log, listOf(step("L1", 1, StepStatus.SUCCESS), step("L1", 0, StepStatus.FAIL), step("L1", 2, StepStatus.SKIPPED)))

        assertEquals(listOf(log), repository.observeExecutionLogs(10).first())
        val steps = db.executionStepDao().stepsFor("L1")
        assertEquals(listOf(0, 1, 2), steps.map { it.seq })
        assertEquals(listOf("FAIL", "SUCCESS", "SKIPPED"), steps.map { it.status })
    }

    @Test
    fun pruneKeepsTheNewestAndDropsOldLogsWithTheirSteps() = runBlocking {
        // Five runs, L1 to L5, started at 1000 to 5000 ms, each with one step.
        for (i in 1..5) {
            repository.insertRun(ExecutionLog("L$i", "f1", i * 1000L, StepStatus.SUCCESS, null, 1), listOf(step("L$i", 0, StepStatus.SUCCESS)))
        }
        // Keeping the newest 3 with a cutoff of 0 removes L1 and L2 together with their steps.
        repository.pruneLogs(3, 0)
        assertEquals(listOf("L5", "L4", "L3"), repository.observeExecutionLogs(10).first().map { it.id })
        assertTrue(db.executionStepDao().stepsFor("L1").isEmpty())

        // With room for 10, only the cutoff acts: L3 at 3000 is dropped while L4 at exactly 4000
        // stays, so a run at the cutoff time is kept.
        repository.pruneLogs(10, 4000)
        assertEquals(listOf("L5", "L4"), repository.observeExecutionLogs(10).first().map { it.id })
    }

    @Test
    fun storedValuesThatFailToDecodeFallBack() = runBlocking {
        repository.saveFlow(flow)
        repository.insertRun(ExecutionLog("L1", "f1", 1, StepStatus.SUCCESS, null, 1), emptyList())
        // Writes malformed values straight through a writer connection, outside the repository's
        // encoding. The updates have no WHERE clause, so they hit the single stored row of each
        // table.
        db.useWriterConnection { t ->
            t.usePrepared("UPDATE flows SET triggers = 'not json', trigger_logic = 'SOME', " +
                "actions = '[{\"type\":\"GONE\",\"args\":{},\"id\":\"a1\"}]'") { it.step() }
            t.usePrepared("UPDATE execution_logs SET status = 'WEIRD'") { it.step() }
        }
        val read = repository.getFlow("f1")!!
        // Unreadable triggers become an empty list, and an unknown logic falls back to ANY rather
        // than the saved ALL. An unknown action type reads as TOAST, untouched variables still
        // decode, and an unknown run status reads as FAIL.
        assertEquals(emptyList<ImageRequest>(), read.triggers)
        assertEquals(LogicOperator.ANY, read.triggerLogic)
        assertEquals(ActionType.TOAST, read.actions.single().type)
        assertEquals(flow.variables, read.variables)
        assertEquals(StepStatus.FAIL, repository.observeExecutionLogs(1).first().single().status)
    }
}
