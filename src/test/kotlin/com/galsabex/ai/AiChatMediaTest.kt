/*
 * Feeds a recognition result to SpeechController through the Robolectric speech recognizer shadow.
 * It then runs MultiStepCoroutine to check that the recognised text is appended to the existing
 * draft and that the controller returns to ResetState.
 */
package com.galsabex.ai

import android.os.Bundle
import android.speech.SpeechRecognizer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.*

@RunWith(RobolectricTestRunner::class)
@OptIn(DelicateCoroutinesApi::class)
class AiChatMediaTest {
    private val context = RuntimeEnvironment.getApplication()
    // A continuation that ignores its result, passed wherever the coroutine expects a caller.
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
        // The prior draft and the result are joined by one space: please, then turn on wifi.
        assertEquals("please turn on wifi", draft)
        assertEquals(ResetState, speech.getState())
    }
}
