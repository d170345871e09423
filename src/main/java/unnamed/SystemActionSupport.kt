package unnamed

import android.content.Intent
import android.media.AudioManager

/** A failure whose message is [key] with the error's message. */
fun failureFor(key: String, e: Throwable): ActionResult = ActionFailure(Messages.message(key, e.message), e)

/** The audio stream a VOLUME_ADJUST names; media when missing or unknown. */
fun streamTypeFor(stream: String?): Int = when (stream?.trim()?.uppercase()) {
    "RING", "RINGTONE" -> AudioManager.STREAM_RING
    "ALARM" -> AudioManager.STREAM_ALARM
    "NOTIFICATION" -> AudioManager.STREAM_NOTIFICATION
    "CALL", "VOICE_CALL" -> AudioManager.STREAM_VOICE_CALL
    "SYSTEM" -> AudioManager.STREAM_SYSTEM
    else -> AudioManager.STREAM_MUSIC
}

/** What tapping an action's notification does. */
sealed interface TapOutcome

class TapIntent(val intent: Intent) : TapOutcome

class TapFailed(val message: String) : TapOutcome

object TapNone : TapOutcome
