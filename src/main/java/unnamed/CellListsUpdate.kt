package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * The overview widget's state update after configuring (kind 1): the pinned flow ids ([items], null
 * for none: stored empty, which still counts as configured) and the flows it shows, pins first or
 * recent ([otherItems]) then all ([extraItems]). The recent-flows push, which keeps the stored pins, is CoroutineTask kind 2.
 */
class CellListsUpdate(
    private val items: List<*>?,
    private val context: Context,
    private val otherItems: List<*>,
    private val extraItems: List<*>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Preferences) -> Preferences {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(prefs: Preferences): Preferences = prefs.toMutablePreferences().apply {
        val pinned = items as List<String>?
        this[FlowWidget.pinnedFlowIdsKey] = if (pinned == null) "" else FlowWidget.flowListJson.encode(ListCodec(StringCodec.instance, 0), pinned)
        val shown = GlanceWidgetHelper.mergeDistinctById(pinned, otherItems as List<FlowEntry>, extraItems as List<FlowEntry>)
        this[FlowWidget.recentFlowsKey] = GlanceWidgetHelper.encodeItems(context, shown)
    }
}
