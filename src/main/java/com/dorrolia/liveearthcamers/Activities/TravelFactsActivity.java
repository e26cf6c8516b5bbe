/*
 * Travel facts screen: it applies the saved language, adds an adaptive banner unless the user is
 * ad-free, and then lists facts in a vertical RecyclerView. The facts come from FactList(5) and
 * are shown through FactsAdapter. Nothing here reloads the list or the ad after onCreate.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import adapters.FactsAdapter;

import data.FactList;

import java.util.ArrayList;
import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import com.google.android.gms.ads.AdSize;

public class TravelFactsActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public AdChecker adHelper;
    public PreferenceStore prefs;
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
        // The locale must be set before setContentView so the layout inflates with the chosen
        // language's strings.
        resources.updateConfiguration(config, dm);
        setContentView(R.layout.activity_travel_facts); //keeping selected language in activity
        adHelper = new AdChecker(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Travel Facts");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Used for show ads on Activity
        if (!adHelper.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics adMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float widthPixels = adMetrics.widthPixels;
            float density = adMetrics.density;
            // The screen width is converted to dp for the adaptive banner, for example 720 px at
            // density 2.0 gives 360 dp.
            int adWidth = (int) (widthPixels / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            // The attach helper receives the container and the AdView and returns the request
            // builder that loadAd then sends.
            AdRequest.Builder requestBuilder = AdLayoutBuilder.attach(findViewById(R.id.banner_container), adView); // Load the banner ad into the placeholder
            AdContainerUtils.loadAd(requestBuilder, adView);
        }

        recyclerView = findViewById(R.id.recyclerFacts);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need no relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        //use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // A raw cast: it throws ClassCastException if facts is any List other than an ArrayList.
        ArrayList facts = (ArrayList) new FactList(5).facts;
        FactsAdapter mAdapter = new FactsAdapter(this, facts);
        recyclerView.setAdapter(mAdapter);
    }

    // Used to take back button from toolbar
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
