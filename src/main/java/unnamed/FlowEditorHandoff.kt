package unnamed

import android.content.Context
import android.net.Uri
import org.json.JSONObject

/**
 * The editor's selection while a trigger (kind 15) or an action (kind 16) is out in its own editor
 * (FlowActionTask 5/6): the selection becomes that item's id.
 */
class SelectCommand(@JvmField val id: String, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(selected: Any?): Any? = id
}

/** A destination of the item editors: [route] is handed to the navigator. */
class EditorRoute(@JvmField val route: String)

/** The route of the trigger editor, opened on the trigger's parameters; and Updater.set of a layout node's setters. */
object UiSupport {
    @JvmStatic fun setProperty(composer: ComposerImpl, setter: NodeSetter, value: Any?) = NodeUpdater.set(composer, setter, value)

    @JvmStatic fun updateKeyHash(composer: ComposerImpl) = NodeUpdater.applyKeyHash(composer)

    @JvmStatic fun triggerEditor(config: Map<String, String>, context: Context): EditorRoute =
        EditorRoute("trigger_editor?config=" + Uri.encode(JSONObject(config).toString()))
}

/** The route of the action editor, opened on the action's parameters. */
object ActionEditors {
    @JvmStatic fun actionEditor(config: Map<String, String>, context: Context): EditorRoute =
        EditorRoute("action_editor?config=" + Uri.encode(JSONObject(config).toString()))
}

/**
 * The result of an item editor: the edited parameters replace those of the trigger (kind 1) or
 * the action (kind 2) in the flow, and the selection is cleared.
 */
class EditResultCallback(@JvmField val editor: FlowScreenViewModel, @JvmField val item: Any, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        val params = result as Map<String, String>
        if (kind.toInt() == 1) {
            editor.transformState(RuleUpdate(editor, (item as ImageRequest).copy(args = params)))
        } else {
            editor.transformState(ActionUpdate((item as ActionRequest).copy(args = params), 1))
        }
        editor.selectedMutable.value = null
        return Unit
    }
}
