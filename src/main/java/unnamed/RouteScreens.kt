/*
 * Draws three screens straight onto a ComposerImpl: home with its route links and settings rows,
 * the global variables list with its add and edit dialog, and the AI provider settings backed by
 * AiSettingsForm. Each screen opens a layout with Controls.startLayout and ends with
 * composer.endGroup(true). Before each part that may be shown or hidden, a branch number is passed
 * to the composer. State that must last between passes is made once through the private remember
 * helper. Edits go to the view models, or to FlowActionTask for the AI settings.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.adsf.galsabex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The screens of the routes home (RouteContent 7), global_variables (5) and ai_settings (6), built
 * from the pieces the first commit holds for them, on the Compose stand-in's widgets.
 */
object RouteScreens {
    /**
     * Passes only the string and the composer, with zeros, nulls and false for every other
     * argument, so each label on these screens is drawn the same way.
     */
    private fun text(value: String, composer: ComposerImpl) =
        TextKt.b(value, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)

    /**
     * Keyed on an empty array, so nothing the caller passes can make it build the value again, and
     * the state objects below are meant to be created by init just once.
     */
    private fun <T> remember(composer: ComposerImpl, init: () -> T): T =
        @Suppress("UNCHECKED_CAST") (RememberSaveable.rememberSaveable(arrayOf(), Lambda0 { init() }, composer, 0) as T)

    /**
     * Puts content inside a clickable surface whose body opens a layout, draws the content on the
     * surface's composer and closes it, so a row of several texts answers one tap as a whole.
     */
    private fun clickable(onClick: () -> Unit, composer: ComposerImpl, content: (ComposerImpl) -> Unit) =
        Surfaces.clickableSurface(Lambda0 { onClick() }, ModifierCompanion.g, true, null, 0L, 0L, 0f, 0f, null, null,
            Lambda2 { c, _ -> Controls.startLayout(c as ComposerImpl, true, null); content(c); c.endGroup(true); Unit }, composer, 0, 0)

    /**
     * Home: links to the routes no other screen opens ([onOpen] gets the route), then the settings
     * rows, the WRITE_SETTINGS row (ComposeLambda default kind) and the log retention choice, whose
     * dialog (ComposeLambda 13) opens on a tap.
     */
    @JvmStatic
    fun home(onOpen: Lambda1, composer: ComposerImpl) {
        val context = composer.context
        // Whether the app may change system settings, read when this state is first made.
        val granted = remember(composer) { MutableValueState(Settings.System.canWrite(context)) }
        val retention = remember(composer) { MutableValueState(LogRetention.current(context)) }
        val dialogOpen = remember(composer) { MutableValueState(false) }
        Controls.startLayout(composer, true, null)
        text(context.getString(R.string.nav_home), composer)
        // Each pair is a route and its label; onOpen gets the route string, for example
        // global_variables, which RouteContent's home case passes to navigate.
        for ((route, label) in listOf("global_variables" to R.string.gv_title, "ai_settings" to R.string.ai_settings_title, "about" to R.string.about_title)) {
            clickable({ onOpen.invoke(route) }, composer) { c -> text(context.getString(label), c) }
        }
        ComposeLambda(14.toByte(), SettingsModel(), granted, context, false).d(object : gr2 {}, composer, 0)
        clickable({ dialogOpen.value = true }, composer) { c ->
            text(context.getString(R.string.settings_log_retention), c)
            // retention holds a LogRetention, and its label resource names the current choice
            // under the row's title.
            text(context.getString((retention.value as LogRetention).label), c)
        }
        // The state value is untyped, so it is compared with true; the dialog is drawn only while
        // it is true and gets both dialogOpen and retention.
        val open = dialogOpen.value == true
        composer.e0(if (open) 1 else 0)
        if (open) {
            ComposeLambda(13.toByte(), context, dialogOpen, retention, false).d(object : ce0 {}, composer, 0)
        }
        composer.q(false)
        composer.endGroup(true)
    }

    /**
     * The global variables: each with its type and value (a tap edits it, Delete removes it with an
     * undo snackbar, SuspendDispatch 13), and the add/edit dialog with the type dropdown (ComposeLambda 1).
     */
    @JvmStatic
    fun globalVariables(viewModel: ItemsViewModel, composer: ComposerImpl) {
        val context = composer.context
        @Suppress("UNCHECKED_CAST")
        val variables = ModifierSizing.e(viewModel.variables, composer).getValue() as List<GlobalVariable>?
        // The dialog's variable and the name it had (null for a new one).
        val editing = remember(composer) { MutableValueState(null) }
        // Whether the type dropdown is open; tapping the type row flips it.
        val expanded = remember(composer) { MutableValueState(false) }
        // Holds the message and action label that a delete leaves behind; both are read at the
        // bottom of the screen.
        val host = remember(composer) { SnackbarHost() }
        Controls.startLayout(composer, true, null)
        text(context.getString(R.string.gv_title), composer)
        // Add starts a draft with no previous name and an empty string variable, which opens the
        // dialog below.
        Controls.textButton(context.getString(R.string.gv_add), true,
            Lambda0 { editing.value = null to GlobalVariable("", ValueType.STRING, "", "") }, composer)
        // Branch 0 while the list has not been read (null), 1 when it is empty, 2 when there are
        // rows.
        composer.e0(if (variables == null) 0 else if (variables.isEmpty()) 1 else 2)
        when {
            variables == null -> Controls.progress(composer)
            variables.isEmpty() -> text(context.getString(R.string.gv_empty), composer)
            else -> for (variable in variables) {
                // Keyed by the variable's name, so each row's group follows its variable when the
                // list changes order.
                composer.startMovableGroup(-1, variable.name)
                // Opening a variable stores its current name as previous, so a save after a rename
                // still names the variable it replaces.
                clickable({ editing.value = variable.name to variable }, composer) { c ->
                    text(variable.name, c)
                    text(variable.type.name + " · " + variable.value, c)
                }
                Controls.textButton(context.getString(R.string.menu_delete), true, Lambda0 {
                    // Runs in the view model's scope rather than the composition's; the item that
                    // delete returns goes to SuspendDispatch together with the host and the view
                    // model.
                    viewModel.viewModelScope.launch {
                        val item = viewModel.delete(variable)
                        @Suppress("UNCHECKED_CAST")
                        (SuspendDispatch(host, context, item, viewModel, null, 13) as suspend CoroutineScope.() -> Unit).invoke(this)
                    }
                }, composer)
                composer.endGroup(false)
            }
        }
        composer.q(false)
        // Null while no dialog is open; otherwise the previous name (null for a new variable) and
        // the draft being edited.
        @Suppress("UNCHECKED_CAST")
        val edit = editing.value as Pair<String?, GlobalVariable>?
        composer.e0(if (edit == null) 0 else 1)
        if (edit != null) {
            val (previous, variable) = edit
            // Each field writes a new pair: the draft copied with one change, and previous left as
            // it was.
            Controls.textField(variable.name, Lambda1 { editing.value = previous to variable.copy(name = it as String) },
                context.getString(R.string.gv_name), composer)
            clickable({ expanded.value = expanded.value != true }, composer) { c ->
                ComposeLambda(1.toByte(), variable.type, rq1 { editing.value = previous to variable.copy(type = it as ValueType) }, expanded, false)
                    .d(object : i91 {}, c, 0)
            }
            // The value field sets defaultValue and value together, so a saved variable starts out
            // at its default.
            Controls.textField(variable.defaultValue, Lambda1 { editing.value = previous to variable.copy(defaultValue = it as String, value = it) },
                context.getString(R.string.gv_value), composer)
            // Enabled only for a non-blank name; it closes the dialog first, then saves the draft
            // with its name trimmed, passing the previous name, which is null for a new variable.
            Controls.textButton(context.getString(R.string.editor_save), variable.name.isNotBlank(), Lambda0 {
                editing.value = null
                viewModel.viewModelScope.launch { viewModel.save(variable.copy(name = variable.name.trim()), previous) }
            }, composer)
            Controls.textButton(context.getString(R.string.editor_cancel), true, Lambda0 { editing.value = null }, composer)
        }
        composer.q(false)
        // The message the snackbar host shows now; the button next to it runs host.performAction.
        val message = host.current.getValue() as String?
        composer.e0(if (message == null) 0 else 1)
        if (message != null) {
            text(message, composer)
            Controls.textButton(host.actionLabel.getValue() as String, true, Lambda0 { host.performAction() }, composer)
        }
        composer.q(false)
        composer.endGroup(true)
    }

    /**
     * AI settings: the provider (Gemini or a custom OpenAI-compatible one), base URL, model and the
     * key in the secret field (LabeledIconContent); Save stores them (FlowActionTask 2), Remove key
     * forgets the Gemini key (FlowActionTask 1), and both read the stored snapshot back.
     */
    @JvmStatic
    fun aiSettings(composer: ComposerImpl) {
        val context = composer.context
        val form = remember(composer) { AiSettingsForm(context) }
        val stored = form.settings.value as ProviderSettings
        // Provider values are the strings custom and gemini; the switch writes one or the other.
        val custom = form.provider.value == "custom"
        Controls.startLayout(composer, true, null)
        text(context.getString(R.string.ai_settings_title), composer)
        Controls.switchControl(custom, Lambda1 { form.provider.value = if (it == true) "custom" else "gemini" },
            context.getString(R.string.ai_settings_custom), composer)
        text(context.getString(R.string.ai_settings_custom), composer)
        Controls.textField(form.baseUrl.value as String, Lambda1 { form.baseUrl.value = it }, context.getString(R.string.ai_settings_base_url), composer)
        // Two model states are kept, so switching provider shows the model entered for that
        // provider and keeps the other one.
        val model = if (custom) form.customModel else form.model
        Controls.textField(model.value as String, Lambda1 { model.value = it }, context.getString(R.string.ai_settings_model), composer)
        // The key field's stored hint follows the selected provider's flag in the saved snapshot,
        // not what has been typed.
        val hasKey = if (custom) stored.hasCustomKey else stored.hasGeminiKey
        LabeledIconContent(context.getString(R.string.ai_settings_key), null, if (hasKey) context.getString(R.string.ai_settings_key_stored) else null,
            true, 0, Padding(0f, 0f, 0f, 0f), form.key, form.keyError, form.keyShown).invoke(composer, 0)
        Controls.textButton(context.getString(R.string.editor_save), true, Lambda0 { form.save(context) }, composer)
        // Enabled by stored.hasGeminiKey even while the custom provider is selected.
        Controls.textButton(context.getString(R.string.ai_settings_remove_key), stored.hasGeminiKey, Lambda0 {
            FlowActionTask(ProviderType.GEMINI_KEY, FlowRepositoryHolder(context), context, form.error, form.settings).execute()
        }, composer)
        val error = form.error.value as String?
        composer.e0(if (error == null) 0 else 1)
        if (error != null) text(error, composer)
        composer.q(false)
        composer.endGroup(true)
    }
}

/** The AI settings screen's state: the stored snapshot and the fields being edited, filled from it. */
class AiSettingsForm(context: Context) {
    /**
     * The last error text from the tasks, shown under the buttons; null when there is none.
     */
    @JvmField val error = MutableValueState(null)
    /**
     * The stored ProviderSettings snapshot, written by reload and by the tasks.
     */
    @JvmField val settings = MutableValueState(null)
    /**
     * The key as typed; it is never filled from storage and is emptied after a save.
     */
    @JvmField val key = MutableValueState(EditValue(""))
    @JvmField val keyError = MutableValueState(false)
    @JvmField val keyShown = MutableValueState(false)
    @JvmField val provider: MutableValueState
    @JvmField val baseUrl: MutableValueState
    @JvmField val model: MutableValueState
    @JvmField val customModel: MutableValueState

    init {
        // reload has to come before the four fields below, since each one is seeded from the
        // snapshot it puts in settings; a missing base URL or custom model becomes an empty
        // string.
        reload(context)
        val stored = settings.value as ProviderSettings
        provider = MutableValueState(stored.provider)
        baseUrl = MutableValueState(stored.baseUrl.orEmpty())
        model = MutableValueState(stored.model)
        customModel = MutableValueState(stored.customModel.orEmpty())
    }

    /** FlowActionTask 1 for a setting other than the Gemini key only reads the snapshot again. */
    private fun reload(context: Context) =
        FlowActionTask(ProviderType.CUSTOM_URL, FlowRepositoryHolder(context), context, error, settings).execute()

    fun save(context: Context) {
        // Base URL and custom model are trimmed and stored as null when empty, the reverse of the
        // orEmpty in init; the model is passed as typed.
        val settings = FlowSettings(provider.value as String, model.value as String, (baseUrl.value as String).trim().ifEmpty { null },
            (customModel.value as String).trim().ifEmpty { null })
        // The follow-up empties the key field and reads the snapshot again, so hasGeminiKey and
        // hasCustomKey reflect the new key; error text from the task goes into error.
        FlowActionTask(FlowViewModel(context), object : Action {
            override fun execute(): Any? {
                key.value = EditValue("")
                return reload(context)
            }
        }, settings, (key.value as EditValue).text, object : ValueCallback {
            override fun invoke(p1: Any?): Any? {
                error.value = p1
                return Unit
            }
        }, 2.toByte()).execute()
    }
}
