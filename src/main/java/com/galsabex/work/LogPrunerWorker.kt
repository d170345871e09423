package com.galsabex.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import unnamed.FlowStore

/**
 * The weekly run-history pruning that GalsaBexApplication schedules as the unique periodic work
 * `galsabex_log_pruner`; WorkManager builds it through the app's worker factory.
 *
 * The code stores no retention setting (the settings screen's LogRetention choice names no key and
 * no values), so it keeps the newest [KEEP] logs and drops those older than [MAX_AGE_DAYS] days.
 */
class LogPrunerWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: FlowStore,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        repository.pruneLogs(KEEP, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(MAX_AGE_DAYS))
        return Result.success()
    }

    companion object {
        const val KEEP = 500
        const val MAX_AGE_DAYS = 30L
    }
}
