package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** The preferences keys of a store of strings by id (MultiStepCoroutine 8): the set of ids. */
object KeyRegistry {
    @JvmField
    val idsKey: Preferences.Key<Set<String>> = stringSetPreferencesKey("ids")
}

/** The key of the string stored for one id. */
object EntryKeyFactory {
    @JvmStatic
    fun keyFor(id: String): Preferences.Key<String> = stringPreferencesKey("entry_$id")
}
