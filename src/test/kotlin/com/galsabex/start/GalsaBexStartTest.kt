/*
 * Checks what the manifest's application class does on its own, with no activity launched. It must
 * register exactly three notification channels with fixed ids, names and importances. It must also
 * enqueue one unique periodic work item for log pruning.
 */
package com.galsabex.start

import android.app.NotificationManager
import androidx.work.WorkManager
import com.galsabex.GalsaBexApplication
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GalsaBexStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theManifestApplicationCreatesItsChannelsAndSchedulesWeeklyLogPruning() {
        assertTrue(app is GalsaBexApplication)
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
            .associate { it.id to (it.name.toString() to it.importance) }
        assertEquals(
            mapOf(
                "galsabex_service" to ("GalsaBex Service" to NotificationManager.IMPORTANCE_LOW),
                "galsabex_actions" to ("Flow Notifications" to NotificationManager.IMPORTANCE_DEFAULT),
                "galsabex_alerts" to ("Alerts" to NotificationManager.IMPORTANCE_DEFAULT),
            ),
            channels,
        )
        // single() fails if the unique work name has zero entries or several, so exactly one
        // schedule must exist.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("galsabex_log_pruner").get().single()
        // periodicityInfo is null for one-time work, so the !! also fails for non-periodic work.
        // The expected interval is 7 × 86,400,000 = 604,800,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(7), work.periodicityInfo!!.repeatIntervalMillis)
    }
}
