/*
 * Drives the chat screen end to end. Each test writes custom-provider settings that point at an
 * AiStandInServer, builds an AiChatController over the graph's AiChatViewModel, composes
 * FlowScreenContent in a Robolectric activity and types through the real text field and Send
 * button. The tests cover the request history and auth, an app-search tool round trip with summed
 * usage, image picking with downscaling, upload and pruning, and the rate-limit message.
 */
package com.galsabex.ai

import com.galsabex.views
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.File
import org.robolectric.annotation.GraphicsMode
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
import unnamed.ImageMessage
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
    /**
     * Taken from the test application, which this cast requires to be GalsaBexApplication; the
     * database and the chat view models come from this graph.
     */
    private val component = (RuntimeEnvironment.getApplication() as GalsaBexApplication).generatedComponent() as AppComponent

    /**
     * Runs after every test and closes the database the graph handed out.
     */
    @After
    fun close() = (component.databaseProvider.get() as GalsaBexDatabase).close()

    /** Composes the chat screen on [controller]'s state and snackbar, as the chat route does. */
    private fun screen(controller: AiChatController): View {
        val context = RuntimeEnvironment.getApplication()
        val none = object : Action { override fun execute(): Any? = Unit }
        // Only the controller's state, snackbar and pending images are wired to the controller;
        // every other argument is a fixed value or a fresh state. The scope uses the Unconfined
        // dispatcher, so launched work starts at once in the calling thread.
        val screen = FlowScreenContent(controller, SpeechController(context), context, null, controller.uiState,
            none, true, emptyList<Any>(), ScopeHolder(0, null), false, CoroutineScope(Dispatchers.Unconfined), 0, controller.snackbar, MutableValueState(0),
            MutableValueState(true), MutableValueState(false), MutableValueState(SettingsState("", 0L)), controller.pendingImages, MutableValueState(false), MutableValueState(null))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each composition calls the screen with a new ColumnScope.
        ContentSetter.setContent(activity, Lambda2 { composer, _ -> screen.invoke(ColumnScope(), composer, 0) })
        return activity.findViewById(android.R.id.content)!!
    }

    /** Types [text], presses Send and waits until a view shows [shown]. */
    private fun send(root: View, text: String, shown: String) {
        // Expects exactly one text field and one Send button on screen, because single fails
        // otherwise.
        views(root).filterIsInstance<EditText>().single().setText(text)
        views(root).filterIsInstance<Button>().single { it.text.toString() == "Send" }.performClick()
        // Waits up to ten seconds of wall time, because the reply comes back from the server
        // asynchronously.
        val deadline = System.currentTimeMillis() + 10_000
        while (views(root).filterIsInstance<TextView>().none { it.text.toString() == shown }) {
            assertTrue("\"$shown\" not shown", System.currentTimeMillis() < deadline)
            // Each pass idles the main looper so that posted state changes recompose the views
            // before they are searched again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun chatTo(server: AiStandInServer): AiChatController {
        // commit writes synchronously, so the provider, server URL, key and model are stored
        // before the view model below is built.
        AiSettingsStore.prefs(RuntimeEnvironment.getApplication()).edit().putString(AiSettingsStore.PROVIDER, "custom")
            .putString(AiSettingsStore.BASE_URL, server.baseUrl).putString(AiSettingsStore.CUSTOM_KEY, "k1")
            .putString(AiSettingsStore.CUSTOM_MODEL, "stand-in-model").commit()
        // Each call takes a view model from the graph's provider; the image test relies on this to
        // reopen the chat.
        return AiChatController(component.aiChatViewModelProvider.get() as AiChatViewModel)
    }

    @Test
    fun aSentMessageStreamsTheReplyWithHistoryModelAndKey() {
        AiStandInServer("k1").use { server ->
            val controller = chatTo(server)
            val root = screen(controller)
            // The second send waits for its own reply, so the last request carries the whole
            // conversation so far.
            send(root, "turn on wifi", "You said: turn on wifi")
            send(root, "and bluetooth", "You said: and bluetooth")

            val seen = server.requests.last()
            assertEquals("Bearer k1", seen.authorization)
            assertEquals("stand-in-model", seen.body["model"]!!.jsonPrimitive.content)
            // Each entry renders as the role, a colon and the raw JSON of the content, so string
            // contents keep their quotes.
            val history = seen.body["messages"]!!.jsonArray.map { it.jsonObject["role"]!!.jsonPrimitive.content + ": " + it.jsonObject["content"]!!.toString() }
            // The expected order is the system instruction from resources, the first user turn,
            // the assistant's reply, then the new user turn; the reply being requested is not yet
            // part of it.
            assertEquals(listOf("system: \"" + RuntimeEnvironment.getApplication().getString(R.string.ai_system_instruction) + "\"",
                "user: \"turn on wifi\"", "assistant: \"You said: turn on wifi\"", "user: \"and bluetooth\""), history)
            // The view model's list ends with the second reply under role assistant.
            assertEquals(ChatMessage("assistant", "You said: and bluetooth"), (controller.viewModel.models.value as List<*>).last())
        }
    }

    @Test
    fun anAppSearchToolCallRunsAndItsResultReachesTheServerWithTheTurnsUsageAddedUp() {
        // Registers one launchable app, Camera, so that the search has a single result.
        val app = ApplicationInfo().apply { packageName = "com.example.camera"; nonLocalizedLabel = "Camera" }
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = app.packageName; applicationInfo = app })
        // Makes a MAIN and LAUNCHER query resolve to that package's Main activity.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = app.packageName; name = "Main"; applicationInfo = app } })
        AiStandInServer("k1").use { server ->
            val controller = chatTo(server)
            // The exact JSON the tool must return for that app: null category and description, and
            // no intent categories.
            val result = """{"apps":[{"label":"Camera","packageName":"com.example.camera","category":null,"intentCategories":[],"description":null}]}"""
            // The message names the tool, and the screen must then show the tool's result text.
            send(screen(controller), "please search_installed_apps camera", "Tool search_installed_apps returned: $result")
            // Request 1 is the second one, sent after the tool ran; its last message carries the
            // result under role tool.
            val tool = server.requests[1].body["messages"]!!.jsonArray.last().jsonObject
            assertEquals("tool", tool["role"]!!.jsonPrimitive.content)
            assertEquals(result, tool["content"]!!.jsonPrimitive.content)
            // Two requests: the call (2 words out), then the reply to its result (4 words out).
            val usage = controller.viewModel.history.usage
            // Two requests with 2 and 4 output tokens give 6 in total.
            assertEquals(listOf(2, 6), listOf(usage.turnRequests, usage.outputTokens))
            // The total is the summed prompt tokens plus the 6 output tokens.
            assertEquals(usage.promptTokens + 6, usage.totalTokens)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedImageIsStoredUnderAiImagesAndSentAsADataUrl() {
        val context = RuntimeEnvironment.getApplication()
        val picked = File(context.cacheDir, "picked.png")
        // Writes a 2000 by 1000 PNG; native graphics mode lets the bitmap be encoded here and
        // decoded later.
        picked.outputStream().use { Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        AiStandInServer("k1").use { server ->
            val controller = chatTo(server)
            val root = screen(controller)
            // The image is added asynchronously, so the loop below polls for up to ten seconds
            // until the pending list has an entry.
            controller.addImage(Uri.fromFile(picked))
            val deadline = System.currentTimeMillis() + 10_000
            while ((controller.pendingImages.getValue() as List<*>).isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // The pending entry is a file name under filesDir/ai_images.
            val stored = File(File(context.filesDir, "ai_images"), (controller.pendingImages.getValue() as List<*>).single() as String)
            // The stored copy is scaled down from a width of 2000 to a width of 1440.
            assertEquals(1440, BitmapFactory.decodeFile(stored.path).width)
            // The expected reply counts one image, so this waits until the server has seen the
            // picture.
            send(root, "what is this", "You said: what is this (1 images)")
            // The last message's content is an array of parts, and part 1 holds the image URL.
            val content = server.requests.single().body["messages"]!!.jsonArray.last().jsonObject["content"]!!.jsonArray
            val data = Base64.encodeToString(stored.readBytes(), Base64.NO_WRAP)
            // The URL embeds the stored file's bytes in base64 without line breaks, under the JPEG
            // media type even though a PNG was picked.
            assertEquals("data:image/jpeg;base64,$data", content[1].jsonObject["image_url"]!!.jsonObject["url"]!!.jsonPrimitive.content)

            // Reopening the chat reloads the message with its image id and prunes: a day-old image the stored
            // conversation names stays, a day-old unreferenced one goes, a fresh unreferenced one stays.
            val old = System.currentTimeMillis() - 25 * 3600_000L
            // Set 25 hours back, so this file and the stored image both count as more than a day
            // old.
            val stale = File(stored.parentFile, "stale.jpg").apply { writeText("x"); setLastModified(old) }
            // Left at the current time, so this file is too young to prune.
            val fresh = File(stored.parentFile, "fresh.jpg").apply { writeText("x") }
            stored.setLastModified(old)
            // A second view model from the provider acts as the reopened chat; building it reloads
            // the stored conversation and prunes the folder.
            val reopened = component.aiChatViewModelProvider.get() as AiChatViewModel
            // Polls until the stale file is gone and the reloaded list is not empty, allowing ten
            // seconds past the first deadline.
            while ((stale.exists() || (reopened.models.value as List<*>).isEmpty()) && System.currentTimeMillis() < deadline + 10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // The reloaded user message keeps its text and the stored image's file name.
            assertEquals(ImageMessage("user", "what is this", listOf(stored.name)), (reopened.models.value as List<*>).first())
            // The old unreferenced file is deleted, while the old referenced file and the fresh
            // file stay.
            assertEquals(listOf(false, true, true), listOf(stale.exists(), stored.exists(), fresh.exists()))
        }
    }

    @Test
    fun a429ShowsTheRateLimitMessage() {
        // Sending error:429 draws a 429 from the server, and the screen must then show the
        // rate-limit string from resources.
        AiStandInServer("k1").use { server ->
            send(screen(chatTo(server)), "error:429", RuntimeEnvironment.getApplication().getString(R.string.ai_error_rate_limited))
        }
    }
}
