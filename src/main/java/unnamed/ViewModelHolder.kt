package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galsabex.GalsaBexApplication
import com.galsabex.data.local.GalsaBexDatabase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The run detail's view model (route `runs/{logId}`, AppUtils.ViewModelScreen): [a] holds the
 * run's log, its flow's name and its stored steps, read once for the route's logId through the
 * app's database (DaoOperation 10 and 11) and store. Until then, or for an unknown id, the log is
 * null and the screen shows its spinner.
 *
 * Under the same name TriggerCoroutine (case 13, the last branch) reads Compose's
 * SeekableTransitionState: the committed and current state, the waiter for the next commit, the
 * mutex that orders them and the fraction animation; and NavBackStackEntry holds its default view
 * model factory (SavedStateViewModelFactory, made with no arguments).
 */
class ViewModelHolder(application: Application, handle: SavedStateHandle) : AndroidViewModel(application) {
    constructor() : this(Application(), SavedStateHandle())

    private val detail = MutableStateFlow(RunDetail(null, "", emptyList(), 0))

    @JvmField
    val a: StateFlow<RunDetail> = detail

    @JvmField val state: StateCell = MutableValueState(null)
    @JvmField var committed: Any? = null
    @JvmField var pendingResult: CompletableDeferred<Any?>? = null
    @JvmField val lock: SuspendLockImpl = SuspendLockImpl()
    @JvmField var tracker: ReleaseTracker? = null
    @JvmField var owner: Any? = null
    @JvmField var fraction: Float = 0f

    /** Seeks to [entry] at [fraction]; the stand-in's animations jump to the end. */
    fun animateTo(fraction: Float, entry: HistoryEntry, continuation: Any?): Any? {
        this.fraction = fraction
        state.value = entry
        return Unit
    }

    init {
        val logId = handle.get<String>("logId")
        if (logId != null) {
            val component = (application as GalsaBexApplication).generatedComponent() as AppComponent
            val db = component.databaseProvider.get() as GalsaBexDatabase
            val store = component.flowStoreProvider.get() as FlowStore
            viewModelScope.launch { detail.value = load(db, store, logId) }
        }
    }

    companion object {
        /** The run [logId] as the detail shows it; every stored step is read, so none is counted as left out. */
        suspend fun load(db: GalsaBexDatabase, store: FlowStore, logId: String): RunDetail {
            val entity = db.executionLogDao().findById(logId) ?: return RunDetail(null, "", emptyList(), 0)
            val log = entity.toExecutionLog()
            // Unreadable stored names fall back to TOAST and FAIL, as LogEntityMapper's reader does.
            val steps = db.executionStepDao().stepsFor(logId).map { s ->
                ExecutionStep(
                    s.logId, s.seq, s.actionId,
                    runCatching { ActionType.valueOf(s.actionType) }.getOrDefault(ActionType.TOAST),
                    s.depth, s.iteration,
                    runCatching { StepStatus.valueOf(s.status) }.getOrDefault(StepStatus.FAIL),
                    s.errorMessage, s.note, s.resolvedConfig, s.durationMs,
                )
            }
            return RunDetail(log, store.getFlow(entity.flowId)?.name ?: "", steps, 0)
        }
    }
}
