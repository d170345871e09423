// Stands in for Glance's LocalState (the widget's state as a composition local) and its
// Preferences state, under the names WidgetComposeLambda 15/16 read them by.
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

typealias PreferencesSnapshot = Preferences

object PreferenceLocals {
    /** The widget's stored preferences; empty until a host provides them. */
    @JvmField
    val current = LocalKey(emptyPreferences())
}
