/*
 * Sets up the fuel-cost screen. It applies the stored language to the resources before inflating
 * the layout, shows a native ad unless the app is ad-free, and hands the activity itself to both
 * FuelCalculator and the CalculateClickListener on the calculate button, which is why the input
 * and label fields are public. Fuel price and mileage are prefilled from default shared
 * preferences. The trip distance survives recreation through the instance-state bundle, which
 * onSaveInstanceState writes and onCreate reads back.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import r3.AdChecker;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import helpers.CalculateClickListener;
import h3.NativeAdListener;
import h3.TextFieldValidator;

import java.util.Locale;

import w3.NativeAdLoader;

import util.FuelCalculator;
import q3.LanguageHelper;
import q3.PreferenceStore;

public class FuelCalculatorActivity extends AppCompatActivity
{

    //fields
    //Ads
    public AdChecker adGate;

    /**
     * Distance entry; its text is the only input kept in the instance-state bundle, under
     * "key_trip_distance".
     */
    public EditText distanceInput;
    public EditText mileageInput;
    public EditText fuelPriceInput;
    public TextView fuelNeededLabel;
    public TextView totalCostLabel;
    public FuelCalculator fuelCalculator;
    public PreferenceStore settingsHelper;
    public LanguageHelper languageResolver;//Language

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // take hands on preferences
        settingsHelper = new PreferenceStore(this);

        //language
        languageResolver = new LanguageHelper();
        // The locale must be set on the resources before setContentView, so the inflated layout
        // and later getString calls use the language looked up from the stored setting.
        Resources localeResources = getResources();
        DisplayMetrics metrics = localeResources.getDisplayMetrics();
        Configuration localeConfig = localeResources.getConfiguration();
        localeConfig.setLocale(new Locale(languageResolver.findLanguage(settingsHelper.getLanguage()).code));
        localeResources.updateConfiguration(localeConfig, metrics);

        setContentView(R.layout.activity_fuel_calculator);
        //Ads
        adGate = new AdChecker(this);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setTitle("Fuel Cost");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //Native Ad
        if (!adGate.isAdFree()) {
            final FrameLayout nativeadlayout = findViewById(R.id.fl_adplaceholder);
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
            // Build the ad request with the test device registered and load it
            adLoader.loadAd(new AdRequest.Builder().build());
            nativeAdLoader.listener = new NativeAdListener(this, nativeadlayout);
        }


        fuelCalculator = new FuelCalculator(this);
        distanceInput = findViewById(R.id.txtDistance);
        fuelPriceInput = findViewById(R.id.txtFuelPrice);
        mileageInput = findViewById(R.id.txtMileage);
        fuelNeededLabel = findViewById(R.id.lblFuelNeeded);
        totalCostLabel = findViewById(R.id.lblTotalCost);
        // Each label starts as its format string filled with an empty string, so it shows only its
        // caption until a calculation writes a value.
        fuelNeededLabel.setText(getResources().getString(R.string.str_total_fuel_needed, ""));
        totalCostLabel.setText(getResources().getString(R.string.str_total_fuel_price, ""));
        Button computeFuelButton;
        computeFuelButton = findViewById(R.id.btnCalculate);
        computeFuelButton.setOnClickListener(new CalculateClickListener(this));
        //Load persisted fuel price and mileage
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Saved values are applied only when both keys exist; if either one is missing, neither
        // field is prefilled.
        String fuelPriceString = prefs.getString("pref_key_fuel_price", null);
        String mileageString = prefs.getString("pref_key_mileage", null);
        if (fuelPriceString != null && mileageString != null)
        {
            fuelPriceInput.setText(fuelPriceString);
            mileageInput.setText(mileageString);
        }
        //Restore distance text field
        if (savedInstanceState != null)
        {
            // The bundle is non-null only on recreation, and the key is written only when the
            // distance wasn't empty, so the "" default leaves the field blank in that case.
            String distanceString = savedInstanceState.getString("key_trip_distance", "");
            distanceInput.setText(distanceString);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The home/up button closes the screen; the item still goes to super so other items get
        // default handling.
        if(item.getItemId()==android.R.id.home) this.finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Empty distances are not stored, so the restore in onCreate falls back to its empty
        // default.
        if (!TextFieldValidator.isEmpty(distanceInput))
        {
            outState.putString("key_trip_distance", distanceInput.getText().toString());
        }
        super.onSaveInstanceState(outState);
    }
}
