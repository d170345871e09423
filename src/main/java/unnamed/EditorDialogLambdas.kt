package unnamed

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

// The editor dialogs' small lambdas that WidgetComposeLambda builds, with their kind bytes, and the
// JSON pieces of its menu block (kind 9).

/** An action of the editor's lists as the menu block builds it (its params are the action's args). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun RuleItem(id: String, type: ActionType, args: Map<*, *>, position: Int, enabled: Boolean): ActionRequest =
    ActionRequest(id, type, args as Map<String, String>, position, enabled)

/** New item ids. */
object Ids {
    @JvmStatic
    fun newId(): String = UUID.randomUUID().toString()
}

/** Json.Default, the format the menu block encodes its options with. */
object JsonDecoder {
    @JvmField
    val DEFAULT: Json = Json

    /** Its configuration flags (a) and schema cache (c), as the name index reads them. */
    @JvmField
    val a = JsonSettings(DEFAULT.configuration)

    @JvmField
    val c: Binder = object : Binder {}
}

/** String.serializer(). */
object StringSerializer {
    @JvmField
    val INSTANCE: KSerializer<String> = String.serializer()
}

/** Kind 0: ListSerializer of the element serializer (the menu's options as a JSON array). */
class JsonSerializerRequest(@JvmField val element: KSerializer<*>, @JvmField val kind: Byte) : KSerializer<List<Any?>> {
    @Suppress("UNCHECKED_CAST")
    private val list = ListSerializer(element as KSerializer<Any?>)
    override val descriptor: SerialDescriptor get() = list.descriptor
    override fun serialize(encoder: Encoder, value: List<Any?>) = list.serialize(encoder, value)
    override fun deserialize(decoder: Decoder): List<Any?> = list.deserialize(decoder)
}

/** collectionSizeOrDefault. */
object CollectionUtils2 {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = CollectionUtils.sizeOrDefault(items, default)
}

/** Writes what it is given into the state: 20 the picked icon, 21 the search query; 3 the anchor's placement. */
class StateSetterLambda(@JvmField val state: MutableState, @JvmField val kind: Byte) : Lambda1 {
    override fun invoke(value: Any?): Any {
        state.value = value
        return UnitValue.INSTANCE
    }
}

/** Kind 9: the menu closes. */
class StateActionLambda(@JvmField val state: MutableState, @JvmField val kind: Byte) : Lambda0 {
    override fun invoke(): Any {
        state.value = false
        return UnitValue.INSTANCE
    }
}

/** 5 opens the options menu, 6 closes it. */
class StateToggleLambda(@JvmField val state: MutableState, @JvmField val kind: Byte) : Lambda0 {
    override fun invoke(): Any {
        state.value = kind.toInt() == 5
        return UnitValue.INSTANCE
    }
}

/** Kind 8: a tap on a row selects its item. */
class StateInstanceLambda(@JvmField val state: MutableState, @JvmField val item: Any?, @JvmField val kind: Byte) : ThreeArgLambda {
    override fun invoke(scope: Any?, offset: Any?, continuation: Any?): Any {
        state.value = item
        return UnitValue.INSTANCE
    }
}

/** Kind 8: the search field's clear button, while there is a query. */
class StateComposableLambda(@JvmField val query: MutableState, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        val text = query.value as String?
        composer.startReplaceGroup(if (text.isNullOrEmpty()) 0 else 1)
        if (!text.isNullOrEmpty()) {
            Controls.textButton("\u00d7", true, { query.value = ""; UnitValue.INSTANCE }, composer)
        }
        composer.endGroup(false)
        return UnitValue.INSTANCE
    }
}

/** Kind 2: the colour swatches of the catalogue; picking one sets the colour. */
class StateContentLambda(@JvmField val color: MutableState, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        for (name in ColorResolver.COLORS.keys) {
            composer.startKeyedGroup(name.hashCode(), name)
            Controls.textButton(if (name == color.value) "\u2713 $name" else name, true, { color.value = name; UnitValue.INSTANCE }, composer)
            composer.endGroup(false)
        }
        return UnitValue.INSTANCE
    }
}

/** Kind 1: the options menu's items; picking one selects it and closes the menu. */
class ListContentLambda(
    @JvmField val options: List<*>?, @JvmField val onSelect: Lambda1?, @JvmField val selection: MutableState?,
    @JvmField val expanded: MutableState, @JvmField val kind: Byte,
) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        for (option in options.orEmpty()) {
            composer.startKeyedGroup(option.hashCode(), option)
            Controls.textButton(option.toString(), true, {
                selection?.value = option
                expanded.value = false
                onSelect?.invoke(option)
                UnitValue.INSTANCE
            }, composer)
            composer.endGroup(false)
        }
        return UnitValue.INSTANCE
    }
}

/** Kind 0: the dialog's text goes to onConfirm, and the dialog closes through onDismiss with the selection. */
class DialogConfirmLambda(
    @JvmField val onConfirm: Lambda1, @JvmField val onDismiss: Lambda1, @JvmField val input: MutableState,
    @JvmField val selection: MutableState, @JvmField val kind: Byte,
) : Lambda0 {
    override fun invoke(): Any {
        onConfirm.invoke(input.value)
        onDismiss.invoke(selection.value)
        return UnitValue.INSTANCE
    }
}

/** The icon picker's grid: one button per icon name, the picked one marked. */
object IconPicker {
    @JvmStatic
    fun iconGrid(icons: List<*>, selected: String?, onSelect: Lambda1, composer: ComposerImpl, changed: Int) {
        Controls.startLayout(composer, false, null)
        for (icon in icons) {
            composer.startKeyedGroup(icon.hashCode(), icon)
            Controls.textButton(if (icon == selected) "\u2713 $icon" else icon.toString(), true, { onSelect.invoke(icon) }, composer)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    }
}
