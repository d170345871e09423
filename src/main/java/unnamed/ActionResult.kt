package unnamed

/** What one action, and a whole run of steps, ends with. */
sealed interface ActionResult

object ActionSuccess : ActionResult

/** [message] is a [Messages.message] text. */
data class ActionFailure(val message: String, val cause: Throwable? = null) : ActionResult

/** The action had nothing to do, or the run was cancelled by the user (a cancelled menu). */
data class ActionSkipped(val reason: String?) : ActionResult
