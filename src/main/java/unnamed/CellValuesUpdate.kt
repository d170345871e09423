package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** The overview widget's state update for its counts: enabled flows ([primary]) of all flows ([secondary]). */
class CellValuesUpdate(
    private val primary: Int,
    private val secondary: Int,
    completion: Continuation<*>?,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(prefs: Preferences): Preferences = prefs.toMutablePreferences().apply {
        this[FlowWidget.enabledCountKey] = primary
        this[FlowWidget.totalCountKey] = secondary
    }
}
