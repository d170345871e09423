package com.galsabex.ai

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.galsabex.GalsaBexApplication
import com.galsabex.data.local.GalsaBexDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Action
import unnamed.AiChatController
import unnamed.AiChatViewModel
import unnamed.AppComponent
import unnamed.ChatMessage
import unnamed.ChatState
import unnamed.ColumnScope
import unnamed.ContentSetter
import unnamed.FlowScreenContent
import unnamed.Lambda2
import unnamed.MutableValueState
import unnamed.ScopeHolder
import unnamed.SettingsState
import unnamed.SnackbarState
import unnamed.SpeechController

/** The chat screen body (FlowScreenContent): its messages, and the typed text sent through the send button (TaskDispatcher 0). */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private val component = (RuntimeEnvironment.getApplication() as GalsaBexApplication).generatedComponent() as AppComponent

    @After
    fun close() = (component.databaseProvider.get() as GalsaBexDatabase).close()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun typedTextIsSentFromTheInputBar() {
        val context = RuntimeEnvironment.getApplication()
        val chat = component.aiChatViewModelProvider.get() as AiChatViewModel
        val controller = AiChatController(chat)
        val none = object : Action { override fun execute(): Any? = Unit }
        val screen = FlowScreenContent(controller, SpeechController(context), context, null, MutableValueState(ChatState(listOf(ChatMessage("assistant", "How can I help?")))),
            none, true, emptyList<Any>(), ScopeHolder(0, null), false, CoroutineScope(Dispatchers.Unconfined), 0, SnackbarState(), MutableValueState(0),
            MutableValueState(true), MutableValueState(false), MutableValueState(SettingsState("", 0L)), controller.pendingImages, MutableValueState(false), MutableValueState(null))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContentSetter.setContent(activity, Lambda2 { composer, _ -> screen.invoke(ColumnScope(), composer, 0) })
        val root = activity.findViewById<View>(android.R.id.content)!!
        assertTrue(views(root).filterIsInstance<TextView>().any { it.text.toString() == "How can I help?" })

        views(root).filterIsInstance<EditText>().single().setText("turn on wifi")
        views(root).filterIsInstance<Button>().single { it.text.toString() == "Send" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ChatMessage("user", "turn on wifi"), (chat.models.value as List<*>).first())
    }
}
