package common;

import android.speech.tts.TextToSpeech;

import com.dorrolia.liveearthcamers.Activities.TTSActivity;

/** Once the text-to-speech engine is ready, sets it to the screen's language; the result goes to the screen's mode. */
public class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TTSActivity activity;

    public TtsInitListener(TTSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            activity.mode = activity.tts.setLanguage(activity.getResources().getConfiguration().getLocales().get(0));
        }
    }
}
