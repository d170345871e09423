package unnamed

import android.content.Context
import android.content.Intent
import java.net.URISyntaxException

sealed interface ShortcutResolution

class Resolved(val intent: Intent) : ShortcutResolution

class Invalid(val reason: String?) : ShortcutResolution

object NotInRegistry : ShortcutResolution

/**
 * Turns a stored shortcut intent URI back into an intent. Only intents that an installed activity
 * answers are handed out, so a stored URI can't start anything else.
 */
object ShortcutRegistry {
    fun resolve(context: Context, uri: String): ShortcutResolution {
        val intent = try {
            Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            return Invalid(e.message)
        }
        intent.selector = null
        if (context.packageManager.resolveActivity(intent, 0) == null) return NotInRegistry
        return Resolved(intent)
    }
}
