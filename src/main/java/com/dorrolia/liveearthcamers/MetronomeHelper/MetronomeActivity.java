/*
 * Runs a metronome screen: a Metronomia tied to this activity's lifecycle beeps at the tempo set
 * on a seek bar while a Lottie animation speeds up with it. onCreate applies the saved language,
 * binds views, starts ticking and, when AdChecker.shouldShowAd() is false, loads an interstitial.
 * Back and the up arrow show that interstitial under the same condition if it is present, and
 * otherwise finish.
 */
package com.dorrolia.liveearthcamers.MetronomeHelper;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrolia.liveearthcamers.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Timer;

import q3.LanguageHelper;
import q3.PreferenceStore;
import r3.AdChecker;



import u3.InterstitialCallback;

import com.google.android.gms.ads.AdRequest;

public class MetronomeActivity extends AppCompatActivity {

    /**
     * Created with this activity as lifecycle owner, so pausing or stopping cancels its timer and
     * resuming restarts it.
     */
    public Metronomia metronome;
    /**
     * Not assigned within this class; while it is null, back and up both just finish.
     */
    public InterstitialAd interstitialAd;
    public LanguageHelper languageHelper;
    public PreferenceStore preferenceHelper;
    public AdChecker adGate;

    @BindView(R.id.seekBpm) @SuppressLint("NonConstantResourceId") public SeekBar seekBpm;
    @BindView(R.id.lottieAnim) @SuppressLint("NonConstantResourceId") public LottieAnimationView lottieAnim;

    @Override
    public void onBackPressed() {
        if (!adGate.shouldShowAd() && interstitialAd != null) {
            interstitialAd.show(MetronomeActivity.this);
        } else {
            finish();
        }
        // Runs after either branch, so the beeping stops whether the ad shows or the activity
        // finishes.
        Timer timer = metronome.timer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.setLocale(new Locale(languageHelper.findLanguage(preferenceHelper.getLanguage()).code));
        resources.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_metronome);
        ButterKnife.bind(this, getWindow().getDecorView());
        adGate = new AdChecker(this);
        metronome = new Metronomia(this);
        // 100 bpm means a 600 ms period, with the first tone after 1000 ms.
        metronome.startTicking(100, 1000);
        seekBpm.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change restarts the timer at progress beats per minute; progress 0 gives a
                // period of Long.MAX_VALUE through bpmToMillis.
                metronome.startTicking(progress, 1000);
                // Integer division: progress 100 gives speed 6, and any progress below 15 gives 0.
                lottieAnim.setSpeed(progress/15);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Metronome");
        }
        if (!adGate.shouldShowAd()) {
            String adUnitId = getString(R.string.interstitialAd);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this,adUnitId,adRequest,new InterstitialCallback(MetronomeActivity.this));
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (!adGate.shouldShowAd() && interstitialAd != null) {
                interstitialAd.show(MetronomeActivity.this);
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
