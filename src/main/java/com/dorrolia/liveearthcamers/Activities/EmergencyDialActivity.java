/*
 * Lists each country's ambulance, fire and police numbers from a bundled JSON asset and filters
 * them by country name as the user types. onCreate applies the stored language and adds an
 * adaptive banner when ads are on. It then binds a DialAdapter to the still empty allDials, parses
 * the asset into allDials and refreshes the adapter. The search watcher builds a new filtered list
 * from allDials on every change and gives it to the adapter, so allDials always keeps the full
 * parsed set.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h3.DisplayUtils;
import i3.DialAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q3.LanguageHelper;
import q3.PreferenceStore;
import r3.AdChecker;



import v3.EmergencyDial;

import com.google.android.gms.ads.AdSize;

public class EmergencyDialActivity extends AppCompatActivity {
    public PreferenceStore preferences;
    public FrameLayout bannerContainer;
    public LanguageHelper languageHelper;
    public ArrayList<EmergencyDial> allDials = new ArrayList<>();
    public RecyclerView dialsList;
    public static final int DEFAULT_POSITION = 0;
    public DialAdapter dialAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preferences = new PreferenceStore(this);
        this.languageHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(this.languageHelper.findLanguage(this.preferences.getLanguage()).code));
        resources.updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.activity_emergency_dial);
        bannerContainer = findViewById(R.id.banner_container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Emergency Dial");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        AdChecker adChecker = new AdChecker(this);
        if (!adChecker.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            // The adaptive banner takes its width in dp: pixel width divided by density, so 1080
            // px at density 3.0 gives 360.
            DisplayMetrics bannerDisplayMetrics = h3.DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (bannerDisplayMetrics.widthPixels / bannerDisplayMetrics.density)));
            // Empties the container before attaching the new AdView, so only one banner sits in
            // it.
            bannerContainer.removeAllViews();
            h3.AdContainerUtils.loadAd(h3.AdLayoutBuilder.attach(bannerContainer, adView), adView);
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        dialsList = findViewById(R.id.recyclerEmergency);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter's contents
        // change.
        dialsList.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dialsList.setLayoutManager(layoutManager);
        // allDials goes to the adapter while it is still empty; the rows appear once parsing fills
        // the list and the adapter is notified.
        this.dialAdapter = new DialAdapter(this, this, this.allDials);
        dialsList.setAdapter(this.dialAdapter);
        try {
            String dialsJson = null;
            try {
                // Reads the whole asset in one call into a buffer sized by available(), then
                // decodes the bytes as UTF-8.
                InputStream is = getAssets().open("emergency_dials.json");
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                dialsJson = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Expects an object whose data array holds entries with a Country object carrying Name
            // and ISOCode, plus Ambulance, Fire and Police objects that each carry an All array.
            JSONObject json = new JSONObject(dialsJson);

            JSONArray jsonArray = json.getJSONArray("data");

            this.allDials.size();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject entry = jsonArray.getJSONObject(i);
                JSONObject country = entry.getJSONObject("Country");

                String countryName = country.getString("Name");
                String iso = country.getString("ISOCode");

                // Keeps only the first number of each All array; an empty array throws
                // JSONException, which stops the loop, and entries added before that stay in the
                // list.
                String ambulance = entry.getJSONObject("Ambulance").getJSONArray("All").getString(0);
                String fire = entry.getJSONObject("Fire").getJSONArray("All").getString(0);
                String police = entry.getJSONObject("Police").getJSONArray("All").getString(0);

                EmergencyDial dial = new EmergencyDial();
                dial.country = countryName;
                dial.isoCode = iso;
                dial.ambulance = ambulance;
                dial.fire = fire;
                dial.police = police;
                this.allDials.add(dial);

            }
            // Points the adapter at the full list and refreshes it, so the rows parsed above
            // appear.
            this.dialAdapter.items = this.allDials;
            this.dialAdapter.notifyDataSetChanged();

            this.dialAdapter.notifyDataSetChanged();
        } catch (JSONException e) {

        }

        EditText editText = findViewById(R.id.etSearch);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EmergencyDialActivity activity = EmergencyDialActivity.this;
                String text = editable.toString();

                // Collects matches into a new list so allDials stays whole; the match is a
                // case-insensitive substring of the country name, so "ger" matches Germany and
                // Niger, and empty text matches every country.
                ArrayList<EmergencyDial> result = new ArrayList<>();
                for (EmergencyDial emergencyDial : activity.allDials) {
                    if (emergencyDial.country.toLowerCase().contains(text.toLowerCase())) {
                        result.add(emergencyDial);
                    }
                }

                activity.dialAdapter.items = result;
                activity.dialAdapter.notifyDataSetChanged();
            }

            // Only afterTextChanged does any work; TextWatcher also requires these two callbacks,
            // which are left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
