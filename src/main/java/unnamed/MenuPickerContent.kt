package unnamed

import com.galsabex.ui.menu.MenuPickerActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The SHOW_MENU picker's screen: the waiting menu's title and one row per option. A tap answers
 * the menu with that option; the screen closes once its menu is answered, and leaving it first
 * (back) answers with no choice.
 */
class MenuPickerContent(private val activity: MenuPickerActivity, private val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        val link = FlowStateKt.collect(MainDispatcher.current.flow, composer).value as FlowLink?
        if (link == null) {
            // No menu waits (answered, timed out, or the run ended before the screen came up).
            activity.finish()
            return Unit
        }
        if (link !== activity.selectedFlow) {
            take(link)
        }
        composer.emit(ComposerCache.nodeFactory)
        NodeUpdater.set(composer, LayoutKeys.measurePolicyKey, ColumnPolicy())
        NodeUpdater.set(composer, LayoutKeys.modifierKey, g34.N(sj4.a, 24.0F, 16.0F))
        val theme = composer.consume(px2.a) as nx2
        TextBlocks.Text(link.title, g34.Q(q23.g, 0.0F, 0.0F, 0.0F, 8.0F, 0), 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, AppTheme.DEFAULT.typography.titleLarge, composer, 0, 0, 0x800)
        for ((index, option) in link.options.withIndex()) {
            composer.startMovableGroup(-1, index)
            val row = qn5.j(g34.N(sj4.a, 0.0F, 12.0F), true, null, null, gq1 { link.answer(option) }, 0)
            TextBlocks.Text(option, row, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, theme.b.k, composer, 0, 0, 0x800)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        return Unit
    }

    /**
     * Binds the screen to [link] (SuspendActionRunner 20: the activity's selectedFlow and the
     * dispatcher's current menu) and starts the picker job, which closes the screen once the
     * menu is answered; cancelled when the screen finishes, it answers with no choice.
     */
    private fun take(link: FlowLink) {
        SuspendActionRunner(activity, link, null, 20).invoke(null, null)
        activity.pickerJob?.let { RunTracker.cancel(it, null) }
        activity.pickerJob = CoroutineJob(MainScope().launch {
            try {
                link.await()
                activity.finish()
            } finally {
                link.answer(null)
            }
        })
    }
}
