package com.galsabex.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.FlowStore
import unnamed.LogRetention

/**
 * The weekly run-history pruning that GalsaBexApplication schedules as the unique periodic work
 * `galsabex_log_pruner`; WorkManager builds it through the app's worker factory.
 *
 * It keeps the newest [KEEP] logs and drops those older than the settings screen's [LogRetention]
 * choice (30 days until one is saved; none by age for "forever").
 */
class LogPrunerWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: FlowStore,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        repository.pruneLogs(KEEP, LogRetention.current(applicationContext).cutoff(System.currentTimeMillis()))
        return Result.success()
    }

    companion object {
        const val KEEP = 500
    }
}
