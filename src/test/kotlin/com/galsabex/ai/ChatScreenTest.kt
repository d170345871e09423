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
import com.adsf.galsabex.R
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Action
import unnamed.AiSettingsStore
import unnamed.AiStandInServer
import unnamed.AiChatController
import unnamed.AiChatViewModel
import unnamed.AppComponent
import unnamed.ChatMessage
import unnamed.ColumnScope
import unnamed.ContentSetter
import unnamed.FlowScreenContent
import unnamed.Lambda2
import unnamed.MutableValueState
import unnamed.ScopeHolder
import unnamed.SettingsState
import unnamed.SnackbarState
import unnamed.SpeechController

/** The chat screen body (FlowScreenContent) on a stand-in provider: a sent message streams its reply, a 429 shows the rate-limit message. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private val component = (RuntimeEnvironment.getApplication() as GalsaBexApplication).generatedComponent() as AppComponent

    @After
    fun close() = (component.databaseProvider.get() as GalsaBexDatabase).close()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Composes the chat screen on [controller]'s state and snackbar, as the chat route does. */
    private fun screen(controller: AiChatController): View {
        val context = RuntimeEnvironment.getApplication()
        val none = object : Action { override fun execute(): Any? = Unit }
        val screen = FlowScreenContent(controller, SpeechController(context), context, null, controller.uiState,
            none, true, emptyList<Any>(), ScopeHolder(0, null), false, CoroutineScope(Dispatchers.Unconfined), 0, controller.snackbar, MutableValueState(0),
            MutableValueState(true), MutableValueState(false), MutableValueState(SettingsState("", 0L)), controller.pendingImages, MutableValueState(false), MutableValueState(null))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContentSetter.setContent(activity, Lambda2 { composer, _ -> screen.invoke(ColumnScope(), composer, 0) })
        return activity.findViewById(android.R.id.content)!!
    }

    /** Types [text], presses Send and waits until a view shows [shown]. */
    private fun send(root: View, text: String, shown: String) {
        views(root).filterIsInstance<EditText>().single().setText(text)
        views(root).filterIsInstance<Button>().single { it.text.toString() == "Send" }.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (views(root).filterIsInstance<TextView>().none { it.text.toString() == shown }) {
            assertTrue("\"$shown\" not shown", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun chatTo(server: AiStandInServer): AiChatController {
        AiSettingsStore.prefs(RuntimeEnvironment.getApplication()).edit().putString(AiSettingsStore.PROVIDER, "custom")
            .putString(AiSettingsStore.BASE_URL, server.baseUrl).putString(AiSettingsStore.CUSTOM_KEY, "k1")
            .putString(AiSettingsStore.CUSTOM_MODEL, "stand-in-model").commit()
        return AiChatController(component.aiChatViewModelProvider.get() as AiChatViewModel)
    }

    @Test
    fun aSentMessageStreamsTheReplyWithHistoryModelAndKey() {
        AiStandInServer("k1").use { server ->
            val controller = chatTo(server)
            val root = screen(controller)
            send(root, "turn on wifi", "You said: turn on wifi")
            send(root, "and bluetooth", "You said: and bluetooth")

            val seen = server.requests.last()
            assertEquals("Bearer k1", seen.authorization)
            assertEquals("stand-in-model", seen.body["model"]!!.jsonPrimitive.content)
            val history = seen.body["messages"]!!.jsonArray.map { it.jsonObject["role"]!!.jsonPrimitive.content + ": " + it.jsonObject["content"]!!.toString() }
            assertEquals(listOf("user: \"turn on wifi\"", "assistant: \"You said: turn on wifi\"", "user: \"and bluetooth\""), history)
            assertEquals(ChatMessage("assistant", "You said: and bluetooth"), (controller.viewModel.models.value as List<*>).last())
        }
    }

    @Test
    fun a429ShowsTheRateLimitMessage() {
        AiStandInServer("k1").use { server ->
            send(screen(chatTo(server)), "error:429", RuntimeEnvironment.getApplication().getString(R.string.ai_error_rate_limited))
        }
    }
}
