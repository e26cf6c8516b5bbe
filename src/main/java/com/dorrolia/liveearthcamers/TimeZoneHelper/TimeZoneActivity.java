/*
 * Shows every time zone ID the runtime offers in a plain list, first applying the stored UI
 * language. A tap is handled by TimeZoneClickListener, which gets the same zones list the adapter
 * was built from, so a tapped position maps to that list. The action bar's up arrow closes the
 * screen.
 */
package com.dorrolia.liveearthcamers.TimeZoneHelper;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.ListView;

import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

import q3.LanguageHelper;
import q3.PreferenceStore;
import timezones.TimeZoneAdapter;
import timezones.TimeZoneClickListener;

public class TimeZoneActivity extends AppCompatActivity {

    public static final int defaultIndex = 0;

    public PreferenceStore preferences;
    public LanguageHelper localeResolver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferenceStore(this);
        localeResolver = new LanguageHelper();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Applies the stored language before inflating the layout, so resources load in that
        // language.
        conf.setLocale(new Locale(localeResolver.findLanguage(preferences.getLanguage()).code));
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_time_zone);

        ListView tzListView = findViewById(R.id.listView);
        ArrayList<String> zones = new ArrayList<String>(Arrays.asList(TimeZone.getAvailableIDs()));

        tzListView.setAdapter(new TimeZoneAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, zones));
        // Passing the same zones instance as the adapter keeps the listener's positions in step
        // with the displayed rows.
        tzListView.setOnItemClickListener(new TimeZoneClickListener(this,zones));
        // getSupportActionBar can return null when the theme has no action bar, so the up-arrow
        // setup is skipped then.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Time Zone");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow only closes this activity; the item is still passed to super, and super's
        // return value is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
