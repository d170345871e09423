/*
 * Turns one TextToSpeech utterance into a continuation result. On completion or error the listener
 * stops and shuts down the engine, then resumes the caller with ActionSuccess or with an
 * ActionFailure built from the tts_error message.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import kotlin.coroutines.Continuation;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final Continuation callback;
    public final TextToSpeech tts;

    public TtsProgressListener(TextToSpeech tts, Continuation callback) {
        this.tts = tts;
        this.callback = callback;
    }

    @Override
    public final void onDone(String utteranceId) {
        this.tts.stop();
        this.tts.shutdown();
        this.callback.resumeWith(ActionSuccess.INSTANCE);
    }

    @Override
    public final void onError(String utteranceId) {
        this.tts.stop();
        this.tts.shutdown();
        this.callback.resumeWith(new ActionFailure(Messages.message("tts_error"), null));
    }

    /**
     * Nothing happens at start; the continuation is resumed only when the utterance ends.
     */
    @Override
    public final void onStart(String utteranceId) {
    }
}
