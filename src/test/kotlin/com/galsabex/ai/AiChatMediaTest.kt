package com.galsabex.ai

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.speech.SpeechRecognizer
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.*

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@OptIn(DelicateCoroutinesApi::class)
class AiChatMediaTest {
    private val context = RuntimeEnvironment.getApplication()
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test
    fun aPickedImageIsStoredUnderAiImagesAndSentAsADataUrl() {
        val picked = File(context.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val store = AiImageStore(context)
        // Kind 2 imports the picked image as a JPEG of at most 1440 px, kind 1 reads it back as base64.
        val name = MultiStepCoroutine(store, Uri.fromFile(picked), done, 2).invoke(GlobalScope, done) as String
        val stored = File(File(context.filesDir, "ai_images"), name)
        assertTrue(stored.isFile)
        assertEquals(1440, BitmapFactory.decodeFile(stored.path).width)
        val data = MultiStepCoroutine(store, name, done, 1).invoke(GlobalScope, done) as String
        AiStandInServer(null).use { server ->
            val parts = listOf(ContentPart(text = "what is this"), ContentPart(inlineData = InlineData("image/jpeg", data)))
            HttpClient(CIO) { install(HttpTimeout) }.use { http ->
                val body = SuspendDispatch(EndpointConfig(server.baseUrl, null, "m"), GenerateRequest(listOf(MessageContent("user", parts))), ErrorMessages(http), null, 17)
                @Suppress("UNCHECKED_CAST")
                runBlocking { flow(body as suspend FlowCollector<Any?>.() -> Unit).toList() }
            }
            val content = server.requests.single().body["messages"]!!.jsonArray.last().jsonObject["content"]!!.jsonArray
            assertEquals("data:image/jpeg;base64,$data", content[1].jsonObject["image_url"]!!.jsonObject["url"]!!.jsonPrimitive.content)
        }
    }

    @Test
    fun aRecognisedVoiceResultFillsTheDraft() {
        val speech = SpeechController(context)
        speech.startListening()
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("turn on wifi")) }
        shadowOf(speech.recognizer).triggerOnResults(results)
        var draft = ""
        // The draft held "please" when voice input started.
        val before = object : DerivedState { override fun getValue(): Any? = "please" }
        MultiStepCoroutine(speech.item, TextSink { draft = it }, Dispatcher(), "no match", "error", before, done).invoke(GlobalScope, done)
        assertEquals("please turn on wifi", draft)
        assertEquals(ResetState, speech.getState())
    }
}
