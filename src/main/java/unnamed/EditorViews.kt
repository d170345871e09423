package unnamed

import com.adsf.galsabex.R

// The editor's composables that WidgetComposeLambda's pass-through kinds restart (1, 5-7, 10, 12-14),
// with the values they take, on the Compose stand-in.

/** The state the menu block's editor was opened with: an existing action being edited has its id selected. */
typealias StateValueImpl = StateValue

val StateValue.selectedId: String?
    get() = (this as? EditActionState)?.id

/**
 * Kind 28: the menu block replaces the selected action (a SHOW_MENU with its cases up to its
 * END_MENU); the actions are numbered again in order.
 */
class ListKeyLambda(@JvmField val items: List<*>, @JvmField val selectedId: String, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(flow: Any?): Any? {
        flow as FlowEntry
        val actions = flow.actions.sortedBy { it.position }
        val start = actions.indexOfFirst { it.id == selectedId }
        if (start < 0) return ListLambda(items, 4.toByte()).invoke(flow)
        var end = start
        if (actions[start].type == ActionType.SHOW_MENU) {
            var depth = 0
            for (i in start until actions.size) {
                if (actions[i].type == ActionType.SHOW_MENU) depth++
                if (actions[i].type == ActionType.END_MENU) depth--
                end = i
                if (depth == 0) break
            }
        }
        val replaced = actions.subList(0, start) + items.map { it as ActionRequest } + actions.subList(end + 1, actions.size)
        return flow.copy(actions = replaced.mapIndexed { index, action -> action.copy(position = index) })
    }
}

/** What an editor panel shows: its title, the text being edited and the field's label. */
class PanelOptions(@JvmField val title: String, @JvmField val text: String, @JvmField val label: String)

/** A panel's texts: its title and, when given, its summary. */
class PanelState(@JvmField val title: String, @JvmField val summary: String?)

/** Whether a panel can be pressed. */
class PanelSpec(@JvmField val enabled: Boolean)

/** A setting's choices and the one in force. */
class ChoiceOptions(@JvmField val choices: List<String>, @JvmField val selected: String?)

/** A section's label, in capitals when [uppercase]. */
class SectionStyle(@JvmField val uppercase: Boolean)

internal fun remembered(composer: ComposerImpl, initial: Any?): MutableState {
    var kept = composer.rememberedValue()
    if (kept === ComposerDefaults.EMPTY) {
        kept = MutableValueState(initial)
        composer.updateRememberedValue(kept)
    }
    return kept as MutableState
}

internal fun label(composer: ComposerImpl, text: String) =
    Texts.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x800)

internal fun button(composer: ComposerImpl, text: String, onClick: () -> Unit) =
    Controls.textButton(text, true, { onClick(); UnitValue.INSTANCE }, composer)

/** A dialog part that composes [block]. */
internal fun part(block: (ComposerImpl) -> Unit) = Lambda2 { composer, _ -> block(composer as ComposerImpl); UnitValue.INSTANCE }

internal fun dialog(composer: ComposerImpl, onDismiss: Fn0?, title: String?, confirm: Lambda2?, dismiss: Lambda2?, text: Lambda2) =
    ComposeWidgets.alertDialog(onDismiss ?: Lambda0 { UnitValue.INSTANCE }, confirm, null, dismiss, null, title?.let { t -> part { label(it, t) } }, text,
        null, 0L, 0L, 0L, 0L, null, composer, 0, 0)

object ScreenViews {
    /** An editor panel: its title, the text field (each edit to [onChange]), back and save. */
    @JvmStatic
    fun editorPanel(onBack: Fn0?, onChange: Fn1?, onSave: Fn0?, options: PanelOptions?, composer: Composer, changed: Int) {
        val c = composer as ComposerImpl
        Controls.startLayout(c, true, null)
        label(c, options?.title ?: "")
        Controls.textField(options?.text ?: "", { onChange?.invoke(it); UnitValue.INSTANCE }, options?.label ?: "", c)
        Controls.startLayout(c, false, null)
        button(c, StringResources.get(R.string.editor_back, c)) { onBack?.invoke() }
        button(c, StringResources.get(R.string.editor_save, c)) { onSave?.invoke() }
        c.endGroup(true)
        c.endGroup(true)
    }

    /** Modifier.drawWithContent over the state read when drawing (nothing draws on the stand-in). */
    @JvmStatic
    fun drawWithState(modifier: UiModifier, block: PropertyLambda): UiModifier = DrawModifiers.drawWithState(modifier, block)
}

object FlowEditorViews {
    /** A dialog of options, the selected one marked; picking one hands it to [onSelect] and closes. */
    @JvmStatic
    fun optionList(options: List<*>?, selected: String?, onSelect: Fn1?, onDismiss: Fn0?, composer: Composer, changed: Int) {
        val c = composer as ComposerImpl
        dialog(c, onDismiss, null, null, part { button(it, StringResources.get(R.string.editor_cancel, it)) { onDismiss?.invoke() } }, part { cc ->
            Controls.startLayout(cc, true, null)
            for (option in options.orEmpty()) {
                cc.startKeyedGroup(option.hashCode(), option)
                button(cc, if (option == selected) "\u2713 $option" else option.toString()) {
                    onSelect?.invoke(option)
                    onDismiss?.invoke()
                }
                cc.endGroup(false)
            }
            cc.endGroup(true)
        })
    }

    /** The flow being edited: its name (each edit to [onChange]), its triggers, conditions, actions and variables; back and save. */
    @JvmStatic
    fun editorBody(viewModel: FlowScreenViewModel?, onBack: Fn0?, onSave: Fn0?, onChange: Fn1?, composer: Composer, changed: Int) {
        val c = composer as ComposerImpl
        val flow = viewModel?.let { FlowStateKt.collect(it.uiState, c).value as FlowEntry? }
        // The dialog open (a StateValue; the route's focus may name one) and the add list being picked from.
        val dialog = remembered(c, viewModel?.focus?.let { ActionDispatcher(12.toByte()).invoke(it.split(':', limit = 3)) })
        val picking = remembered(c, null)
        Controls.startLayout(c, true, null)
        c.startReplaceGroup(if (flow == null) 0 else 1)
        if (flow != null) {
            Controls.textField(flow.name, { onChange?.invoke(it); UnitValue.INSTANCE }, StringResources.get(R.string.editor_name, c), c)
            // A trigger, condition or action row opens its edit dialog.
            val rows = flow.triggers.map { it.type.name to EditTriggerState(it.id) } +
                flow.conditions.map { (if (it.negated) "Not: " else "") + it.type.name to EditConditionState(it.name) } +
                flow.actions.sortedBy { it.position }.map { it.type.name to EditActionState(it.id) } + flow.variables.map { it.name + " = " + it.value to null }
            for ((index, row) in rows.withIndex()) {
                c.startKeyedGroup(index, row)
                if (row.second == null) label(c, row.first) else button(c, row.first) { dialog.value = row.second }
                c.endGroup(false)
            }
            Controls.startLayout(c, false, null)
            for ((route, text) in listOf("new_trigger" to R.string.editor_add_trigger, "new_condition" to R.string.editor_add_condition, "new_action" to R.string.editor_add_action)) {
                button(c, StringResources.get(text, c)) { picking.value = route }
            }
            c.endGroup(true)
            flowActions(viewModel, flow, c)
        }
        c.endGroup(false)
        // An add button lists the types; the one picked opens through the editor routes (ActionDispatcher 12).
        val route = picking.value as String?
        c.startReplaceGroup(if (route == null) 0 else 1)
        if (route != null) {
            val types = when (route) {
                "new_trigger" -> TriggerType.values().map { it.name }
                "new_condition" -> WifiState.values().filter { it != WifiState.UNKNOWN }.map { it.name }
                else -> ActionType.values().map { it.name }
            }
            optionList(types, null, { dialog.value = ActionDispatcher(12.toByte()).invoke(listOf(route, it)); UnitValue.INSTANCE }, { picking.value = null; UnitValue.INSTANCE }, c, 0)
        }
        c.endGroup(false)
        // A SHOW_MENU, new or existing, opens the menu block's dialog; other items their item dialog.
        val open = dialog.value as StateValue?
        val menu = ((open as? NewActionState)?.type ?: flow?.actions?.firstOrNull { it.id == open?.selectedId }?.type) == ActionType.SHOW_MENU
        c.startReplaceGroup(if (open == null || flow == null) 0 else if (menu) 2 else 1)
        if (open != null && flow != null) if (menu) menuDialog(viewModel, flow, open, dialog, c) else EditorItemDialog.show(viewModel, flow, open, dialog, c)
        c.endGroup(false)
        Controls.startLayout(c, false, null)
        button(c, StringResources.get(R.string.editor_back, c)) { onBack?.invoke() }
        button(c, StringResources.get(R.string.editor_save, c)) { onSave?.invoke() }
        c.endGroup(true)
        c.endGroup(true)
    }

    /** The flow's buttons: run (TaskDispatcher 11, after a confirmation), pin (FlowActionTask 7), export (TaskDispatcher 12), details. */
    private fun flowActions(viewModel: FlowScreenViewModel, flow: FlowEntry, c: ComposerImpl) {
        var scope = c.rememberedValue()
        if (scope === ComposerDefaults.EMPTY) {
            scope = ComposeEffects.createCoroutineScope(c)
            c.updateRememberedValue(scope)
        }
        val snackbar = remembered(c, SnackbarState()).value as SnackbarState
        val run = remembered(c, false) as MutableValueState
        val details = remembered(c, false)
        Controls.startLayout(c, false, null)
        button(c, StringResources.get(R.string.flows_run, c)) { run.value = true }
        button(c, StringResources.get(R.string.editor_pin, c)) {
            FlowActionTask(c.context, flow, scope as RememberedScope, snackbar, c.context.getString(R.string.editor_pin_unsupported)).execute()
        }
        button(c, StringResources.get(R.string.fd_export_flow, c)) { TaskDispatcher(viewModel, c.context, flow, 12.toByte()).a() }
        button(c, StringResources.get(R.string.editor_details, c)) { details.value = true }
        c.endGroup(true)
        val message = snackbar.current.value as String?
        c.startReplaceGroup(if (message == null) 0 else 1)
        if (message != null) label(c, message)
        c.endGroup(false)
        c.startReplaceGroup(if (run.value == true) 1 else 0)
        if (run.value == true) {
            dialog(c, { run.value = false; UnitValue.INSTANCE }, StringResources.get(R.string.flows_run, c),
                part { button(it, StringResources.get(R.string.editor_ok, it)) { TaskDispatcher(viewModel, flow.id, run, 11.toByte()).a() } },
                part { button(it, StringResources.get(R.string.editor_cancel, it)) { run.value = false } }, part { label(it, flow.name) })
        }
        c.endGroup(false)
        c.startReplaceGroup(if (details.value == true) 1 else 0)
        if (details.value == true) detailsDialog(viewModel, flow, details, c)
        c.endGroup(false)
    }

    /**
     * The details dialog: name, description, and the icon and colour from the icon picker (WidgetComposeLambda 10);
     * its save button (ContentLambda 5, FlowActionTask 4) hands them to the flow.
     */
    private fun detailsDialog(viewModel: FlowScreenViewModel, flow: FlowEntry, open: MutableState, c: ComposerImpl) {
        val name = remembered(c, flow.name)
        val description = remembered(c, flow.description)
        val icon = remembered(c, flow.icon)
        val color = remembered(c, flow.iconColor)
        val picking = remembered(c, false)
        val editor = FlowDetailsEditor { n, d, i, k ->
            viewModel.transformState { (it as FlowEntry).copy(name = n as String, description = d as String, icon = i as String?, iconColor = k as String?) }
            open.value = false
            UnitValue.INSTANCE
        }
        dialog(c, { open.value = false; UnitValue.INSTANCE }, null, ContentLambda(editor, name, description, icon, color),
            part { button(it, StringResources.get(R.string.editor_cancel, it)) { open.value = false } }, part { cc ->
                Controls.startLayout(cc, true, null)
                Controls.textField(name.value as String, { name.value = it; UnitValue.INSTANCE }, StringResources.get(R.string.fd_name, cc), cc)
                Controls.textField(description.value as String, { description.value = it; UnitValue.INSTANCE }, StringResources.get(R.string.fd_description, cc), cc)
                button(cc, StringResources.get(R.string.fd_icon, cc)) { picking.value = true }
                cc.endGroup(true)
            })
        c.startReplaceGroup(if (picking.value == true) 1 else 0)
        if (picking.value == true) {
            WidgetComposeLambda(icon.value, color.value, Lambda2 { i, k -> icon.value = i; color.value = k; picking.value = false; UnitValue.INSTANCE },
                Lambda0 { picking.value = false; UnitValue.INSTANCE }, 10.toByte()).invoke(c, 0)
        }
        c.endGroup(false)
    }

    /** The menu block's dialog (its title and menuEditor's options); OK builds the block through WidgetComposeLambda 9. */
    private fun menuDialog(viewModel: FlowScreenViewModel, flow: FlowEntry, open: StateValue, dialog: MutableState, c: ComposerImpl) {
        val args = flow.actions.firstOrNull { it.id == open.selectedId }?.args.orEmpty()
        c.startKeyedGroup(open.hashCode(), open)
        val title = remembered(c, args["title"] ?: "")
        val options = remembered(c, args["options"]?.let { runCatching { kotlinx.serialization.json.Json.decodeFromString<List<String>>(it) }.getOrNull() }.orEmpty())
        dialog(c, { dialog.value = null; UnitValue.INSTANCE }, ActionType.SHOW_MENU.name,
            part { button(it, StringResources.get(R.string.editor_ok, it)) { WidgetComposeLambda(flow, open, viewModel, dialog).invoke(title.value, options.value) } },
            part { button(it, StringResources.get(R.string.editor_cancel, it)) { dialog.value = null } }, part { cc ->
                Controls.startLayout(cc, true, null)
                Controls.textField(title.value as String, { title.value = it; UnitValue.INSTANCE }, StringResources.get(R.string.editor_menu_title, cc), cc)
                menuEditor(null, null, Lambda1 { options.value = it; UnitValue.INSTANCE }, options.value as List<*>, cc, 0)
                cc.endGroup(true)
            })
        c.endGroup(false)
    }

    /** The menu block's options: each in a field; [onChange] gets the whole new list on an edit, an added or a removed option. */
    @JvmStatic
    fun menuEditor(title: String?, subtitle: String?, onChange: Fn1?, options: List<*>?, composer: Composer, changed: Int) {
        val c = composer as ComposerImpl
        val current = options.orEmpty().map { it as String? ?: "" }
        Controls.startLayout(c, true, null)
        label(c, title ?: "")
        label(c, subtitle ?: "")
        for ((index, option) in current.withIndex()) {
            c.startKeyedGroup(index, null)
            Controls.startLayout(c, false, null)
            Controls.textField(option, { value ->
                onChange?.invoke(current.toMutableList().also { it[index] = value as String })
                UnitValue.INSTANCE
            }, StringResources.get(R.string.editor_option, c), c)
            button(c, "\u00d7") { onChange?.invoke(current.filterIndexed { i, _ -> i != index }) }
            c.endGroup(true)
            c.endGroup(false)
        }
        button(c, StringResources.get(R.string.editor_add_option, c)) { onChange?.invoke(current + "") }
        c.endGroup(true)
    }
}

/** The icon and colour dialog: WidgetComposeLambda 0 (preview, colours, search, icons); OK hands on the pick. */
fun IconPicker.iconPickerDialog(icon: String?, color: String?, onConfirm: Fn2?, onDismiss: Fn0?, composer: Composer, changed: Int) {
    val c = composer as ComposerImpl
    val query = remembered(c, "")
    val iconState = remembered(c, icon)
    val colorState = remembered(c, color)
    val text = query.value as String? ?: ""
    val icons = ColorResolver.ICON_NAMES.filter { it.contains(text, ignoreCase = true) }
    dialog(c, onDismiss, StringResources.get(R.string.editor_icon_title, c),
        part { button(it, StringResources.get(R.string.editor_ok, it)) { onConfirm?.invoke(iconState.value, colorState.value) } },
        part { button(it, StringResources.get(R.string.editor_cancel, it)) { onDismiss?.invoke() } },
        WidgetComposeLambda(query, icons, iconState, colorState))
}

object PanelViews {
    /** A card of the panel's title and summary; pressing it runs [onClick] when enabled. */
    @JvmStatic
    fun panel(onClick: Fn0?, modifier: Modifier?, panelState: PanelState?, panelSpec: PanelSpec?, composer: Composer, changed: Int) {
        val c = composer as ComposerImpl
        val enabled = panelSpec?.enabled ?: true
        val click = UiModifier.Element { view ->
            view.setOnClickListener(if (enabled && onClick != null) android.view.View.OnClickListener { onClick.invoke() } else null)
            view.isClickable = enabled && onClick != null
        }
        Controls.startLayout(c, true, (modifier ?: UiModifier()).then(click))
        label(c, panelState?.title ?: "")
        c.startReplaceGroup(if (panelState?.summary == null) 0 else 1)
        panelState?.summary?.let { label(c, it) }
        c.endGroup(false)
        c.endGroup(true)
    }
}

object SettingViews {
    /** A setting's label and one button per choice, the chosen one marked; a press hands the choice to [onChange]. */
    @JvmStatic
    fun choiceSetting(modifier: Modifier?, label: String?, choices: ChoiceOptions?, onChange: Fn1?, composer: Composer, changed: Int) {
        val c = composer as ComposerImpl
        Controls.startLayout(c, true, modifier)
        label(c, label ?: "")
        for (choice in choices?.choices.orEmpty()) {
            c.startKeyedGroup(choice.hashCode(), choice)
            button(c, if (choice == choices?.selected) "\u2713 $choice" else choice) { onChange?.invoke(choice) }
            c.endGroup(false)
        }
        c.endGroup(true)
    }

    /** A settings section: its header, its label and its content, one under the other. */
    @JvmStatic
    fun settingSection(header: ComposableContent?, label: String?, style: SectionStyle?, content: ComposableContent?, composer: Composer, changed: Int) {
        val c = composer as ComposerImpl
        Controls.startLayout(c, true, null)
        c.startReplaceGroup(if (header == null) 0 else 1)
        header?.invoke(c, 0)
        c.endGroup(false)
        label(c, if (style?.uppercase == true) label.orEmpty().uppercase() else label.orEmpty())
        c.startReplaceGroup(if (content == null) 0 else 1)
        content?.invoke(c, 0)
        c.endGroup(false)
        c.endGroup(true)
    }
}
