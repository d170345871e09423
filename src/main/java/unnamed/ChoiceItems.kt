package unnamed

/** A row of a single-choice list: its key, label and optional description. */
open class ListItem(val key: String, @JvmField val label: String, @JvmField val description: String? = null)

/** The rows of a single-choice list, in order. */
class ItemCollection(@JvmField val entries: List<ListItem>)

/** A row's click (kind 1): the row's key is chosen, then the list closes. */
class SelectItemLambda(
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val item: ListItem,
    @JvmField val onClose: Action,
    @JvmField val owner: Any?,
    @JvmField val kind: Byte,
) : Action {
    override fun execute(): Any? {
        onSelect.invoke(item.key)
        onClose.run()
        return Unit
    }
}

/** A row's text slots: its label (kind 0) or its description (kind 1, nothing without one). */
class ItemSlotLambda(@JvmField val item: ListItem, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val text = if (kind.toInt() == 0) item.label else item.description
        if (text != null) {
            TextBlocks.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, null, composer as ComposerImpl, 0, 0, 0x800)
        }
        return Unit
    }
}

/** A row's radio button (kind 9): checked when the row's key is the selected one. */
class KeyedItemLambda(@JvmField val selectedKey: String, @JvmField val item: ListItem, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        Controls.radioButton(selectedKey == item.key, composer as ComposerImpl)
        return Unit
    }
}
