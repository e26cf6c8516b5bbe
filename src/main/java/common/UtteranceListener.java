package common;

import android.speech.tts.UtteranceProgressListener;

import com.dorrolia.liveearthcamers.Activities.TTSActivity;

/** The text-to-speech screen's progress listener: speaking needs nothing done on start, end or error. */
public class UtteranceListener extends UtteranceProgressListener {
    public final TTSActivity activity;

    public UtteranceListener(TTSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
    }

    @Override
    public void onError(String utteranceId) {
    }
}
