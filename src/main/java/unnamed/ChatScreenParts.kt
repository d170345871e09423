package unnamed

import com.adsf.galsabex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The chat screen's own composables (FlowScreenContent), on the Compose stand-in's widgets. */
object ComposableSingletons {
    /** ComposableLambdaImpl 0 restarts this; nothing composes it and no code shows its body. */
    @JvmStatic fun Surface(flag: Boolean, first: Action, second: Action, third: Action, composer: ComposerHandle, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException("ComposableSingletons.Surface: its body is not in the first commit")

    /** While loading: a progress indicator and a cancel button. */
    @JvmStatic fun renderLoading(onCancel: Action, modifier: UiModifier, composer: ComposerImpl, changed: Int) {
        Controls.startLayout(composer, true, modifier)
        Controls.progress(composer)
        Controls.textButton(composer.context.getString(R.string.chat_loading_cancel), true, Lambda0 { onCancel.run() }, composer)
        composer.endGroup(true)
    }

    /** No messages yet: the suggestions, each a button that [onClick] receives. */
    @JvmStatic fun renderEmptyItems(items: List<*>, onClick: Function1<Any?, Any?>, modifier: UiModifier, composer: ComposerImpl, changed: Int) {
        Controls.startLayout(composer, true, modifier)
        for (item in items) {
            Controls.textButton(item.toString(), true, Lambda0 { onClick.invoke(item) }, composer)
        }
        composer.endGroup(true)
    }

    /** The "to the latest message" button, shown only when [visible]. */
    @JvmStatic fun renderFab(visible: Boolean, onClick: Action, composer: ComposerImpl, changed: Int) {
        if (visible) {
            Controls.textButton(composer.context.getString(R.string.chat_scroll_to_latest), true, Lambda0 { onClick.run() }, composer)
        }
    }

    /**
     * The input bar: the text field, the pending images (each removable), then settings, the
     * microphone and send (stop while a reply is on its way; send only when [canSend]).
     */
    @JvmStatic fun renderItemList(input: SettingsState, onTextChange: Function1<Any?, Any?>, images: List<*>, onRemoveImage: Function1<Any?, Any?>,
        busy: Boolean, listening: Boolean, canSend: Boolean, onSettings: Action, onMic: Action, onSend: gq1, modifier: Any?,
        composer: ComposerImpl, changed: Int) {
        val context = composer.context
        Controls.startLayout(composer, true, null)
        for (image in images) {
            val name = (image as HeaderPair).first as String
            Controls.textButton(context.getString(R.string.chat_remove_image, name), true, Lambda0 { onRemoveImage.invoke(name) }, composer)
        }
        Controls.textField(input.content.text, Lambda1 { text -> onTextChange.invoke(SettingsState(text as String, 0L)) },
            context.getString(R.string.chat_input_hint), composer)
        Controls.startLayout(composer, false, null)
        Controls.textButton(context.getString(R.string.chat_settings), true, Lambda0 { onSettings.run() }, composer)
        Controls.textButton(context.getString(if (listening) R.string.chat_mic_stop else R.string.chat_mic), true, Lambda0 { onMic.run() }, composer)
        Controls.textButton(context.getString(if (busy) R.string.chat_stop else R.string.chat_send), busy || canSend, Lambda0 { onSend.a() }, composer)
        composer.endGroup(true)
        composer.endGroup(true)
    }
}

/** The message list's content: one item per message of the chat state, its text. */
class ListContentBuilder(
    @JvmField val expanded: Boolean,
    @JvmField val uiState: StateReader,
    @JvmField val controller: AiChatController,
    @JvmField val items: List<*>,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        val messages = (uiState.value as ChatState).messages
        for (message in messages) {
            val text = if (message is ChatMessage) message.text else message.toString()
            ComposeScope.addItem(scope as ComposeScope, null, object : Function3<Any?, Any?, Any?, Any?> {
                override fun invoke(item: Any?, composer: Any?, changed: Any?): Any {
                    TextBlocks.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, null, composer as ComposerImpl, 0, 0, 0x800)
                    return Unit
                }
            }, 3)
        }
        return Unit
    }
}

/** A suggestion's click (kind 0): the suggestion is sent. */
class ClickAction(@JvmField val controller: AiChatController, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(suggestion: Any?): Any {
        controller.update(suggestion.toString())
        return Unit
    }
}

/** The "to the latest message" click: the list goes to [index] and counts as near the bottom. */
class FabAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val nearBottom: BooleanState,
    @JvmField val index: Int,
    @JvmField val listState: ScopeHolder,
) : Action {
    override fun execute(): Any {
        scope.launch {
            (listState.target as? ListScrollState)?.scrollToItem(index)
            nearBottom.setValue(true)
        }
        return Unit
    }
}

/** The text field's change (kind 4): the new value becomes the input state. */
class StateUpdateAction(@JvmField val controller: AiChatController, @JvmField val inputState: StateReader, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        (inputState as MutableValue).setValue(value)
        return Unit
    }
}

/** The settings button (kind 0): the settings sheet opens. */
class SettingsAction(@JvmField val sheetState: BooleanState, @JvmField val kind: Byte) : Action {
    override fun execute(): Any {
        sheetState.setValue(true)
        return Unit
    }
}

/** A bound member reference of one argument (kind 1: AiChatController.removePendingImage; kind 2: ByteWriter.flushAndClose, its argument the continuation). */
class FunctionReference(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        if (kind == 2.toByte()) {
            val flush: suspend ByteWriter.() -> Unit = { flushAndClose() }
            return (flush as (ByteWriter, Any?) -> Any?)(receiver as ByteWriter, argument)
        }
        (receiver as AiChatController).removePendingImage(argument as String)
        return Unit
    }
}
