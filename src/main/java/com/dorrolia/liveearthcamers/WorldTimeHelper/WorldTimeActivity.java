/*
 * Builds a searchable list of time zones, each shown as its display name, ID and standard UTC
 * offset. onCreate applies the saved language, inflates the layout, binds views, and shows an
 * adaptive banner unless AdChecker reports the app as ad-free. It then fills timeZoneList once
 * from the available zone IDs, keeping one entry per display name. The search listener filters
 * that full list by case-insensitive substring and swaps only the adapter's items, so timeZoneList
 * never changes and clearing the search brings back every entry.
 */
package com.dorrolia.liveearthcamers.WorldTimeHelper;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;


import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;
import i4.TimeZoneAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import q3.LanguageHelper;
import q3.PreferenceStore;
import r3.AdChecker;




public class WorldTimeActivity extends AppCompatActivity  {
    /**
     * This is the master list; each entry holds three newline-separated lines, and every search
     * builds a new list from it.
     */
    public ArrayList<String> timeZoneList = new ArrayList<>();
    public TimeZoneAdapter timeZoneAdapter;
    public FrameLayout bannerContainer;
    public PreferenceStore preferenceStore;
    public AdChecker adPolicy;
    @BindView(R.id.recyclerWorldTime)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerWorldTime;
    @BindView(R.id.etSearch)
    @SuppressLint("NonConstantResourceId")
    public EditText etSearch;

    public LanguageHelper languageHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The stored language is mapped through LanguageHelper to a Locale code, which is applied
        // before setContentView so the inflated layout uses it.
        configuration.setLocale(new Locale(languageHelper.findLanguage(preferenceStore.getLanguage()).code));
        resources.updateConfiguration(configuration, metrics);
        setContentView(R.layout.activity_world_time);
        adPolicy = new AdChecker(this);

        // This fills recyclerWorldTime and etSearch through WorldTimeActivity_ViewBinding.
        ButterKnife.bind(this, getWindow().getDecorView());

        bannerContainer = this.findViewById(R.id.banner_container);
        if (!adPolicy.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // The adaptive banner size takes a width in density-independent units: 1080 pixels at
            // density 2.75 gives 392 after truncation.
            int adWidth = (int) (widthPixels / density);
            // The ads library chooses the banner height for that width in the current orientation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);

            // Remove the previous ad
            bannerContainer.removeAllViews();

            AdContainerUtils.loadAd(AdLayoutBuilder.attach(bannerContainer, adView), adView);
            // The container is shown here and hidden in the other branch, so no empty space is
            // reserved when ads are off.
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("World Time");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ButterKnife.bind(this, getWindow().getDecorView());
        recyclerWorldTime.setHasFixedSize(true);
        recyclerWorldTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The IDs come from the Java runtime's zone database, where several IDs can share one
        // display name.
        String[] timezoneIds = TimeZone.getAvailableIDs();
        ArrayList<String> seenDisplayNames = new ArrayList<String>();
        for (int i = 0; i < timezoneIds.length; i++) {
            // Only the first ID met for each display name is kept; later IDs with the same name
            // are skipped.
            if (!seenDisplayNames.contains(TimeZone.getTimeZone(timezoneIds[i]).getDisplayName())) {
                seenDisplayNames.add(TimeZone.getTimeZone(timezoneIds[i]).getDisplayName());
                Log.e("name", TimeZone.getTimeZone(timezoneIds[i]).getID());
                // The offset is formatted as a time of day in UTC, its sign put in front.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                // getRawOffset is the standard offset in milliseconds and leaves out daylight
                // saving, so a zone on summer time still shows its standard offset.
                int rawOffset = TimeZone.getTimeZone(timezoneIds[i]).getRawOffset();
                DateFormat.getTimeFormat(getApplicationContext());
                String offsetText;
                Calendar cal = Calendar.getInstance();
                cal.setTimeZone(TimeZone.getTimeZone(timezoneIds[i]));
                // Formatting the absolute offset as a UTC instant that far past the epoch turns
                // milliseconds into hours and minutes: -18000000 ms becomes "-05:00", and an
                // offset of 0 becomes "+00:00".
                offsetText = (rawOffset < 0 ? "-" : "+") + sdf.format(Math.abs(rawOffset));

                // The search below matches against the name, the ID and the offset text alike.
                timeZoneList.add(TimeZone.getTimeZone(timezoneIds[i]).getDisplayName() + "\n" + TimeZone.getTimeZone(timezoneIds[i]).getID() + "\n" + offsetText);
            }
        }
        timeZoneAdapter = new TimeZoneAdapter(this, timeZoneList);
        recyclerWorldTime.setAdapter(timeZoneAdapter);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("World Time");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filtered list is rebuilt from the full list on every keystroke.
                String search = s.toString();
                final ArrayList<String> filteredList = new ArrayList<>();
                for (String entry : timeZoneList) {
                    final String text = entry;

                    // Both sides are lowercased, so "tokyo" matches an entry containing
                    // "Asia/Tokyo".
                    if (text.toLowerCase().contains(search.toLowerCase())) {
                        filteredList.add(entry);
                    }
                }
                // The adapter's items field is replaced directly, and notifyDataSetChanged then
                // refreshes every visible row.
                timeZoneAdapter.items = filteredList;
                timeZoneAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static final int INITIAL_POSITION = 0;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow ends the activity instead of navigating to a parent screen.
            finish();

        }
        return super.onOptionsItemSelected(item);
    }
}
