/*
 * Shows the World Population screen. It applies the stored language to the resources before
 * inflating the layout. It adds an adaptive banner to the banner container only when AdChecker
 * reports that ads are on, and it enables the up arrow, which closes the screen.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.FrameLayout;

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

import com.google.android.gms.ads.AdSize;

public class PopActivity extends AppCompatActivity {

    public PreferenceStore languageStore;
    public LanguageHelper localeResolver;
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
        setContentView(R.layout.activity_pop);

        AdChecker adFreeChecker = new AdChecker(this);
        if (!adFreeChecker.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics dm1 = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            // Banner width in dp is screen pixels divided by density; for example, 1440 px at
            // density 3.5 gives 411.4, truncated to 411.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (dm1.widthPixels / dm1.density)));
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(findViewById(R.id.banner_container), adView), adView);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("World Population");
        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and the item is still passed to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
