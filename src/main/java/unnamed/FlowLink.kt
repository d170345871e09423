package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A running flow's SHOW_MENU step waiting for its answer: the menu's title and options, and the
 * option a screen answers with (null when the screen was left without a choice).
 */
class FlowLink(@JvmField val title: String, @JvmField val options: List<String>) {
    private val answer = CompletableDeferred<String?>()

    /** The first answer counts; later ones change nothing. */
    fun answer(choice: String?) {
        answer.complete(choice)
    }

    val answered: Boolean
        get() = answer.isCompleted

    suspend fun await(): String? = answer.await()
}
