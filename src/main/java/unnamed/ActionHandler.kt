/*
 * Routes each value a flow emits to one handler, chosen by the kind byte, and casts target and
 * value to the types that handler expects. A value or target of the wrong type for its kind throws
 * ClassCastException. Kind 4 runs saveRules, which fills in missing one-time trigger times. It
 * writes only the rewritten rules' triggers back as JSON through a Room query, then publishes the
 * full list and sets the clock's active state. Kind 9 syncs dynamic shortcuts, pinned shortcuts
 * and the widget, and uses last-applied keys kept on the service to skip unchanged shortcut calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.room.util.performSuspending
import com.galsabex.service.FlowExecutionService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.serialization.builtins.ListSerializer

/** Flow collector that handles each emitted value according to [kind]. */
class ActionHandler(
    @JvmField val target: Any,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {

    /** Fills in missing one-time trigger dates, stores changed triggers and publishes the rules. */
    suspend fun saveRules(rules: List<FlowEntry>) {
        val h = target as FlowEngine
        val now = System.currentTimeMillis()
        // A trigger needs migration when it is a TIME trigger repeating ONCE whose once_at is
        // missing or not a parseable long, such as "abc".
        val migrated = rules.map { rule ->
            val needsMigrate = rule.triggers.any { trigger ->
                trigger.type == TriggerType.TIME && trigger.args["repeat"] == "ONCE" && trigger.args["once_at"]?.toLongOrNull() == null
            }
            when {
                // Unchanged rules are returned as the same instance, which the identity check
                // below relies on to skip database writes.
                !needsMigrate -> rule
                else -> rule.copy(triggers = rule.triggers.map { trigger ->
                    when {
                        // If nextOnceAt returns null, the trigger keeps its args without once_at,
                        // so it still matches this condition on the next save.
                        trigger.type == TriggerType.TIME && trigger.args["repeat"] == "ONCE" && trigger.args["once_at"]?.toLongOrNull() == null -> {
                            val params = when {
                                trigger.args["repeat"] != "ONCE" -> MapUtils.without("once_at", trigger.args)
                                else -> TimeTriggers.nextOnceAt(now, MapUtils.without("once_at", trigger.args))
                                    ?.let { trigger.args + ("once_at" to it.toString()) }
                                    ?: MapUtils.without("once_at", trigger.args)
                            }
                            // Only args change; every other field of the trigger is copied as is.
                            trigger.copy(args = params)
                        }
                        else -> trigger
                    }
                })
            }
        }
        // Only rules whose triggers were rewritten are written back to the database.
        migrated.forEachIndexed { index, rule ->
            if (rule !== rules[index]) {
                val dao = h.repository as FlowRepository
                val json = dao.json
                val encoded = json.encodeToString(
                    ListSerializer(TriggerEntity.serializer()),
                    rule.triggers.map { it.toTriggerEntity() },
                )
                // Runs the trigger update for this rule id through Room's suspending helper,
                // storing the triggers as a JSON list of TriggerEntity.
                performSuspending(dao.database, false, true, UpdateTriggersQuery(encoded, rule.id, 0))
            }
        }
        // Settings receive the whole migrated list, including rules that were not rewritten.
        h.settings.update(migrated)
        // The clock is active only while at least one enabled rule has an NFC_TAG trigger;
        // migration changes only TIME trigger args, so reading the original list gives the same
        // result.
        h.clock.setActive(rules.any { it.enabled && it.triggers.any { t -> t.type == TriggerType.NFC_TAG } })
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Handwriting starts only on API 34 or later; on older versions this kind does
            // nothing.
            0 -> { val host = target as InputMethodHost; if (Build.VERSION.SDK_INT >= 34) host.stylusInputManager().startStylusHandwriting(host.view as View) }
            1 -> { (target as InputMethodHost).handleInputRequest() }
            2 -> { val v = value as FloatEvent; (target as kk).snapTo(Easing.transform(v.progress)) }
            3 -> { val v = value as CursorAnchorInfo; val host = (target as InputHolder).host; host.inputMethodManager().updateCursorAnchorInfo(host.view as View, v) }
            4 -> saveRules(value as List<FlowEntry>)
            5 -> {
                val rules = value as List<FlowEntry>
                val applicationContext = (target as FlowExecutionService).applicationContext
                FlowWidget.updateAll(applicationContext, rules.count { it.enabled }, rules.size)
            }
            // Throwing AbortFlowException with this collector as owner ends collection right after
            // the first value is stored.
            6 -> { (target as StateHolder2).value = value; throw AbortFlowException(this) }
            7 -> { val v = (value as Number).toFloat(); (target as ValueHolder).progress.set(v) }
            8 -> {
                val v = value as CounterEvent
                val counter = target as Counter
                if (v is IncrementEvent || v is IncrementEventAlt) {
                    // The counter moves by exactly one per event; any other CounterEvent subtype
                    // leaves it unchanged.
                    counter.update(counter.current() + 1)
                } else if (v is DecrementEvent || v is DecrementEventAlt || v is DecrementEventExtra) {
                    counter.update(counter.current() - 1)
                }
            }
            9 -> {
                val entry = value as LogMessageEntry
                val visibleRules = entry.first as List<FlowEntry>
                val allRules = entry.second as List<FlowEntry>
                val service = target as ShortcutSyncManager
                // At most four visible rules become dynamic shortcuts, ranked by list order from
                // 0.
                val topRules = visibleRules.take(4)
                val manager = service.shortcutManager
                // The joined key lets unchanged shortcut sets skip the ShortcutManager calls.
                val dynamicKey = topRules.joinToString("|", transform = ShortcutSignature(service, 12))
                if (dynamicKey != service.lastDynamicKey) {
                    val shortcuts = topRules.mapIndexed { index, rule -> service.shortcutBuilder(rule).setRank(index).build() }
                    val result = runCatching { manager?.setDynamicShortcuts(shortcuts) }
                    // The key is stored only when no exception is thrown, so a failed update is
                    // attempted again on the next emission.
                    if (result.isSuccess) service.lastDynamicKey = dynamicKey
                }
                // Pinned shortcut ids are matched to rules by "flow_" plus the rule id; pinned
                // shortcuts with no matching rule are dropped.
                val rulesById = allRules.associateBy { "flow_" + it.id }
                // If reading pinned shortcuts throws, an empty list is used and the pinned update
                // is skipped.
                val pinned = runCatching { manager?.pinnedShortcuts ?: emptyList() }.getOrDefault(emptyList())
                val pinnedRules = pinned.mapNotNull { rulesById[it.id] }
                if (pinnedRules.isNotEmpty()) {
                    val pinnedKey = pinnedRules.joinToString("|", transform = ShortcutSignature(service, 13))
                    if (pinnedKey != service.lastPinnedKey) {
                        val result = runCatching { manager?.updateShortcuts(pinnedRules.map { service.shortcutBuilder(it).build() }) }
                        if (result.isSuccess) service.lastPinnedKey = pinnedKey
                    }
                }
                // The widget is refreshed on every emission, whether or not any shortcut changed.
                FlowWidget.updateRules(service.context, visibleRules, allRules)
            }
            else -> { (target as ScreenState).active.value = false }
        }
    }
}
