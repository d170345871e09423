package unnamed

import com.galsabex.data.local.entity.GlobalVariableEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

// The flows and jobs FlowScreenViewModel builds, under the names it calls them by.

/** Maps each list [upstream] emits: kind 2 picks the editor's flow by id, kind 10 reads global variable rows. */
class MappedListFlow(private val upstream: Flow<*>, private val owner: Any, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind.toInt()) {
                    2 -> (value as List<*>).firstOrNull { (it as FlowEntry).id == (owner as FlowScreenViewModel).flowId }
                    // Unknown stored type names read as STRING, as GlobalVariableStore reads them.
                    else -> (value as List<*>).map {
                        it as GlobalVariableEntity
                        GlobalVariable(it.name, runCatching { ValueType.valueOf(it.type) }.getOrDefault(ValueType.STRING), it.defaultValue, it.currentValue)
                    }
                },
            )
        }
    }
}

/** The names of the global variables [upstream] emits, for the editor's `{{g:name}}` choices (kind 0). */
class VariableNamesFlow(private val upstream: Flow<*>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit((value as List<*>).map { (it as GlobalVariable).name }) }
    }
}

/** The editor's navigation state and one-off effects. */
class EditorNavigation(@JvmField val repository: FlowRepository, @JvmField val permissionChecker: PermissionChecker) {
    private val state = MutableStateFlow<Any?>(null)
    private val pending = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    @JvmField val navigationState: StateFlow<Any?> = state.asStateFlow()

    @JvmField val effects: SharedFlow<Any?> = pending.asSharedFlow()
}

/** Kind 29 of the view model's jobs: stores the edited flow. */
class SaveFlowJob(private val viewModel: FlowScreenViewModel, private val flow: FlowEntry, continuation: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.saveFlow(flow)
    }
}

/** Kind 6 of the view model's jobs: stores the edited flow, then tells the screen's event listeners. */
class SaveFlowAndNotifyJob(private val viewModel: FlowScreenViewModel, private val flow: FlowEntry, continuation: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.saveFlow(flow)
        viewModel.eventChannel.emit(flow)
    }
}

/** Carries the editor's navigation requests (the screen's host does the navigating). */
class NavigationEffectHandler
