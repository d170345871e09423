/*
 * Runs the log pruner end to end under Robolectric. It first seeds two execution logs, one 31 days
 * old and one a day old. It then enqueues the pruner as unique periodic work, using the
 * application's own worker factory and a synchronous executor. Finally it forces the period delay
 * as met and polls the store until only the recent log remains. After each test the database from
 * the component is closed.
 */
package com.galsabex.work

import androidx.work.Configuration
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.model.WorkSpec
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.galsabex.GalsaBexApplication
import com.galsabex.data.local.GalsaBexDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.ExecutionLog
import unnamed.ExistingPolicy
import unnamed.FlowStore
import unnamed.PeriodicRequestBuilder
import unnamed.StepStatus
import unnamed.UniqueWorkEnqueue

@RunWith(RobolectricTestRunner::class)
class LogPrunerWorkerTest {
    private val context = RuntimeEnvironment.getApplication() as GalsaBexApplication
    private val component = context.generatedComponent() as AppComponent
    private val repository = component.flowStoreProvider.get() as FlowStore

    @After
    fun close() = (component.databaseProvider.get() as GalsaBexDatabase).close()

    @Test
    fun weeklyPruningRunsThroughTheWorkerFactoryAndDropsLogsPastTheRetention() = runBlocking {
        val now = System.currentTimeMillis()
        val day = TimeUnit.DAYS.toMillis(1)
        // The logs are 31 days and 1 day old, so the expected result holds for any retention
        // cutoff between those two ages.
        repository.insertRun(ExecutionLog("old", "f1", now - 31 * day, StepStatus.SUCCESS, null, 1), emptyList())
        repository.insertRun(ExecutionLog("new", "f1", now - day, StepStatus.SUCCESS, null, 1), emptyList())

        // The worker factory the application hands to WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setWorkerFactory(context.workerFactory).setExecutor(SynchronousExecutor()).build())
        val workManager = WorkManager.getInstance(context)
        val builder = PeriodicRequestBuilder(LogPrunerWorker::class.java, 1)
        (builder.workSpec as WorkSpec).intervalDuration = 7 * day
        val request = builder.build() as PeriodicWorkRequest
        // KEEP under the name galsabex_log_pruner; result.get() blocks until the enqueue finishes,
        // so the queries that follow already see the work.
        UniqueWorkEnqueue(workManager, "galsabex_log_pruner", ExistingPolicy.KEEP, listOf(request), 0).enqueue().result.get()
        // Reading the unique work back confirms that the seven-day interval set directly on the
        // WorkSpec survived build and enqueue.
        assertEquals(7 * day, workManager.getWorkInfosForUniqueWork("galsabex_log_pruner").get().single().periodicityInfo!!.repeatIntervalMillis)

        // Periodic work otherwise waits out its interval; the test driver marks that delay as met
        // so the worker runs now.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setPeriodDelayMet(request.id)
        var ids = emptyList<String>()
        // Polls up to 50 times, 100 ms apart (about 5 seconds), and stops as soon as only "new" is
        // left.
        for (i in 1..50) {
            // first() takes the flow's current snapshot instead of waiting for a later change.
            ids = repository.observeExecutionLogs(10).first().map { it.id }
            if (ids == listOf("new")) break
            Thread.sleep(100)
        }
        assertEquals(listOf("new"), ids)
    }
}
