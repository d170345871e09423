package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import com.adsf.galsabex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One line of text on the stand-in composer. */
internal fun chatText(composer: Any?, text: String, modifier: UiModifier? = null) {
    TextBlocks.Text(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, null, composer as ComposerImpl, 0, 0, 0x800)
}

/** Kind 0 (DispatchingFunction 0's first list item): the conversation's shown messages, then the text still being written. */
class ChatContentBuilder(private val session: ChatSession, private val text: String, private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val impl = composer as ComposerImpl
        Controls.startLayout(impl, true, null)
        session.messages.forEachIndexed { index, message ->
            impl.startKeyedGroup(-825188649, index)
            chatText(impl, "${message.role}: ${message.text}")
            impl.endGroup(false)
        }
        if (text.isNotEmpty()) chatText(impl, text)
        impl.endGroup(true)
        return Unit
    }
}

/** Kind 0: the note on what the assistant can see. */
class ContextContentBuilder(private val context: Context, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        chatText(composer, context.getString(R.string.ai_chat_context_hint))
        return Unit
    }
}

/** The chat list's fixed items: the intro text and the space under the last item. */
object ChatListItems {
    @JvmField
    val introItem: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        chatText(composer, (composer as ComposerImpl).context.getString(R.string.ai_chat_intro))
    }

    @JvmField
    val trailingItem: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        Spacers.spacer(composer as ComposerImpl, UiModifier().then(UiModifier.padding(0f, 16f, 0f, 16f)))
    }
}

/** The messages list's fixed items: the title, and the note shown while there are no messages. */
object ChatItems {
    @JvmField
    val headerItem: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        chatText(composer, (composer as ComposerImpl).context.getString(R.string.ai_chat_title))
    }

    @JvmField
    val emptyItem: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        chatText(composer, (composer as ComposerImpl).context.getString(R.string.ai_chat_empty))
    }
}

/** The chat's state as its side sections read it. */
class ChatAppState(@JvmField val viewModel: AiChatViewModel)

/**
 * The sections DispatchingFunction 3 adds: 1 the title, 2 the suggestions (a tap hands the
 * suggestion to the callback), 3 the status or error line when there is one.
 */
class ChatSectionContent(
    private val state: ChatAppState,
    private val title: String,
    private val callback: Function1<Any?, Any?>,
    private val kind: Byte,
) : Lambda2, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val impl = composer as ComposerImpl
        val model = state.viewModel
        when (kind.toInt()) {
            1 -> chatText(impl, title)
            2 -> (model.suggestions.value as List<*>).forEachIndexed { index, suggestion ->
                impl.startKeyedGroup(-2128211819, index)
                chatText(impl, suggestion.toString(), UiModifier().then(UiModifier.clickable(true, Runnable { callback.invoke(suggestion.toString()) })))
                impl.endGroup(false)
            }
            else -> (model.errorMessage.value ?: model.statusText.value)?.let { chatText(impl, it.toString()) }
        }
        return Unit
    }
}

/** A message the user picked: its position as id and its text. */
class StringHolder(@JvmField val id: String?, @JvmField val text: String)

/** Kind 22: the key of a message in the list (the message object itself, each list entry is its own). */
class ItemKeyLambda(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = System.identityHashCode(item)
}

/** Kind 1: the message at an index, "role: text"; a tap picks it (selected state) and shows it selected. */
class MessageItemContent(
    private val messages: List<*>,
    private val messagesState: StateReader,
    private val selectedState: BooleanState,
    private val state: ChatScreenState?,
    private val kind: Byte,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val message = messages[index as Int] as ChatMessage
        val holder = StringHolder(index.toString(), message.text)
        val selected = (selectedState.value as? StringHolder)?.id == holder.id
        chatText(composer, "${message.role}: ${message.text}", UiModifier()
            .then(UiModifier.clickable(true, Runnable { selectedState.setValue(holder) }))
            .then(UiModifier.Element { it.isSelected = selected }))
        return Unit
    }
}

/** Kind 8: sends the text again for the picked message (its own text when none is given). */
class ChatMessageUpdate(
    private val state: ChatScreenState,
    private val holder: StringHolder,
    private val text: String?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.client.send(ChatTarget(holder.id), text ?: holder.text, null)
    }
}

/** A focus change as the input's focus callback gets it. */
class SourceHolder(private val focused: Boolean) {
    fun isFocused(): Boolean = focused
}

/** Brings the chat input's view into view (scrolls its parents so all of it shows). */
class ChatCallbacks {
    @JvmField
    var view: View? = null

    fun bringIntoView() {
        val target = view ?: return
        target.requestRectangleOnScreen(Rect(0, 0, target.width, target.height), false)
    }

    /** The input's click (ClickCallback 17): brings it into view in a coroutine on the scope. */
    fun launchBringIntoView(scope: CoroutineScope) = scope.launch { bringIntoView() }
}
