package unnamed

import android.app.Application
import android.text.format.DateFormat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.adsf.galsabex.R
import com.galsabex.GalsaBexApplication
import com.galsabex.work.LogPrunerWorker
import java.util.Date
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** One row of the logs list: a stored run and its flow's name (empty when the flow is gone). */
class RunLogRow(@JvmField val log: ExecutionLog, @JvmField val flowName: String)

/**
 * The logs screen's view model (route `logs`): the stored runs, newest first and as many as the
 * pruning keeps, each with its flow's name; null until the first read.
 */
class RunLogsViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val rows: StateFlow<List<RunLogRow>?>

    init {
        val component = (application as GalsaBexApplication).generatedComponent() as AppComponent
        val store = component.flowStoreProvider.get() as FlowStore
        rows = combine(store.observeExecutionLogs(LogPrunerWorker.KEEP), store.observeFlowSummaries()) { logs, flows ->
            val names = flows.associate { it.id to it.name }
            logs.map { RunLogRow(it, names[it.flowId] ?: "") }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }
}

/**
 * The logs list: a spinner until the runs are read, a note when there are none, else one card per
 * run with its flow's name, its status and when it ran and for how long; tapping a card opens that
 * run ([onOpen] gets its log id, for the route `runs/{logId}`).
 */
object RunLogs {
    @JvmStatic
    fun screen(viewModel: RunLogsViewModel, onOpen: Lambda1, composer: ComposerImpl) {
        @Suppress("UNCHECKED_CAST")
        val rows = ModifierSizing.e(viewModel.rows, composer).getValue() as List<RunLogRow>?
        val theme = NxConfig.DEFAULT
        Controls.startNode(composer, ColumnPolicy(), null)
        composer.e0(if (rows == null) 0 else if (rows.isEmpty()) 1 else 2)
        when {
            rows == null -> CircularProgress.a(SizeSpec.M(ModifierCompanion.g, 32.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63)
            rows.isEmpty() -> TextKt.b(composer.context.getString(R.string.logs_empty), SizeSpec.M(ModifierCompanion.g, 32.0F), theme.a.s, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, theme.b.j, composer, 0, 0, 131066)
            else -> {
                val context = composer.context
                val locale = context.resources.configuration.locales[0]
                val time = java.text.SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "MMMdHHmmss"), locale)
                for (row in rows) {
                    val log = row.log
                    composer.startMovableGroup(-1, log.id)
                    val status = when (log.status) {
                        StepStatus.SUCCESS -> R.string.log_status_success
                        StepStatus.FAIL -> R.string.log_status_fail
                        StepStatus.SKIPPED -> R.string.log_status_skipped
                    }
                    val color = if (log.status == StepStatus.FAIL) theme.a.w else theme.a.s
                    Surfaces.clickableSurface({ onOpen.invoke(log.id) }, SizeSpec.N(ModifierCompanion.g, 16.0F, 4.0F), true, null,
                        theme.a.D, 0L, 0.0F, 0.0F, null, null, Lambda2 { c, _ ->
                            val inner = c as ComposerImpl
                            Controls.startNode(inner, ColumnPolicy(), SizeSpec.M(ModifierCompanion.g, 12.0F))
                            TextKt.b(row.flowName.ifEmpty { context.getString(R.string.run_detail_title) }, null, 0L, 0L, null, 0L, null, null, 0L,
                                2, false, 1, 0, theme.b.n, inner, 0, 0, 0)
                            TextKt.b(context.getString(status), null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, theme.b.l, inner, 0, 0, 131066)
                            TextKt.b(time.format(Date(log.triggeredAt)) + " · " + DurationText.format(log.executionDurationMs), null, theme.a.s, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, theme.b.l, inner, 0, 0, 131066)
                            inner.q(true)
                            Unit
                        }, composer, 0, 0)
                    composer.endGroup(false)
                }
            }
        }
        composer.q(false)
        composer.q(true)
    }
}
