/*
 * Stopwatch screen: it applies the saved language, builds the layout, shows an adaptive banner ad
 * unless the user is ad-free, and hands the two buttons to click listeners that receive this
 * activity. The display is driven by shared public fields. isRunning and paused decide the state.
 * elapsedSeconds is the time shown. updateStopwatch turns those fields into the time text and
 * button labels, so it must be called again after any of them changes.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.animation.LayoutTransition;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import config.ConfigHelper;

import h3.AdLayoutBuilder;
import h3.AdContainerUtils;
import h3.BaseActivity;
import h3.DisplayUtils;
import common.PrimaryButtonListener;
import common.SecondaryButtonListener;

import java.util.Locale;
import java.util.Timer;

import q3.LanguageHelper;
import q3.PreferenceStore;

import com.google.android.gms.ads.AdSize;

import r3.AdChecker;

public class StopWatchActivity extends BaseActivity {

    public NotificationManager notificationManager;
    public TextView startButton, lapButton;
    public TextView timeView;
    /**
     * Never set directly to mean anything: updateStopwatch recomputes it from isRunning and
     * paused, giving one of the three STATE_ constants below.
     */
    public int state = STATE_INITIAL;
    public Timer timer;
    /**
     * Shown through DateUtils.formatElapsedTime, so 75 displays as 01:15 and 3725 as 1:02:05.
     */
    public int elapsedSeconds = 0;
    public int lapCount = 0;
    public int lapIndex = 0;
    public boolean paused = false;
    private static final int STATE_INITIAL = 1;
    private static final int STATE_RUNNING = 2;
    private static final int STATE_PAUSED = 3;
    public LinearLayout layoutRoot;
    public LayoutTransition layoutTransition;
    public PreferenceStore prefs;
    public LanguageHelper localeHelper;
    public ConfigHelper configHelper;
    public boolean isRunning;
    public AdChecker adHelper;
    public FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        localeHelper = new LanguageHelper();
        // The locale is set on the resources before setContentView, so strings in the inflated
        // layout resolve in the chosen language; moving this after inflation would show the device
        // language instead.
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        String languageCode = localeHelper.findLanguage(prefs.getLanguage()).code;
        Locale locale = new Locale(languageCode);
        config.setLocale(locale);
        resources.updateConfiguration(config, dm);
        setContentView(R.layout.activity_stop_watch); //keeping selected language in activity
        ButterKnife.bind(this, getWindow().getDecorView());
        adHelper = new AdChecker(this);

        startButton = findViewById(R.id.tv_start_button);
        lapButton = findViewById(R.id.tv_btn_lap);
        timeView = findViewById(R.id.time_view);
        layoutRoot = findViewById(R.id.layout);
        bannerContainer = findViewById(R.id.banner_container_sw);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Stopwatch");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (!adHelper.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));

            // The banner width in dp is the screen width in pixels divided by density, for example
            // 1080 px at density 2.625 gives 411 dp, which sizes the anchored adaptive banner.
            DisplayMetrics adMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float widthPixels = adMetrics.widthPixels;
            float density = adMetrics.density;
            int adWidth = (int) (widthPixels / density);

            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

            // Clears the placeholder first so the new AdView is its only child.
            bannerContainer.removeAllViews();
            AdRequest.Builder requestBuilder = AdLayoutBuilder.attach(bannerContainer, adView);

            // Load the banner ad into the placeholder
            AdContainerUtils.loadAd(requestBuilder, adView);

            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so an ad-free user gets no empty strip where the banner
            // would be.
            bannerContainer.setVisibility(View.GONE);

        }

        startButton.setOnClickListener(new PrimaryButtonListener(this));

        lapButton.setOnClickListener(new SecondaryButtonListener(this));
        // Run once here so the screen matches the initial flags, both false, before any click:
        // 00:00 with Start and Lap.
        updateStopwatch();
    }


    /** Shows the elapsed time and names the buttons after the state: Start/Lap, Pause/Lap, Resume/Reset. */
    public void updateStopwatch() {
        // isRunning wins over paused: running gives RUNNING even if paused is still true, not
        // running and paused gives PAUSED, and neither gives INITIAL.
        state = isRunning ? STATE_RUNNING : paused ? STATE_PAUSED : STATE_INITIAL;
        timeView.setText(DateUtils.formatElapsedTime(elapsedSeconds));
        startButton.setText(state == STATE_RUNNING ? R.string.sw_pause : state == STATE_PAUSED ? R.string.sw_resume : R.string.sw_start);
        lapButton.setText(state == STATE_PAUSED ? R.string.sw_reset : R.string.sw_lap);
    }

    // Used to take back button from toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen; super is still called for every item, so other items
        // get default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
