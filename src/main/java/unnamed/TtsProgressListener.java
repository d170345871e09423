package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final ResultCallback callback;
    public final TextToSpeech tts;

    public TtsProgressListener(TextToSpeech tts, ResultCallback callback) {
        this.tts = tts;
        this.callback = callback;
    }

    @Override
    public final void onDone(String utteranceId) {
        // Both completion and error stop and shut down the engine before resuming the callback, so
        // this engine cannot speak again.
        this.tts.stop();
        this.tts.shutdown();
        this.callback.resume(JavaScriptResult.INSTANCE);
    }

    @Override
    public final void onError(String utteranceId) {
        this.tts.stop();
        this.tts.shutdown();
        this.callback.resume(new ActionFailure(Messages.text("tts_error")));
    }

    /**
     * Only completion or error resumes the callback; starting needs no action.
     */
    @Override
    public final void onStart(String utteranceId) {
    }
}
