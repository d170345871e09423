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
}
