/*
 * Shows a compass driven by a CompassHelper that serves as the sensor listener for its
 * accelerometer and magnetometer. The helper is given a CompassSensorListener built with this
 * activity, which exposes the hands image, label and currentDegree as public fields. Sensors are
 * registered in both onStart and onResume and unregistered in both onPause and onStop, so readings
 * arrive only while the screen is in the foreground. Like the other screens, it applies the saved
 * language before inflation and loads a banner and an interstitial unless the user is ad-free.
 * When back or up is pressed and an interstitial is stored, it shows the ad instead of leaving.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import e1.CompassSensorListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdLayoutBuilder;
import h3.CompassInterstitialCallback;
import h3.DisplayUtils;

import java.util.Locale;

import q3.CompassHelper;
import q3.LanguageHelper;
import q3.PreferenceStore;
import q3.ShareHelper;

import r3.AdChecker;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;

public class CompassActivity extends AppCompatActivity {
    public AdChecker adHelper;
    public PreferenceStore prefManager;
    public ShareHelper shareHelper;
    public CompassHelper compassHelper;
    public LanguageHelper languageHelper;
    
    public FrameLayout bannerContainer;
    public static final int defaultValue = 0;
    /**
     * This file never writes this value, so it stays at its default of 0 here.
     */
    public float currentDegree;
    public ImageView handsImage;
    public TextView sotwLabel;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(languageHelper.findLanguage(prefManager.getLanguage()).code));
        resources.updateConfiguration(config, dm);
        
        setContentView(R.layout.activity_compass);
        adHelper = new AdChecker(this);
        bannerContainer = findViewById(R.id.banner_container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Compass");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        
        if (!adHelper.isAdFree()) {
            AdView banner = new AdView(this);
            banner.setAdUnitId(getString(R.string.banner));
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            // Pixel width divided by density gives the dp width the adaptive banner needs, e.g.
            // 1440 px at density 3.5 gives 411.
            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
            banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            bannerContainer.removeAllViews();
            AdRequest.Builder builder = AdLayoutBuilder.attach(bannerContainer, banner);
            AdRequest request = builder.build();
            banner.loadAd(request);
            // The interstitial is loaded with a fresh request, separate from the banner's.
            builder = new AdRequest.Builder();
            request = builder.build();
            InterstitialAd.load(this, getString(R.string.interstitialAd), request, new CompassInterstitialCallback(this));
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        // Binds annotated views against the decor view, which spans the whole window.
        ButterKnife.bind(this, getWindow().getDecorView());
        this.shareHelper = new ShareHelper(this);
        this.handsImage = findViewById(R.id.main_image_hands);
        this.sotwLabel = findViewById(R.id.sotw_label);
        // The helper must exist before onStart, which runs after onCreate returns and is its first
        // user.
        this.compassHelper = new CompassHelper(this);
        this.compassHelper.listener = new CompassSensorListener(this);
    }

    @Override public void onPause() {
        super.onPause();
        // unregisterListener with only the listener removes it from every sensor it was registered
        // for, so one call covers both sensors.
        this.compassHelper.sensorManager.unregisterListener(this.compassHelper);
    }

    @Override public void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME gives faster updates than the default rate, suited to continuous
        // on-screen changes.
        compassHelper.sensorManager.registerListener(compassHelper, compassHelper.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        compassHelper.sensorManager.registerListener(compassHelper, compassHelper.magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override public void onStart() {
        super.onStart();
        // Repeats the registration done in onResume; both onPause and onStop remove it again.
        compassHelper.sensorManager.registerListener(compassHelper, compassHelper.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        compassHelper.sensorManager.registerListener(compassHelper, compassHelper.magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override public void onStop() {
        super.onStop();
        this.compassHelper.sensorManager.unregisterListener(this.compassHelper);
    }

    @Override public void onBackPressed() {
        if (!adHelper.isAdFree()) {
            // If an interstitial is stored, it is shown and the method returns without finishing;
            // otherwise back finishes.
            if (interstitialAd != null) {
                interstitialAd.show(this);
                return;
            }
        }
        finish();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up shows the stored interstitial when there is one and otherwise finishes; in every
            // case the item still goes to the superclass.
            if (!adHelper.isAdFree()) {
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                } else finish();
            } else finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
