/*
 * Composes the edit dialog for one trigger, condition or action, chosen by a StateValue. show
 * keeps an ItemSession in a remembered one-slot array and rebuilds it through item only when the
 * state changes, so edits to the parameter map survive later passes. Tapping a parameter row opens
 * a nested field dialog whose OK writes back through DispatchingFunction 19. The main OK hands a
 * copy of the map to DispatchingFunction, and delete sends a DaoOperation to the view model; both
 * then clear the dialog state.
 */
package unnamed

import com.adsf.galsabex.R
import java.util.UUID

/** The item and its parameters while its dialog is open (kept across passes for one StateValue). */
private class ItemSession(@JvmField val state: StateValue, @JvmField val item: Any, @JvmField val params: StateMap)

/**
 * The trigger, condition and action dialog of the editor: the item's parameters (each opens a field
 * that DispatchingFunction 19 writes back), a new parameter by name, "Not" for a condition
 * (`_negate`), delete for an existing item; OK hands the parameters to DispatchingFunction 22-24.
 */
object EditorItemDialog {
    /**
     * New states build a fresh item with a random UUID. Edit states look the item up in the flow,
     * triggers and actions by id and conditions by name, and give null when it is gone. A preset
     * that is null or fails to decode leaves the new action with no parameters; its position is
     * the current count, so a flow with three actions gets 3.
     */
    private fun item(flow: FlowEntry, state: StateValue): Any? = when (state) {
        is NewTriggerState -> ImageRequest(UUID.randomUUID().toString(), state.type)
        is EditTriggerState -> flow.triggers.firstOrNull { it.id == state.id }
        is NewConditionState -> WifiRule(UUID.randomUUID().toString(), state.type)
        is EditConditionState -> flow.conditions.firstOrNull { it.name == state.id }
        // A new action goes after the last one, with the parameters of its preset (a JSON object).
        is NewActionState -> ActionRequest(UUID.randomUUID().toString(), state.type, state.preset?.let { preset ->
            runCatching { kotlinx.serialization.json.Json.decodeFromString<Map<String, String>>(preset) }.getOrNull() }.orEmpty(), flow.actions.size)
        is EditActionState -> flow.actions.firstOrNull { it.id == state.id }
    }

    @JvmStatic
    fun show(viewModel: FlowScreenViewModel, flow: FlowEntry, state: StateValue, dialog: MutableState, c: ComposerImpl) {
        // The array is created once and stored, so a later pass can replace its session in place
        // without storing a new remembered value.
        var slot = c.rememberedValue()
        if (slot === ComposerDefaults.EMPTY) {
            slot = arrayOfNulls<ItemSession>(1)
            c.updateRememberedValue(slot)
        }
        @Suppress("UNCHECKED_CAST")
        val holder = slot as Array<ItemSession?>
        var session = holder[0]
        // Kotlin's != compares with equals, so opening a different item rebuilds the session and
        // drops the previous item's unsaved edits.
        if (session?.state != state) {
            // An edited item that no longer exists closes the dialog, and nothing is composed on
            // this pass.
            val item = item(flow, state) ?: run { dialog.value = null; return }
            // A condition's negation travels as the "_negate" parameter, for example "false". The
            // StateMap copy keeps the item's own map untouched until OK.
            val params = when (item) {
                is ImageRequest -> item.args
                is WifiRule -> item.params + ("_negate" to item.negated.toString())
                else -> (item as ActionRequest).args
            }
            session = ItemSession(state, item, StateMap().apply { putAll(params) })
            holder[0] = session
        }
        val item = session.item
        val params = session.params
        val editing = remembered(c, null)
        val newKey = remembered(c, "")
        val text = remembered(c, "")
        // Loads the key's current value, or an empty string for a new key, into the field, then
        // opens the field for that key.
        val edit = { key: String -> text.value = params[key] ?: ""; editing.value = key }
        val title = when (item) {
            is ImageRequest -> item.type.name
            is WifiRule -> item.type.name
            else -> (item as ActionRequest).type.name
        }
        val existing = state is EditTriggerState || state is EditConditionState || state is EditActionState
        val confirm = part { button(it, StringResources.get(R.string.editor_ok, it)) {
            // Kinds are 22 for a trigger, 23 for a condition and 24 for an action. The
            // LinkedHashMap copy keeps the parameters' order apart from the live StateMap.
            val kind = when (item) { is ImageRequest -> 22; is WifiRule -> 23; else -> 24 }
            DispatchingFunction(viewModel, item, dialog, kind.toByte()).invoke(LinkedHashMap(params))
        } }
        val dismiss = part { button(it, StringResources.get(R.string.editor_cancel, it)) { dialog.value = null } }
        dialog(c, { dialog.value = null; UnitValue.INSTANCE }, title, confirm, dismiss, part { cc ->
            Controls.startLayout(cc, true, null)
            // "_negate" is left out of the rows because the Not button below shows it.
            for ((key, value) in params.entries.filter { it.key != "_negate" }) {
                cc.startKeyedGroup(key.hashCode(), key)
                button(cc, "$key = $value") { edit(key) }
                cc.endGroup(false)
            }
            Controls.textField(newKey.value as String, { newKey.value = it; UnitValue.INSTANCE }, StringResources.get(R.string.editor_parameter, cc), cc)
            button(cc, StringResources.get(R.string.editor_add_parameter, cc)) {
                // A blank name is ignored; a name such as " url " is trimmed to "url" before its
                // field opens.
                if ((newKey.value as String).isNotBlank()) edit((newKey.value as String).trim())
            }
            cc.startReplaceGroup(if (item is WifiRule) 1 else 0)
            if (item is WifiRule) {
                val negated = params["_negate"] == "true"
                // The toggle only changes the session map; the condition changes once OK
                // dispatches it.
                button(cc, StringResources.get(R.string.editor_negate, cc) + if (negated) " \u2713" else "") { params["_negate"] = (!negated).toString() }
            }
            cc.endGroup(false)
            cc.startReplaceGroup(if (existing) 1 else 0)
            if (existing) {
                button(cc, StringResources.get(R.string.menu_delete, cc)) {
                    // Delete kinds are 15, 17 and 16, with the same keys as the lookup in item:
                    // the name for a condition and the id otherwise.
                    val kind = when (item) { is ImageRequest -> 15; is WifiRule -> 17; else -> 16 }
                    viewModel.transformStateAndNotify(DaoOperation(if (item is WifiRule) item.name else if (item is ImageRequest) item.id else (item as ActionRequest).id, kind.toByte()))
                    dialog.value = null
                }
            }
            cc.endGroup(false)
            cc.endGroup(true)
        })
        // One parameter's field: OK writes it into the dialog's parameters and closes the field.
        val key = editing.value as String?
        c.startReplaceGroup(if (key == null) 0 else 1)
        if (key != null) {
            // Dismissing or cancelling only clears editing, so the typed text is not written.
            dialog(c, { editing.value = null; UnitValue.INSTANCE }, key,
                part { button(it, StringResources.get(R.string.editor_ok, it)) { DispatchingFunction(params, key, editing, 19.toByte()).invoke(text.value as String) } },
                part { button(it, StringResources.get(R.string.editor_cancel, it)) { editing.value = null } },
                part { Controls.textField(text.value as String, { v -> text.value = v; UnitValue.INSTANCE }, key, it) })
        }
        c.endGroup(false)
    }
}
