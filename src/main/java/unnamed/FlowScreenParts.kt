package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.adsf.galsabex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The flows screen's own lambdas (FlowComposablesKt's effects, dialog parts and callbacks), with the
// kind byte of the merged lambdas they were.

/** A text of the flows screen (Material Text with its defaults). */
internal fun flowText(composer: ComposerImpl, text: String) =
    Texts.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x800)

internal fun flowString(composer: ComposerImpl, id: Int, vararg args: Any): String = composer.context.getString(id, *args)

/** The texts that are opened from outside the app (a shared or opened file) for the import dialog. */
object FlowKeys {
    @JvmField
    val incomingValue = MutableStateFlow<String?>(null)
}

/** How far down the status card sits, for the running-flows popup below it. */
data class FlowItemsState(@JvmField val offset: Int) {
    companion object {
        @JvmField
        val NONE = FlowItemsState(0)
    }
}

/** The popup's position provider: just below the status card. */
class ItemSelector(@JvmField val mode: FlowItemsState)

/** A running flow as the screen lists it, and since when (it stays listed at least 900 ms). */
data class PermissionEntry(@JvmField val id: String, @JvmField val flow: RunningFlow, @JvmField val shownAt: Long)

/** Kind 22: running entries by name, then id. */
class EntryComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = a as PermissionEntry
        val y = b as PermissionEntry
        return compareValuesBy(x, y, { it.flow.name }, { it.id })
    }
}

/** Initial values of the screen's saved states: 11 the new-flow dialog, 12 selection mode (both off), 13/14 the new flow's name and description. */
class StateInitializer(@JvmField val kind: Byte) : Lambda0 {
    override fun invoke(): Any = when (kind.toInt()) {
        13, 14 -> SnapshotStates.mutableStateOf("")
        else -> SnapshotStates.mutableStateOf(false)
    }
}

/** Writes one state: 24 closes the new-flow dialog, 25 drops the import text, 26 ends selection mode, 28/29 open and close the running-flows popup. */
class StateWrapper(@JvmField val state: MutableValueState, @JvmField val kind: Byte) : Lambda0 {
    override fun invoke(): Any {
        state.value = when (kind.toInt()) {
            25 -> null
            28 -> true
            else -> false
        }
        return UnitValue.INSTANCE
    }
}

/** TopBarContent kind 1: the new flow's text fields, its name (which takes the focus) and description. */
internal fun newFlowFields(composer: ComposerImpl, focus: FlowScreenState, name: MutableValueState, description: MutableValueState): Any {
    Controls.startLayout(composer, true, null)
    val field = Controls.textField(name.value as String, { name.value = it; UnitValue.INSTANCE }, flowString(composer, R.string.flows_new_name), composer)
    focus.attach(field)
    Controls.textField(description.value as String, { description.value = it; UnitValue.INSTANCE }, flowString(composer, R.string.flows_new_description), composer)
    composer.endGroup(true)
    return UnitValue.INSTANCE
}

/** The new-flow dialog's confirm button: hands the name and description on, once a name is given. */
class ScaffoldSlotContent(
    @JvmField val content: Lambda2,
    @JvmField val name: MutableValueState,
    @JvmField val description: MutableValueState,
    @JvmField val kind: Byte,
) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        val text = name.value as String
        Controls.textButton(flowString(composer, R.string.flows_create), text.isNotBlank(), { content.invoke(text, description.value) }, composer)
        return UnitValue.INSTANCE
    }
}

/** A button for a callback: 9 the dialog's cancel, 10 the "needs permissions" banner's set-up. */
class ContentWrapper(@JvmField val onClick: Lambda0, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        val label = if (kind.toInt() == 10) R.string.flows_needs_permissions else R.string.flows_cancel
        Controls.textButton(flowString(composer, label), true, onClick, composer)
        return UnitValue.INSTANCE
    }
}

/** Kind 29: the new flow is created (and opened, StateEffect 4); the dialog closes. */
class PermissionDialogBody(@JvmField val viewModel: PermissionSetupViewModel, @JvmField val showDialog: MutableValueState, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        viewModel.createFlow(first as String, second as String)
        showDialog.value = false
        return UnitValue.INSTANCE
    }
}

/** The import dialog's confirm button (kind 20): the text goes to the importer (TaskDispatcher 13). */
class StatusBody(
    @JvmField val analyzer: GlobalVariableAnalyzer,
    @JvmField val text: String,
    @JvmField val importedText: MutableValueState,
    @JvmField val kind: Byte,
) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        Controls.textButton(flowString(composer, R.string.flows_import), true, { TaskDispatcher(analyzer, text, importedText, 13.toByte()).a() }, composer)
        return UnitValue.INSTANCE
    }
}

/** The import dialog's dismiss button (kind 9). */
class ProgressContent(@JvmField val importedText: MutableValueState, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        Controls.textButton(flowString(composer, R.string.flows_cancel), true, { importedText.value = null; UnitValue.INSTANCE }, composer)
        return UnitValue.INSTANCE
    }
}

/** The snackbar host: the message shown now. */
class SnackbarHostContent(@JvmField val host: MessageHostState, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        val message = host.current.value as String?
        composer.startReplaceGroup(if (message == null) 0 else 1)
        if (message != null) {
            flowText(composer, message)
        }
        composer.endGroup(false)
        return UnitValue.INSTANCE
    }
}

/** Bound references with no argument: 6 clearResult, 7 advance, 8 skip, 9 cancel the walk-through. */
class MethodReference(
    @JvmField val arity: Int,
    @JvmField val receiver: Any,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Byte,
) : Lambda0 {
    override fun invoke(): Any {
        when (kind.toInt()) {
            6 -> (receiver as GlobalVariableAnalyzer).clearResult()
            7 -> (receiver as PermissionSetupViewModel).advancePermissionSetup()
            8 -> (receiver as PermissionSetupViewModel).skipCurrentPermission()
            else -> (receiver as PermissionSetupViewModel).cancelPermissionSetup()
        }
        return UnitValue.INSTANCE
    }
}

/** Bound references with one argument: 5 markPermissionAttempted. */
class MethodReferenceArity1(
    @JvmField val arity: Int,
    @JvmField val receiver: Any,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Byte,
) : Lambda1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        (receiver as PermissionSetupViewModel).markPermissionAttempted(value as List<String>)
        return UnitValue.INSTANCE
    }
}

/** The result dialog's "open" (kind 2): opens the imported flow in the editor. */
class ResultCallback(@JvmField val onOpen: Lambda2, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any? = onOpen.invoke(first, second)
}

/** Kind 0: the walk-through's request was made; it is cleared. */
class PermissionBinding(@JvmField val pendingStep: MutableValueState, @JvmField val kind: Byte) : Lambda0 {
    override fun invoke(): Any {
        pendingStep.value = null
        return UnitValue.INSTANCE
    }
}

/** Kind 7: the walk-through's "grant" asks for the current need. */
class PermissionBinding2(@JvmField val viewModel: PermissionSetupViewModel, @JvmField val kind: Byte) : Lambda1 {
    override fun invoke(value: Any?): Any {
        viewModel.requestPermission(value as PermissionItem)
        return UnitValue.INSTANCE
    }
}

/** The picked document's text goes to the importer (kind 0). */
class ContextBinding(@JvmField val context: Context, @JvmField val analyzer: GlobalVariableAnalyzer, @JvmField val kind: Byte) : Lambda1 {
    override fun invoke(value: Any?): Any {
        val uri = value as Uri? ?: return UnitValue.INSTANCE
        val result = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() } }
        val text = result.getOrNull()
        if (text != null) {
            analyzer.scheduleRefresh(text)
        } else {
            val error = result.exceptionOrNull()
            Toast.makeText(context, error?.localizedMessage ?: error?.toString() ?: uri.toString(), Toast.LENGTH_LONG).show()
        }
        return UnitValue.INSTANCE
    }
}

/** The running pill's label. */
class RunningLabel(@JvmField val running: Boolean, @JvmField val label: String) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        flowText(first as ComposerImpl, label)
        return UnitValue.INSTANCE
    }
}

/** The loading pill (kind 2): a spinner, and the count when there is one. */
class LoadingContent(@JvmField val count: Int, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        Controls.startLayout(composer, false, null)
        Controls.progress(composer)
        composer.startReplaceGroup(if (count > 0) 1 else 0)
        if (count > 0) {
            flowText(composer, count.toString())
        }
        composer.endGroup(false)
        composer.endGroup(true)
        return UnitValue.INSTANCE
    }
}

/** Kind 25: where the status card was placed, for the popup below it. */
class ItemSelector2(@JvmField val mode: MutableValueState, @JvmField val kind: Byte) : Lambda1 {
    override fun invoke(value: Any?): Any {
        (value as? View)?.let { mode.value = FlowItemsState(it.bottom) }
        return UnitValue.INSTANCE
    }
}

/** The status card's text (kind 2): a run going on, the last run finished, or idle; how many run. */
class StatusBody2(@JvmField val running: Boolean, @JvmField val lastRun: Boolean?, @JvmField val flows: List<*>, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        Controls.startLayout(composer, true, null)
        val status = when {
            running -> R.string.flows_flow_running
            lastRun == true -> R.string.flows_last_run_finished
            else -> R.string.flows_idle
        }
        flowText(composer, flowString(composer, status))
        composer.startReplaceGroup(if (flows.isEmpty()) 0 else 1)
        if (flows.isNotEmpty()) {
            flowText(composer, flowString(composer, R.string.flows_running_count, flows.size))
        }
        composer.endGroup(false)
        composer.endGroup(true)
        return UnitValue.INSTANCE
    }
}

/** The empty state's entrance (kind 0): alpha and scale go to 1 (animations jump here). */
class FlowLaunchEffect(
    @JvmField val alpha: AnimatedFloat,
    @JvmField val mediumShape: CornerShape,
    @JvmField val scale: AnimatedFloat,
    @JvmField val smallShape: CornerShape,
    @JvmField val continuation: Any?,
    @JvmField val kind: Byte,
) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        alpha.snapTo(1.0F)
        scale.snapTo(1.0F)
        return UnitValue.INSTANCE
    }
}

/** The empty state's layer (kind 0): its alpha and scale from the two animated values. */
class FadeScaleLayer(@JvmField val alpha: AnimatedFloat, @JvmField val scale: AnimatedFloat, @JvmField val kind: Byte) : Lambda1 {
    override fun invoke(value: Any?): Any {
        (value as? View)?.let {
            it.alpha = alpha.value as Float
            it.scaleX = scale.value as Float
            it.scaleY = scale.value as Float
        }
        return UnitValue.INSTANCE
    }
}

/** The new-flow dialog opens with the name focused and the keyboard shown (kind 2). */
class ScaffoldEffect(@JvmField val focus: FlowScreenState, @JvmField val keyboard: ConfigHolder2, @JvmField val continuation: Any?, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        focus.requestFocus()
        keyboard.show(focus.focused())
        return UnitValue.INSTANCE
    }
}

/** The running-flows popup follows its flag (no animation: it is shown or hidden at once). */
class StateListEffect(@JvmField val holder: BooleanHolder, @JvmField val visible: Boolean, @JvmField val continuation: Any?) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        holder.setTargetState(visible)
        return UnitValue.INSTANCE
    }
}

/** A text opened from outside (a shared or opened file) becomes the import dialog's text, once. */
class KeyedEffect(@JvmField val incoming: MutableValueState, @JvmField val importedText: MutableValueState, @JvmField val continuation: Any?) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val text = incoming.value as String?
        if (text != null) {
            importedText.value = text
            FlowKeys.incomingValue.value = null
        }
        return UnitValue.INSTANCE
    }
}

/**
 * 3: the service's running flag; after the first pass, the end of a run marks the last run
 * finished. 4: a flow created here opens in the editor.
 */
class StateEffect(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val continuation: Any?, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(scope: Any?, completion: Any?): Any {
        if (kind.toInt() == 3) {
            val firstRun = first as MutableValueState
            val running = second as MutableValueState
            val lastRun = third as MutableValueState
            if (firstRun.value == true) {
                firstRun.value = false
            } else {
                lastRun.value = if (running.value == true) null else true
            }
        } else {
            val viewModel = first as PermissionSetupViewModel
            val open = second as Lambda2
            (scope as CoroutineScope).launch { viewModel.createdFlows.collect { open.invoke(it, null) } }
        }
        return UnitValue.INSTANCE
    }
}

/** Kind 4: the running flows into the visible list; each stays at least [LINGER] ms. */
class ListSyncEffect(
    @JvmField val latest: MutableValueState,
    @JvmField val pending: TrackedEntries,
    @JvmField val seen: MutableSet<Any?>,
    @JvmField val visible: TrackedEntries,
    @JvmField val continuation: Any?,
    @JvmField val kind: Byte,
    @JvmField val once: Boolean,
) : Lambda2 {
    override fun invoke(scope: Any?, completion: Any?): Any {
        (scope as CoroutineScope).launch {
            while (true) {
                sync(System.currentTimeMillis())
                if (once) break
                delay(100)
            }
        }
        return UnitValue.INSTANCE
    }

    private fun sync(now: Long) {
        val flows = (latest.value as List<*>).filterIsInstance<RunningFlow>()
        val ids = flows.map { it.id }.toSet()
        for (flow in flows) {
            if (seen.add(flow.id)) {
                visible.add(PermissionEntry(flow.id, flow, now))
            }
        }
        // Entries whose run ended go once they were shown long enough; until then they wait in pending.
        val ended = visible.entries.filterIsInstance<PermissionEntry>().filter { it.id !in ids }
        for (entry in ended) {
            if (entry !in pending.entries) pending.add(entry)
        }
        val gone = pending.entries.filterIsInstance<PermissionEntry>().filter { now - it.shownAt >= LINGER || it.id in ids }
        if (gone.isNotEmpty()) {
            pending.removeAll(gone)
            visible.removeAll(gone.filter { it.id !in ids })
            seen.removeAll(gone.filter { it.id !in ids }.map { it.id }.toSet())
        }
    }

    companion object {
        const val LINGER = 900L
    }
}

/** Kind 2: each request of the walk-through becomes the pending step the screen makes. */
class PermissionStepEffect(@JvmField val viewModel: PermissionSetupViewModel, @JvmField val pendingStep: MutableValueState, @JvmField val continuation: Any?, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(scope: Any?, completion: Any?): Any {
        (scope as CoroutineScope).launch { viewModel.permissionSteps.collect { pendingStep.value = it } }
        return UnitValue.INSTANCE
    }
}

/** The snackbar: the view model's messages, or (the other order) each flow started from here. */
class MessageEffect private constructor(
    @JvmField val viewModel: PermissionSetupViewModel,
    @JvmField val context: Context,
    @JvmField val host: MessageHostState,
    @JvmField val runs: Boolean,
) : Lambda2 {
    constructor(viewModel: PermissionSetupViewModel, context: Context, host: MessageHostState, continuation: Any?) : this(viewModel, context, host, false)
    constructor(viewModel: PermissionSetupViewModel, host: MessageHostState, context: Context, continuation: Any?) : this(viewModel, context, host, true)

    override fun invoke(scope: Any?, completion: Any?): Any {
        (scope as CoroutineScope).launch {
            if (runs) {
                var shown = emptySet<String>()
                viewModel.items.collect { flows ->
                    flows.filter { it.id !in shown }.forEach { host.show(context.getString(R.string.flows_running, it.name)) }
                    shown = flows.map { it.id }.toSet()
                }
            } else {
                viewModel.messages.collect { host.show(context.getString(it)) }
            }
        }
        return UnitValue.INSTANCE
    }
}

/** Kind 0: each time the screen resumes (grants may have changed in settings), the needs are read again. */
class LifecycleObserverEffect(@JvmField val host: LifecycleHost, @JvmField val viewModel: PermissionSetupViewModel, @JvmField val kind: Byte) : Lambda1 {
    override fun invoke(value: Any?): Any {
        val observer = Lambda1 { event ->
            if (event == Lifecycle.Event.ON_RESUME) viewModel.recheckPermissions()
            UnitValue.INSTANCE
        }
        host.addObserver(observer)
        return Lambda0 { host.removeObserver(observer); UnitValue.INSTANCE }
    }
}

/** The composable singletons of the flows screen's dialogs, and its file-picker launcher. */
object UiDefaults {
    @JvmField
    val scaffoldDialogTitle = Lambda2 { composer, _ -> flowText(composer as ComposerImpl, flowString(composer, R.string.flows_new)); UnitValue.INSTANCE }

    @JvmField
    val importDialogTitle = Lambda2 { composer, _ -> flowText(composer as ComposerImpl, flowString(composer, R.string.flows_import_title)); UnitValue.INSTANCE }

    @JvmField
    val importDialogText = Lambda2 { composer, _ -> flowText(composer as ComposerImpl, flowString(composer, R.string.flows_import_text)); UnitValue.INSTANCE }

    @JvmStatic
    fun rememberLauncher(contract: ResultContract, onResult: Lambda1, composer: ComposerImpl, changed: Int): PermissionRequester =
        PermissionRequester.remember(contract, onResult, composer)
}

/**
 * The import's result: its review (ContentLambda 1: the error, the count, or the warnings one step at a
 * time, under the count); Next steps through the warnings, then OK; open goes to the current warning's item (TaskDispatcher 16).
 */
object ResultDialogKt {
    @JvmStatic
    fun showResultDialog(result: MacroImportState, onDismiss: Lambda0, onOpen: Lambda2, composer: ComposerImpl, changed: Int) {
        val context = composer.context
        val warnings = result.warnings.orEmpty()
        var kept = composer.rememberedValue()
        if (kept === ComposerDefaults.EMPTY) {
            kept = StepState()
            composer.updateRememberedValue(kept)
        }
        val step = kept as StepState
        val warning = warnings.getOrNull(step.currentIndex())
        val title = if (result.error != null || warning == null) null else Lambda2 { c, _ ->
            flowText(c as ComposerImpl, context.getString(R.string.import_result_count, result.count))
            UnitValue.INSTANCE
        }
        val text = ContentLambda(result, warning, step, warnings, context, 1.toByte())
        val open = Lambda2 { c, _ ->
            (c as ComposerImpl).startReplaceGroup(if (warning == null) 0 else 1)
            if (warning != null) {
                Controls.textButton(context.getString(R.string.import_result_open), true, {
                    TaskDispatcher(gq1 { onDismiss.invoke() }, vq1 { id, item -> onOpen.invoke(id, item) }, warning, 16.toByte()).a()
                }, c)
            }
            c.endGroup(false)
            UnitValue.INSTANCE
        }
        val last = step.currentIndex() >= warnings.size - 1
        val ok = Lambda2 { c, _ ->
            Controls.textButton(context.getString(if (last) R.string.import_result_ok else R.string.import_review_next), true,
                if (last) onDismiss else Lambda0 { step.setIndex(step.currentIndex() + 1); UnitValue.INSTANCE }, c as ComposerImpl)
            UnitValue.INSTANCE
        }
        ComposeWidgets.alertDialog(onDismiss, ok, null, open, null, title, text, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
    }
}

/**
 * The permission walk-through: the request of the moment is made (runtime permissions through the
 * activity, special access through its settings page), then the current need with grant, skip and
 * cancel, and at the end what the flow still needs.
 */
object PermissionSetupScreenKt {
    @JvmStatic
    fun PermissionSetupScreen(
        step: PermissionStep?, onClearStep: Lambda0, onStepAction: Lambda1, state: PermissionSetupState?, onAdvance: Lambda0,
        onAttempted: Lambda1, onSkip: Lambda0, onCancel: Lambda0, composer: ComposerImpl, changed: Int,
    ) {
        val context = composer.context
        ComposeEffects.launchedEffect(composer, Lambda2 { _, _ ->
            if (step != null) {
                if (step.permissions.isNotEmpty()) {
                    (context as Activity).requestPermissions(step.permissions.toTypedArray(), 0x4701)
                }
                if (step.intent != null) {
                    try {
                        context.startActivity(step.intent)
                    } catch (e: ActivityNotFoundException) {
                        // No settings page for it on this device: the step counts as asked.
                    }
                }
                onClearStep.invoke()
                onAttempted.invoke(step.permissions.ifEmpty { listOf(step.item.label) })
            }
            UnitValue.INSTANCE
        }, step)
        composer.startReplaceGroup(if (state == null) 0 else 1)
        if (state != null) {
            val missing = state.missing
            val item = state.current
            val title = Lambda2 { c, _ ->
                val text = if (missing != null) context.getString(R.string.perm_setup_done) + ": " + state.flow.name
                    else context.getString(R.string.perm_setup_step, state.index + 1, state.items.size)
                flowText(c as ComposerImpl, text)
                UnitValue.INSTANCE
            }
            val body = Lambda2 { c, _ ->
                val inner = c as ComposerImpl
                Controls.startLayout(inner, true, null)
                if (missing == null) {
                    flowText(inner, item?.label ?: "")
                } else if (missing.isEmpty()) {
                    flowText(inner, context.getString(R.string.perm_setup_all_set))
                } else {
                    flowText(inner, context.getString(R.string.perm_setup_still_missing))
                    for (need in missing) flowText(inner, need.label)
                }
                inner.endGroup(true)
                UnitValue.INSTANCE
            }
            val confirm = Lambda2 { c, _ ->
                val inner = c as ComposerImpl
                when {
                    missing != null -> Controls.textButton(context.getString(R.string.perm_setup_done), true, onCancel, inner)
                    // A need that nothing on the device can ask for (adb only) is passed over.
                    item != null && item.permissions == null && item.packageName == null && item.kind == PermissionKind.WRITE_SECURE_SETTINGS ->
                        Controls.textButton(context.getString(R.string.perm_setup_next), true, onAdvance, inner)
                    else -> Controls.textButton(context.getString(R.string.perm_setup_grant), true, { onStepAction.invoke(item) }, inner)
                }
                UnitValue.INSTANCE
            }
            val dismiss = Lambda2 { c, _ ->
                val inner = c as ComposerImpl
                inner.startReplaceGroup(if (missing == null) 1 else 0)
                if (missing == null) {
                    Controls.textButton(context.getString(R.string.perm_setup_skip), true, onSkip, inner)
                    Controls.textButton(context.getString(R.string.flows_cancel), true, onCancel, inner)
                }
                inner.endGroup(false)
                UnitValue.INSTANCE
            }
            ComposeWidgets.alertDialog(onCancel, confirm, null, dismiss, null, title, body, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
        composer.endGroup(false)
    }
}
