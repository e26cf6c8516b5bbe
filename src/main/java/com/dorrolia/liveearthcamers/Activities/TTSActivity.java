/*
 * Text-to-speech screen: it applies the saved language, binds the input field through ButterKnife
 * and loads a native ad unless the user is ad-free. It then creates a TextToSpeech engine whose
 * TtsInitListener holds this activity. The speak button reads the field, rejects empty input, and
 * speaks the text, replacing anything still queued. The engine lives as long as the activity and
 * is released in onDestroy.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

import h3.NativeAdListener;
import h3.TextFieldValidator;
import common.TtsInitListener;
import common.UtteranceListener;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import w3.NativeAdLoader;

public class TTSActivity extends AppCompatActivity {
    public TextToSpeech tts;
    public int mode;
    public PreferenceStore prefs;
    /**
     * Filled by ButterKnife.bind in onCreate, through TTSActivity_ViewBinding; it is null before
     * that call.
     */
    @BindView(R.id.etWrite)
    @SuppressLint(("NonConstantResourceId"))
    public EditText etWrite;
    public LanguageHelper localeHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        localeHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        String languageCode = localeHelper.findLanguage(prefs.getLanguage()).code;
        Locale locale = new Locale(languageCode);
        config.setLocale(locale);
        resources.updateConfiguration(config, dm);
        setContentView(R.layout.activity_t_t_s); //keeping selected language in activity
        // Must come after setContentView, since binding looks the views up in the inflated decor
        // view; this also wires the speak button.
        ButterKnife.bind(this, getWindow().getDecorView());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Text to Speech");
        }

        loadNativeAd();

        // Created last in onCreate; the engine starts asynchronously and reports readiness to
        // TtsInitListener, not to this method.
        tts = new TextToSpeech(TTSActivity.this, new TtsInitListener(this));
    }

    //  Load the ads on the activity
    private void loadNativeAd() {
        AdChecker adHelper = new AdChecker(this);
        // Ad-free users get no loader at all, and the top placeholder is left as the layout
        // defines it.
        if (!adHelper.isAdFree()) {
            FrameLayout fl_adplaceholderTop = findViewById(R.id.fl_adplaceholderTop);
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
            adLoader.loadAd(new AdRequest.Builder().build());
            // The listener is given the top placeholder so the loaded native ad can be placed
            // there.
            nativeAdLoader.listener = new NativeAdListener(this, fl_adplaceholderTop);
        }
    }

    @OnClick(R.id.btnSpeak)
    @SuppressLint("NonConstantResourceId")
    public void btnSpeakOnClick() {

        // Empty input shows an inline error on the field and returns before the engine is touched.
        if (TextFieldValidator.isEmpty(etWrite)) {
            etWrite.setError("Write something");
            return;
        }

        String toSpeak = etWrite.getText().toString();
        // QUEUE_FLUSH drops any speech still playing or queued, so a second tap restarts with the
        // new text; "yes" is the utterance id passed to progress callbacks.
        tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null,"yes");
        tts.setOnUtteranceProgressListener(new UtteranceListener(this));
        }

    /** The engine holds a connection to the speech service: it is stopped and let go with the screen. */
    @Override
    public void onDestroy() {
        // Speech in progress is stopped before shutdown; after shutdown this engine instance
        // cannot be used again.
        tts.stop();
        tts.shutdown();
        super.onDestroy();
    }

    // Used for take back button from toolbar
      @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    break;
            }
            return super.onOptionsItemSelected(item);
        }
    }
