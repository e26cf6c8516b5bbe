/*
 * Shows the unit settings screen. It applies the saved language, reads the stored altitude and
 * pressure units and checks the matching radio buttons. Later selections are handed to the two
 * change listeners. The initial checks run before the listeners are attached, so they do not fire
 * them. onResume re-checks the altitude button once the listener is in place. A width-adaptive
 * banner is added unless the ad checker reports ads disabled, and leaving by back returns
 * RESULT_OK to the caller.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import g4.UnitPreferences;

import q3.LanguageHelper;
import q3.PreferenceStore;
import r3.AdChecker;

import h3.AltitudeChangeListener;
import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;
import h3.PressureChangeListener;



import com.google.android.gms.ads.AdSize;

import java.util.Locale;

@SuppressLint({"NonConstantResourceId"})
public class SetngActivity extends AppCompatActivity {


    // Both groups are looked up in onCreate; onResume uses altitudeGroup, so it relies on onCreate
    // having run first.
    public RadioGroup altitudeGroup;
    public RadioGroup pressureGroup;
    // Unit names as stored; the switches below recognise "feet" and "meter" for altitude and
    // "mbar", "psi", "torr", "atm" and "bar" for pressure.
    public String altitudeUnit;
    public String pressureUnit;
    public PreferenceStore settingsStore;
    public LanguageHelper localeMapper;
    public AdChecker adManager;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        settingsStore=new PreferenceStore(this);
        localeMapper=new LanguageHelper();

        // Apply the saved app language
        Resources resources=getResources();
        DisplayMetrics metrics=resources.getDisplayMetrics();
        Configuration configuration=resources.getConfiguration();
        // The locale is changed before setContentView so that the inflated layout takes its
        // strings for the saved language.
        configuration.setLocale(new Locale(localeMapper.findLanguage(settingsStore.getLanguage()).code));
        resources.updateConfiguration(configuration,metrics);

        setContentView(R.layout.activity_setng);
        this.adManager = new AdChecker(this);
        this.altitudeUnit = UnitPreferences.getAltitudeUnit(this);
        // Pressure is read from the "units" preferences file, falling back to "mbar" when nothing
        // is stored.
        this.pressureUnit = getSharedPreferences("units", Context.MODE_PRIVATE).getString("pressure", "mbar");

        this.pressureGroup = findViewById(R.id.settings_activity_pressureGroup);
        this.altitudeGroup = findViewById(R.id.settings_activity_altitudeGroup);

        // A stored value outside these five cases leaves no pressure button checked.
        switch (pressureUnit) {
        case "mbar":
            pressureGroup.check(R.id.setttings_activity_mbarRadioBtn);
            break;

        case "psi":
            pressureGroup.check(R.id.setttings_activity_psiRadioBtn);
            break;

        case "torr":
            pressureGroup.check(R.id.setttings_activity_torrRadioBtn);
            break;

        case "atm":
            pressureGroup.check(R.id.setttings_activity_atmRadioBtn);
            break;

        case "bar":
            pressureGroup.check(R.id.setttings_activity_barRadioBtn);
            break;
        }

        // Only "meter" is checked here. "feet" and any other value are settled by onResume, which
        // runs after onCreate, checks feet for "feet" and checks meter otherwise.
        switch (altitudeUnit) {
            case "feet":
                break;

            case "meter":
                altitudeGroup.check(R.id.setttings_activity_meterRadioBtn);
                break;
        }

        // Attached after the initial checks, so restoring the saved state above does not call the
        // listeners.
        altitudeGroup.setOnCheckedChangeListener(new AltitudeChangeListener(this));
        pressureGroup.setOnCheckedChangeListener(new PressureChangeListener(this));

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Altitude Setting");
        }

        if (!adManager.isAdDisabled())
        {
            // Show a banner ad sized to the screen width
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));

            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            // Converts the pixel width to dp for the adaptive size; for example 1080 px at density
            // 2.625 gives 411 dp, with the fraction dropped by the cast.
            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);

            AdContainerUtils.loadAd(AdLayoutBuilder.attach(
                            findViewById(R.id.banner_container),
                            adView
                    ),
                    adView
            );
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity finishes itself after setting RESULT_OK
        // with an empty intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (up) finishes without setting a result, unlike back, and every item is reported as
        // handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs with the altitude listener attached, so if the stored unit differs from the checked
        // button, the re-check passes through that listener.
        if (UnitPreferences.getAltitudeUnit(this).equals("feet")) {
            this.altitudeGroup.check(R.id.setttings_activity_feetRadioBtn);
        } else {
            this.altitudeGroup.check(R.id.setttings_activity_meterRadioBtn);
        }
    }
}
