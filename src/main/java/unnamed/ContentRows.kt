package unnamed

/** Whether an expandable row shows its content. */
class ContentRowSpec(@JvmField val expanded: Boolean)

/** The label an expandable row's header shows. */
class ContentPanel(@JvmField val label: String)

/**
 * The two slots of an expandable row: 28 its header (the label; a tap hands the row's key to the
 * callback), 29 its content (only while the row is expanded).
 */
class ContentBlock(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Byte) : Lambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind.toInt() == 28) {
            val key = first as String
            val onClick = third as Lambda1
            chatText(composer, (second as ContentPanel).label, UiModifier().then(UiModifier.clickable(true, Runnable { onClick.invoke(key) })))
        } else if ((first as ContentRowSpec).expanded) {
            (third as Lambda2).invoke(composer, 0)
        }
        return Unit
    }
}

object ContentRows {
    /** An expandable row: its header, then its content, in a column keyed by the row's key. */
    @JvmStatic
    fun row(header: Lambda2, key: String, spec: ContentRowSpec, content: Lambda2, composer: ComposerHandle, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startKeyedGroup(-1242867499, key)
        Controls.startLayout(impl, true, null)
        header.invoke(impl, 0)
        content.invoke(impl, 0)
        impl.endGroup(true)
        impl.endGroup(false)
    }
}
