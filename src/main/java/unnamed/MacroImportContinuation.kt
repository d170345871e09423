/*
 * Converts a MacroDroid export into saved flows and finishes the overview widget's configuration
 * screen, and wraps either job as a suspend function of a coroutine scope. The import decodes the
 * JSON and maps each macro's triggers, constraints and actions to flow definitions. It gathers
 * per-item warnings along the way, saves each flow, and publishes one result state at the end. The
 * widget finish reads the current flows and recent runs, pushes them to the widget, then sets the
 * activity result and closes it. Alongside sit coroutine helpers that loop an animation step, turn
 * change signals into animator-scale readings, and run a block while holding a mutex.
 */
package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.glance.GlanceId
import com.galsabex.widget.OverviewWidgetConfigureActivity
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads both MutableStates once, so it should run only after the user's choices are final; it
 * closes the activity with RESULT_OK.
 */
internal suspend fun finishWithFlows(
    activity: OverviewWidgetConfigureActivity,
    widgetId: WidgetId,
    resultIntent: Intent,
    limitToSelection: MutableState<Boolean>,
    selectedFlowIds: MutableState<List<String>>,
) {
    // first() takes one snapshot of the flow list and returns instead of collecting indefinitely.
    val flows = activity.flowRepository.observeFlows().first()
    // Run logs and selected ids are resolved through this map; if two flows share an id, the later
    // one wins.
    val flowsById = flows.associateBy { it.id }
    // Flows of the 20 latest runs, newest first, each once.
    val recentFlows = activity.flowRepository.observeExecutionLogs(20).first()
        .map { it.flowId }
        .distinct()
        .mapNotNull { flowsById[it] }
    // Null means no selection filter, which stays distinct from an empty selection. Stale ids are
    // dropped, e.g. selection [a, x] with flows {a, b} gives [a].
    val selectedIds = if (limitToSelection.value) {
        selectedFlowIds.value.filter { flowsById.containsKey(it) }
    } else {
        null
    }
    GlanceWidgetHelper(0).updateWidget(activity, widgetId, selectedIds, recentFlows, flows)
    // The result must be set before finish so the widget host receives RESULT_OK.
    activity.setResult(Activity.RESULT_OK, resultIntent)
    activity.finish()
}

/**
 * The MacroDroid import of [GlobalVariableAnalyzer.scheduleRefresh]: runs [importMacros]; kind 3
 * (FlowActionTask's default kind) is the overview widget's finish, [finishWithFlows].
 */
class MacroImportContinuation private constructor(private val work: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs importMacros on text when invoked; the outcome reaches callers only through the
     * importer's state.
     */
    constructor(
        text: String,
        importer: GlobalVariableAnalyzer,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this({ importMacros(text, importer) })

    /**
     * The casts run only when the work runs: a non-Boolean value throws ClassCastException there,
     * while the list's element type is not checked. Each value is copied into a fresh MutableState
     * at that moment.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(activity: OverviewWidgetConfigureActivity, widget: GlanceId, resultIntent: Intent, limitToSelection: ValueState,
        selectedFlowIds: ValueState, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this({
        finishWithFlows(activity, widget, resultIntent, mutableStateOf(limitToSelection.value as Boolean),
            mutableStateOf(selectedFlowIds.value as List<String>))
    })

    /**
     * The stored work runs directly in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = work()
}

/**
 * The second MacroImportState field is 3, with a message, on a parse failure or an empty file.
 * After importing it is 4, with the count and all warnings.
 */
internal suspend fun importMacros(json: String, importer: GlobalVariableAnalyzer) {
    val state = importer.mutableState
    // runCatching catches any decoding exception, so malformed JSON ends in a state update rather
    // than a throw.
    val parsed = runCatching { macroDroidJson.decodeFromString(MacroDroidExport.serializer(), json) }
    val error = parsed.exceptionOrNull()
    if (error != null) {
        state.update { MacroImportState(0, 3, "Parse failed: " + error.message, null) }
        return
    }
    val export = parsed.getOrThrow()
    // A file holds either a macro list or a single macro.
    val macros = export.macros.ifEmpty { export.macro?.let { listOf(it) } ?: emptyList() }
    if (macros.isEmpty()) {
        state.update { MacroImportState(0, 3, "No macros found in this MacroDroid file", null) }
        return
    }
    var importedCount = 0
    val warnings = ArrayList<ImportWarning>()
    for (macro in macros) {
        // The instant is taken once per macro, so createdAt and updatedAt match, in ISO-8601 form.
        val now = Instant.now().toString()
        // A nonzero guid becomes the id in decimal, e.g. 42 gives "42"; a guid of 0 gets a fresh
        // id.
        val flowId = macro.guid.takeIf { it != 0L }?.toString() ?: newId()
        val name = macro.name.ifBlank { "Imported Macro" }
        // Every item reporter of this macro writes into this report, which is read back once the
        // flow is built.
        val report = ImportReport(flowId, name)
        val triggers = macro.triggers.map { item ->
            val itemId = item.id.takeUnless { it.isBlank() } ?: newId()
            val reporter = ItemReporter(report, ImportItemKind.TRIGGER, itemId)
            // An unknown trigger class is warned about and kept as a MANUAL trigger, with its
            // params converted against a null type.
            val type = MacroDroidMapper.triggerTypes[item.className]
            if (type == null) {
                reporter.warn("unsupported_trigger", item.className)
            }
            TriggerDefinition(itemId, type ?: "MANUAL", MacroDroidMapper.convertParams(item, type, reporter))
        }
        val conditions = macro.constraints.map { item ->
            val itemId = item.id.takeUnless { it.isBlank() } ?: newId()
            val reporter = ItemReporter(report, ImportItemKind.CONDITION, itemId)
            // Unknown constraint classes become UNKNOWN conditions instead of being dropped.
            val type = MacroDroidMapper.conditionTypes[item.className]
            if (type == null) {
                reporter.warn("unsupported_condition", item.className)
            }
            ConditionDefinition(MacroDroidMapper.convertParams(item, type, reporter), itemId, type ?: "UNKNOWN", false)
        }
        val actions = ArrayList<ActionDefinition>()
        for (item in macro.actions) {
            // Positions stay contiguous when a menu expands: buttons [A, B] at index 3 give
            // SHOW_MENU 3, MENU_CASE 4 and 5, END_MENU 6, and the next item starts at 7.
            val index = actions.size
            val itemId = item.id.takeUnless { it.isBlank() } ?: newId()
            val reporter = ItemReporter(report, ImportItemKind.ACTION, itemId)
            val converted = if (item.className == "OptionDialogAction") {
                val reader = ParamReader(item.params)
                // Blank button names are dropped before counting, so they create no cases.
                val buttons = (reader.stringList("m_buttonNames") ?: emptyList()).filter { !it.isBlank() }
                val title = reader.string("m_title") ?: reader.string("m_message") ?: ""
                // These keys must be marked before reportUnmapped reads the same reader at the end
                // of this branch.
                reader.markUsed(
                    "m_message", "m_actionMacroGuids", "actionBlockData",
                    "m_defaultButton", "m_defaultTimeOutSecs",
                    "blockNextAction", "preventBackButtonClosing",
                )
                // A menu always produces one warning: either no buttons, or how many cases were
                // created.
                if (buttons.isEmpty()) {
                    reporter.warn("menu_no_buttons")
                } else {
                    reporter.warn("menu_cases_empty", buttons.size.toString())
                }
                MacroDroidMapper.reportUnmapped(reader, reporter)
                // All generated actions share this flag. The options param holds the buttons as a
                // JSON array encoded into one string, e.g. ["Yes","No"] as a string value, not a
                // nested array.
                val enabled = !item.disabled
                // A menu becomes SHOW_MENU, one MENU_CASE per button, then END_MENU.
                val menu = ActionDefinition(
                    index,
                    JsonObject(
                        mapOf(
                            "title" to JsonPrimitive(title),
                            "options" to JsonPrimitive(JsonArray(buttons.map { JsonPrimitive(it) }).toString()),
                        ),
                    ),
                    itemId,
                    "SHOW_MENU",
                    enabled,
                )
                // Only SHOW_MENU keeps the item's id; each case and the end get fresh ids.
                val cases = buttons.mapIndexed { i, label ->
                    ActionDefinition(
                        index + 1 + i,
                        JsonObject(mapOf("option" to JsonPrimitive(label))),
                        newId(),
                        "MENU_CASE",
                        enabled,
                    )
                }
                val endId = newId()
                val end = ActionDefinition(buttons.size + index + 1, JsonObject(emptyMap()), endId, "END_MENU", enabled)
                listOf(menu) + cases + end
            } else {
                // Tap or swipe is chosen from the nested configuration's type; any other or
                // missing value leaves type null, i.e. unsupported.
                val type = if (item.className == "UIInteractionAction") {
                    val configuration = item.params["uiInteractionConfiguration"] as? JsonObject
                    val interaction = (configuration?.get("type") as? JsonPrimitive)?.content
                    if (interaction == "Click") {
                        "SIMULATE_TAP"
                    } else if (interaction == "Gesture") {
                        "SIMULATE_SWIPE"
                    } else {
                        null
                    }
                } else {
                    MacroDroidMapper.actionTypes[item.className]
                }
                if (type == null) {
                    reporter.warn("unsupported_action", item.className)
                }
                // Tap and swipe actions get an extra warning on top of any from conversion.
                if (type == "SIMULATE_TAP" || type == "SIMULATE_SWIPE") {
                    reporter.warn("tap_swipe_github_only")
                }
                // Unsupported actions keep their converted params; the two added keys win over
                // same-named keys, since the right-hand map overrides in Map plus.
                val params = if (type == null) {
                    JsonObject(
                        MacroDroidMapper.convertParams(item, null, reporter) + mapOf(
                            "_mdr_class" to JsonPrimitive(item.className),
                            "message" to JsonPrimitive("Unsupported MacroDroid action: " + item.className),
                        ),
                    )
                } else {
                    MacroDroidMapper.convertParams(item, type, reporter)
                }
                // Disabled actions are still imported, with the enabled flag cleared.
                listOf(ActionDefinition(index, params, itemId, type ?: "UNSUPPORTED", !item.disabled))
            }
            actions.addAll(converted)
        }
        // Every imported flow carries the import tag, uses condition mode ANY, and starts with no
        // variables.
        val definition = FlowExport(
            1,
            flowId,
            name,
            macro.description,
            null,
            tags = listOf("macrodroid-import"),
            enabled = macro.enabled,
            createdAt = now,
            updatedAt = now,
            triggers = triggers,
            conditionMode = "ANY",
            conditions = conditions,
            actions = actions,
            variables = emptyList(),
        )
        val convertedMacro = ConvertedMacro(definition, report.warnings)
        // Warnings are re-created with saved.id rather than flowId, so they refer to the id the
        // flow was stored under.
        val saved = importer.assignUniqueId(convertedMacro.definition)
        warnings.addAll(convertedMacro.warnings.map { ImportWarning(it.code, it.args, saved.id, it.flowName, it.itemKind, it.itemId) })
        // There is no catch: a failure here stops the loop, leaving earlier macros saved and no
        // final state update.
        importer.repository.saveFlow(saved.toEntity())
        importedCount++
    }
    // Progress is not published per macro; state changes once, after the whole list.
    state.update { MacroImportState(importedCount, 4, null, warnings) }
}

/**
 * Each cycle takes max(650 ms, step duration): the delay runs alongside the step and join waits
 * for it, so steps never overlap. The loop ends only by cancellation.
 */
internal suspend fun CoroutineScope.animateRepeatedly(
    animatable: kk,
    items: List<*>,
    firstState: wm3,
    secondState: vm3,
): Nothing {
    // The spring spec is built once and shared by every step.
    val spec = spring(dampingRatio = 0.6f, stiffness = 200f, visibilityThreshold = 0.1f)
    while (true) {
        val job = launch { animateStep(animatable, spec, items, firstState, secondState) }
        delay(650L)
        job.join()
    }
}

/**
 * Emits one animator duration scale reading per item received on channel; nothing is emitted
 * before the first item arrives.
 */
internal suspend fun FlowCollector<Float>.observeSettings(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    channel: Channel<Unit>,
    context: Context,
) {
    // The observer is registered before the loop and unregistered in finally, whether the channel
    // closes, collection is cancelled or emit throws.
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Each change notification re-reads the current animator duration scale.
        for (change in channel) {
            // The setting falls back to 1.0 when absent; it is read through context's resolver,
            // not the resolver parameter.
            emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}

internal suspend fun <R> runWithLock(priority: i63, mutatorMutex: o63, block: suspend () -> R): R = coroutineScope {
    // coroutineScope always provides a Job in its context, so the non-null assertion holds.
    val mutator = l63(priority, coroutineContext[Job]!!)
    // This call happens before the lock is taken.
    mutatorMutex.b(mutator)
    mutatorMutex.b.withLock {
        try {
            block()
        } finally {
            // compareAndSet clears the reference only if it still holds this call's mutator, so a
            // newer one stored in the meantime is left in place.
            mutatorMutex.a.compareAndSet(mutator, null)
        }
    }
}
