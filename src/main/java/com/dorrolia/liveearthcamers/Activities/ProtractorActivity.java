/*
 * Shows an on-screen ruler drawn by a RulerView, with a banner ad when ads are on. onCreate
 * applies the stored language before inflating the layout, sets up the banner, and records "ruler"
 * as the last mode in the default shared preferences. It then works out pixels per millimetre and
 * adds the RulerView to the ruler layout. When AdChecker reports ads on, an adaptive banner sized
 * to the screen width in dp replaces the container's contents; otherwise the container is hidden.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import r3.AdChecker;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import views.RulerView;

import com.google.android.gms.ads.AdSize;

public class ProtractorActivity extends AppCompatActivity {
    public PreferenceStore languageStore;
    public LanguageHelper localeResolver;
    public SharedPreferences sharedPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageStore = new PreferenceStore(this);
        localeResolver = new LanguageHelper();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(localeResolver.findLanguage(languageStore.getLanguage()).code));
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_protractor);

        adFreeChecker = new AdChecker(this);
        initializeAd();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Protractor");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // apply writes asynchronously, so storing lastMode does not block onCreate.
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPrefs.edit()
                .putString("lastMode", "ruler")
                .apply();

        RelativeLayout ruler = findViewById(R.id.ruler);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Pixels per millimetre: a saved dpmm value takes priority. Otherwise it is vertical dpi
        // over 25.4 mm per inch, so 440 dpi gives about 17.32.
        float ppm = sharedPrefs.getFloat("dpmm", (float) (metrics.ydpi / 25.4));

        // The second argument is 85.4 * ppm / 12.0; with ppm at 17.32 it is about 123.3. The view
        // also receives the default shared preferences.
        ruler.addView(new RulerView(getBaseContext(), ppm, 85.4 * ppm / 12.0,
                PreferenceManager.getDefaultSharedPreferences(getBaseContext())));
    }

    public FrameLayout bannerContainer;
    /**
     * Assigned in onCreate just before initializeAd, which reads it.
     */
    public AdChecker adFreeChecker;

    private void initializeAd() {
        //Check flag
        bannerContainer = findViewById(R.id.banner_container);
        if (!adFreeChecker.isAdFree()) {
            //Initialize banner ad
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics dm = getScreenMetrics();
            // Width in dp is pixels over density; for example, 720 px at density 2.0 gives 360.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (dm.widthPixels / dm.density)));
            loadBanner(bannerContainer, adView);
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    private DisplayMetrics getScreenMetrics() {
        return DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    }

    private void loadBanner(FrameLayout bannerContainer, AdView adView) {
        //Load BANNER Ads
        bannerContainer.removeAllViews();
        AdContainerUtils.loadAd(AdLayoutBuilder.build(bannerContainer, adView), adView);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            // The up arrow closes the ruler, and the item still goes to the superclass.
            if (item.getItemId() == android.R.id.home) {
                finish();
            }
            return super.onOptionsItemSelected(item);
        }
}
