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
