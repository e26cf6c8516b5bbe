/*
 * Shows a ruler screen built around a HeightView after switching the activity's resources to the
 * language saved in preferences. onCreate applies the locale before inflating the layout so the
 * inflated text follows that language, then resets the view's current line once the view is laid
 * out, sets up the action bar and calls finishSetup from the base activity. The home arrow closes
 * the screen.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import com.dorrolia.liveearthcamers.R;
import com.dorrolia.liveearthcamers.RulerHelper.HeightView;

import h3.BaseActivity;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

public class RulerActivity extends BaseActivity {
    public PreferenceStore preferences;
    public LanguageHelper localeResolver;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        preferences = new PreferenceStore(this);
        localeResolver = new LanguageHelper();
        // Apply the saved app language
        Resources resources = getResources();
        DisplayMetrics displaymetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The language code is looked up from the stored preference, and the configuration is
        // updated before setContentView so the layout inflates with localized resources.
        Locale savedLocale = new Locale(localeResolver.findLanguage(preferences.getLanguage()).code);
        configuration.setLocale(savedLocale);
        resources.updateConfiguration(configuration, displaymetrics);
        setContentView(R.layout.activity_ruler);

        final HeightView heightView = findViewById(R.id.hv_activity_main);
        // Posting queues the reset to run after the view is attached and laid out, rather than
        // during onCreate.
        heightView.post(new Runnable() {
            @Override
            public void run() {
                heightView.setCurrentLineIndex(0);
            }
        });
        heightView.setOnItemChangedListener(new HeightView.OnItemChangedListener() {
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Ruler");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        finishSetup();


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
