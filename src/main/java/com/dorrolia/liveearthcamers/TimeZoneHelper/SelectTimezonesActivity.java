/*
 * Lets the user pick several time zone IDs from a multiple-choice list and hands the picks back to
 * the caller as an activity result. The starting selection arrives in the launching intent and
 * lives in selectedTimezones. Item clicks, the filter toggle and the clear action all edit that
 * list and then resync the ListView's check marks by position with updateCheckedItems. done packs
 * the list under the same bundle and key names it was read from.
 */
package com.dorrolia.liveearthcamers.TimeZoneHelper;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.dorrolia.liveearthcamers.Activities.TimeZoneMainActivity;
import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

import q3.LanguageHelper;
import q3.PreferenceStore;
import timezones.TimeZoneAdapter;

public class SelectTimezonesActivity extends AppCompatActivity {

    /**
     * Holds the zone IDs currently picked; onCreate swaps in the list from the intent, and each
     * change made on this screen goes here.
     */
    public ArrayList<String> selectedTimezones = new ArrayList<>();
    public ArrayList<String> allTimezones;
    public ListView listView;
    public TimeZoneAdapter adapter;
    /**
     * True while the adapter holds every available ID, which is the starting state; false while it
     * holds only the selected ones.
     */
    public boolean showingChecked = true;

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
        // Sets the locale from the stored language code before setContentView, so the layout
        // inflated below uses that language's resources.
        conf.setLocale(new Locale(localeResolver.findLanguage(preferences.getLanguage()).code));
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_select_timezones);
        setTitle("Choose Time Zones");
        Intent intent = getIntent();
        Bundle selectedTimezonesBundle = intent.getBundleExtra("selectedTimezonesBundle");
        // The caller has to supply a bundle extra "selectedTimezonesBundle" holding a string list
        // "selectedTimezones"; the same keys are used again in done.
        selectedTimezones = selectedTimezonesBundle.getStringArrayList("selectedTimezones");
        allTimezones = new ArrayList<>(Arrays.asList(TimeZone.getAvailableIDs()));


        listView = findViewById(R.id.listView);
        adapter = new TimeZoneAdapter(this, android.R.layout.simple_list_item_multiple_choice, android.R.id.text1, allTimezones);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("item", "" + position);
                // The ListView has already flipped the row's check state when this runs, so the
                // new state decides whether the ID is added or removed.
                if (listView.isItemChecked(position)) {
                    selectedTimezones.add(adapter.getItem(position));
                } else {
                    selectedTimezones.remove(adapter.getItem(position));
                }
            }
        });

        updateCheckedItems();

    }

    /**
     * Check state belongs to row positions, not IDs, so this must run after any change to the
     * adapter's contents or to selectedTimezones. Each row is checked or unchecked by testing its
     * ID with contains.
     */
    public final void updateCheckedItems() {
        // Check the selected time zones and uncheck all others
        for (int i = 0; i < adapter.getCount(); i++) {
            if (selectedTimezones.contains(adapter.getItem(i))) {
                listView.setItemChecked(i, true);
            } else {
                listView.setItemChecked(i, false);
            }
        }
    }

    public void done(View v) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("selectedTimezones", selectedTimezones);
        Intent intent = new Intent(this, TimeZoneMainActivity.class);
        intent.putExtra("selectedTimezonesBundle", bundle);
        // RESULT_OK with the full list is returned even if nothing changed.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Toggles between showing only the selected IDs and showing every available ID, then reapplies
     * check marks. While only the selected IDs are shown, unchecking a row removes it from
     * selectedTimezones, but the row stays on screen until the next toggle.
     */
    public void showChecked(View v) {
        Button button = (Button) v;
        adapter.clear();
        if (showingChecked) {

            for (String selectedTimezone : selectedTimezones) {
                adapter.add(selectedTimezone);
            }
            adapter.notifyDataSetChanged();

            button.setText("Show All");
            showingChecked = false;
        } else {

            String[] availableTimezones = TimeZone.getAvailableIDs();
            for (String availableTimezone : availableTimezones) {
                adapter.add(availableTimezone);
            }
            adapter.notifyDataSetChanged();

            button.setText("Show Checked");
            showingChecked = true;
        }
        updateCheckedItems();
    }

    /**
     * Empties the selection and clears every visible check mark without changing which rows the
     * adapter shows.
     */
    public void uncheckAll(View v) {
        selectedTimezones.clear();
        updateCheckedItems();
    }

}
