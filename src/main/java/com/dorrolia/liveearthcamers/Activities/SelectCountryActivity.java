/*
 * Country selection screen that applies the saved language, sets up the action bar, starts a
 * background loader for the country list and shows a banner ad unless the user is ad-free.
 * rvCountry is looked up before the loader thread starts, and that thread is given this activity
 * as its only input. The banner is built the same way as on the scan result screen, but it is
 * handed to a helper that loads it.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import com.google.android.gms.ads.AdSize;

public class SelectCountryActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    public LanguageHelper languageHelper;
    public AdChecker adManager;
    public RecyclerView rvCountry;
    public PreferenceStore prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        // Apply the saved app language
        Resources resources = getResources();
        DisplayMetrics displaymetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The locale is set on the shared resources before setContentView, so the layout and its
        // strings inflate in the saved language.
        Locale savedLocale = new Locale(languageHelper.findLanguage(prefs.getLanguage()).code);
        configuration.setLocale(savedLocale);
        resources.updateConfiguration(configuration, displaymetrics);
        setContentView(R.layout.activity_select_country);
        getSupportActionBar().setTitle("Select country");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adManager = new AdChecker(this);
        rvCountry = findViewById(R.id.rv_country);
        // The loader runs on a new plain thread rather than the main thread, and it receives this
        // activity instance.
        new Thread(new androidx.emoji2.text.CountryListLoader(this)).start();


        if (!adManager.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(SelectCountryActivity.this.getString(R.string.banner));
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float density = displayMetrics.density;
            // For a 720-pixel-wide screen at density 2.0, this gives 360 dp as the width for the
            // anchored adaptive banner.
            int adWidth = (int) (displayMetrics.widthPixels / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            // Unlike the scan result screen, the banner container is not cleared first, and its
            // visibility is left as the layout sets it.
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(findViewById(R.id.banner_container), adView), adView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow finishes the activity, and the call still falls through to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
