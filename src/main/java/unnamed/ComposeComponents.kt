package unnamed

import com.adsf.galsabex.R

/** Shared composables of the editor's lists: the variable warnings and the labelled switch row. */
object ComposeComponents {
    /** The names used as variables that the flow does not declare. */
    @JvmStatic
    fun unknownVariableWarning(names: List<*>, composer: ComposerHandle, changed: Int) {
        warning(names, R.string.warning_unknown_variable, composer as ComposerImpl)
    }

    /** The globals the flow reads that no global variable declares. */
    @JvmStatic
    fun undeclaredGlobalWarning(names: List<*>, composer: ComposerHandle, changed: Int) {
        warning(names, R.string.warning_undeclared_global, composer as ComposerImpl)
    }

    private fun warning(names: List<*>, text: Int, composer: ComposerImpl) {
        composer.startReplaceGroup(if (names.isEmpty()) 0 else 1)
        if (names.isNotEmpty()) {
            flowText(composer, composer.context.getString(text, names.joinToString(", ")))
        }
        composer.endGroup(false)
    }

    /** A row: the icon, the label over the summary, and the switch when it can be changed. */
    @JvmStatic
    fun LabeledSwitch(icon: Lambda2?, label: String, summary: String, checked: Boolean, onCheckedChange: Lambda1?, composer: ComposerHandle, changed: Int, defaults: Int) {
        val c = composer as ComposerImpl
        Controls.startLayout(c, false, null)
        icon?.invoke(c, 0)
        Controls.startLayout(c, true, null)
        flowText(c, label)
        flowText(c, summary)
        c.endGroup(true)
        c.startReplaceGroup(if (onCheckedChange == null) 0 else 1)
        if (onCheckedChange != null) {
            Controls.switchControl(checked, onCheckedChange, label, c)
        }
        c.endGroup(false)
        c.endGroup(true)
    }

    /**
     * A variable's section (ContentLambda 3 restarts it): "name = value" (a tap edits it), the items
     * listed under it (a tap hands the item to onSelect) and Delete.
     */
    @JvmStatic
    fun itemsSection(variable: NamedValue, items: ArrayList<*>, onSelect: Lambda1, onEdit: Action, onDelete: Action, composer: ComposerHandle, changed: Int) {
        val c = composer as ComposerImpl
        Controls.startLayout(c, true, null)
        Texts.text("${variable.name} = ${variable.value}", UiModifier().then(UiModifier.clickable(true, Runnable { onEdit.invoke() })),
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x800)
        items.forEachIndexed { index, item ->
            c.startKeyedGroup(1, index)
            Texts.text(item.toString(), UiModifier().then(UiModifier.clickable(true, Runnable { onSelect.invoke(item) })),
                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x800)
            c.endGroup(false)
        }
        Controls.textButton(c.context.getString(R.string.items_section_delete), true, Lambda0 { onDelete.invoke() }, c)
        c.endGroup(true)
    }
}
