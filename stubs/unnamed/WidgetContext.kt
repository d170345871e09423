// Stands in for the keys of Glance's GlanceAppWidgetManager (the receiver and provider records it keeps in DataStore).
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

object WidgetContext {
    /** The class names of the app's widget receivers. */
    @JvmField val providerNamesKey: Preferences.Key<Set<String>> = stringSetPreferencesKey("list::Providers")
}

object WidgetContextKeys {
    /** The key holding the widget class of the receiver named [receiver]. */
    @JvmStatic fun providerKey(receiver: String): Preferences.Key<String> = stringPreferencesKey("provider:$receiver")
}
