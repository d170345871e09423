package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adsf.galsabex.R
import com.galsabex.service.FlowExecutionService
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The walk-through's state: the flow, what it needs, the step shown, and what was asked or skipped. */
data class PermissionSetupState(
    @JvmField val flow: FlowEntry,
    @JvmField val items: List<PermissionItem>,
    @JvmField val index: Int = 0,
    @JvmField val attempted: List<String> = emptyList(),
    @JvmField val skipped: List<String> = emptyList(),
    /** Set once every step was passed: what the flow still needs then (the result dialog). */
    @JvmField val missing: List<PermissionItem>? = null,
) {
    val current: PermissionItem? get() = if (missing == null) items.getOrNull(index) else null
}

/** One request the screen makes for the walk-through: runtime [permissions], or the settings [intent]. */
data class PermissionStep(@JvmField val item: PermissionItem, @JvmField val permissions: List<String>, @JvmField val intent: Intent?)

/**
 * The flows screen's view model: the stored flows, what each still needs (`PermissionChecker`), the
 * automation switch, the flows started from here while they run, and the permission walk-through
 * (one need after the other: ask, skip or cancel; a result at the end).
 */
class PermissionSetupViewModel(
    private val repository: FlowRepository,
    private val permissionChecker: PermissionChecker,
    private val context: Context,
) : ViewModel() {
    /** The flows, null until the first read. */
    @JvmField
    val flowState: StateFlow<List<FlowEntry>?> = repository.observeFlows().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val recheck = MutableStateFlow(0)

    /** Per flow id, what the flow still needs; flows that need nothing are left out. */
    @JvmField
    val editorState: StateFlow<Map<String, List<PermissionItem>>> = combine(repository.observeFlows(), recheck) { flows, _ ->
        flows.associate { it.id to permissionChecker.buildPermissionItems(it) }.filterValues { it.isNotEmpty() }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    private val prefs = context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE)
    private val automation = MutableStateFlow(prefs.getBoolean("automation_service_enabled", true))

    /** The automation switch (`automation_service_enabled`, on until written). */
    @JvmField
    val executionState: StateFlow<Boolean> = automation

    private val started = MutableStateFlow<Map<String, RunningFlow>>(emptyMap())
    private val running = MutableStateFlow<List<RunningFlow>>(emptyList())

    /** The flows started from this screen whose run has not ended. */
    @JvmField
    val items: StateFlow<List<RunningFlow>> = running

    private val setup = MutableStateFlow<PermissionSetupState?>(null)

    @JvmField
    val permissionSetupState: StateFlow<PermissionSetupState?> = setup

    private val steps = Channel<PermissionStep>(Channel.BUFFERED)

    /** The requests the screen is to make, one at a time. */
    @JvmField
    val permissionSteps: Flow<PermissionStep> = steps.receiveAsFlow()

    private val messageFlow = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    /** Texts (string resources) to show in the snackbar. */
    @JvmField
    val messages: SharedFlow<Int> = messageFlow

    private val createdFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The id of each flow created here, for the screen to open it. */
    @JvmField
    val createdFlows: SharedFlow<String> = createdFlow

    init {
        // With automation on, opening the flows screen starts the service, which arms the triggers.
        if (automation.value) FlowLauncher.startServiceFromBackground(context)
        viewModelScope.launch {
            FlowExecutionService.runFinished.collect { token ->
                if (started.value.containsKey(token)) {
                    started.value = started.value - token
                    running.value = started.value.values.toList()
                }
            }
        }
    }

    fun setFlowEnabled(flow: FlowEntry, enabled: Boolean) {
        viewModelScope.launch { repository.setFlowEnabled(flow.id, enabled) }
    }

    fun setAutomationEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("automation_service_enabled", enabled).apply()
        automation.value = enabled
        if (enabled) FlowLauncher.startServiceFromBackground(context)
        else context.stopService(android.content.Intent(context, FlowExecutionService::class.java))
    }

    /** Runs the flow through the service and lists it as running until its run ends. */
    fun runFlow(flow: FlowEntry) {
        val token = UUID.randomUUID().toString()
        if (FlowLauncher.start(FlowExecutionService.Companion, context, flow.id, emptyMap<String, String>(), null, token, 0)) {
            started.value = started.value + (token to RunningFlow(flow.id, flow.name))
            running.value = started.value.values.toList()
        } else {
            messageFlow.tryEmit(R.string.flows_run_failed)
        }
    }

    fun createFlow(name: String, description: String) {
        val flow = FlowEntry(id = UUID.randomUUID().toString(), name = name.trim(), description = description.trim())
        viewModelScope.launch {
            repository.saveFlow(flow)
            createdFlow.emit(flow.id)
        }
    }

    /** Starts the walk-through over what [flow] needs now; a flow that needs nothing says so. */
    fun startPermissionSetup(flow: FlowEntry) {
        val needs = permissionChecker.buildPermissionItems(flow)
        if (needs.isEmpty()) {
            messageFlow.tryEmit(R.string.perm_setup_nothing)
            return
        }
        setup.value = PermissionSetupState(flow, needs)
    }

    /** Asks for the current need: its runtime permissions, or the settings page that grants it. */
    fun requestPermission(item: PermissionItem) {
        val intent = when {
            item.permissions != null -> null
            item.packageName != null -> Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.packageName))
            else -> when (item.kind) {
                PermissionKind.EXACT_ALARM -> Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, packageUri())
                PermissionKind.ACCESSIBILITY -> Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                PermissionKind.NOTIFICATION_LISTENER -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                PermissionKind.BACKGROUND_LOCATION -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri())
                PermissionKind.DND -> Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                PermissionKind.WRITE_SETTINGS -> Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri())
                // Granted only through adb: nothing on the device can ask for it.
                else -> null
            }
        }
        steps.trySend(PermissionStep(item, item.permissions.orEmpty(), intent))
    }

    private fun packageUri() = Uri.parse("package:" + context.packageName)

    /** The current need was asked for ([permissions] or its settings page): on to the next. */
    fun markPermissionAttempted(permissions: List<String>) {
        val state = setup.value ?: return
        setup.value = state.copy(attempted = state.attempted + permissions)
        advancePermissionSetup()
    }

    fun skipCurrentPermission() {
        val state = setup.value ?: return
        val item = state.current ?: return
        setup.value = state.copy(skipped = state.skipped + item.label)
        advancePermissionSetup()
    }

    /** The next need; after the last, the result: what the flow still needs now. */
    fun advancePermissionSetup() {
        val state = setup.value ?: return
        if (state.missing != null) return
        setup.value = if (state.index + 1 < state.items.size) {
            state.copy(index = state.index + 1)
        } else {
            state.copy(index = state.items.size, missing = permissionChecker.buildPermissionItems(state.flow))
        }
    }

    /** Ends the walk-through (also how the result dialog closes). */
    fun cancelPermissionSetup() {
        setup.value = null
        recheckPermissions()
    }

    /** Grants may have changed outside the app (the screen resumed): reads the needs again. */
    fun recheckPermissions() {
        recheck.value = recheck.value + 1
    }
}
