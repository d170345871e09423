package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/** The state of voice input, read by the chat screen and handled when it changes (MultiStepCoroutine 18). */
sealed class SpeechState

/** Nothing to handle: no voice input, or its outcome was put into the draft already. */
object ResetState : SpeechState()

/** Listening; [text] is the partial result recognised so far. */
class SpeechListeningState(@JvmField val text: String) : SpeechState()

/** Recognition ended with [text], the final result. */
class ClickableErrorState(@JvmField val text: String) : SpeechState()

/** Recognition ended without a match (no speech, or nothing recognised). */
object IdleState : SpeechState()

/** Recognition failed (recognizer, audio or network error). */
object StoppedState : SpeechState()

/** Holds the voice-input state as a screen state, so a change composes the chat screen again. */
class ClickableItem(initial: SpeechState = ResetState) {
    private val state = MutableValueState(initial)

    fun read(): Any? = state.getValue()

    fun update(value: SpeechState) = state.setValue(value)
}

/** Voice input for the chat draft through Android's SpeechRecognizer (the RECORD_AUDIO permission is asked for by the caller). */
class SpeechController(private val context: Context) {
    @JvmField
    val item = ClickableItem()

    @JvmField
    var recognizer: SpeechRecognizer? = null

    fun getState(): Any? = item.read()

    /** Starts listening (free-form, with partial results); without a recognition service the recognizer reports an error. */
    fun startListening() {
        val speech = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(Listener())
            recognizer = it
        }
        item.update(SpeechListeningState(""))
        speech.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        )
    }

    /** The name the permission result (DispatchingFunction 2) starts voice input under, once RECORD_AUDIO is granted. */
    fun speak() = startListening()

    private inner class Listener : RecognitionListener {
        private fun first(results: Bundle?): String =
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull().orEmpty()

        override fun onPartialResults(partialResults: Bundle?) {
            if (item.read() is SpeechListeningState) item.update(SpeechListeningState(first(partialResults)))
        }

        override fun onResults(results: Bundle?) {
            val text = first(results)
            item.update(if (text.isBlank()) IdleState else ClickableErrorState(text))
            recognizer?.destroy()
            recognizer = null
        }

        override fun onError(error: Int) {
            item.update(
                if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) IdleState
                else StoppedState
            )
            recognizer?.destroy()
            recognizer = null
        }

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
}

/** Where recognised text goes: the chat draft. */
fun interface TextSink {
    fun emit(text: String)
}

/** The draft text as it was when voice input started (a derived screen state). */
interface DerivedState : ValueState
