/*
 * Converts an amount between two currencies held in fromCurrency and toCurrency, which start as
 * USD and AUD. onCreate applies the stored language before inflating the layout, then shows or
 * hides the ad area according to AdChecker. The two pick handlers open SelectCountryActivity with
 * different request codes, and onActivityResult uses the code to decide which side a returned
 * Country updates. getRates parses the typed amount on the UI thread, disables the pressed button
 * and hands both to a RateTask on a new thread. Back and the up arrow show the interstitial when
 * ads are on and one is assigned, otherwise they finish.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.posadskiy.currencyconverter.config.Config;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.dorrolia.liveearthcamers.R;
import com.google.android.material.textfield.TextInputLayout;

import com.posadskiy.currencyconverter.CurrencyConverter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import h3.CurrencyInterstitialListener;
import h3.NativeAdListener;
import h3.RateTask;

import java.util.Locale;

import com.posadskiy.currencyconverter.enums.Currency;

import com.posadskiy.currencyconverter.exception.CurrencyConverterException;

import com.posadskiy.currencyconverter.config.ConfigBuilder;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import v3.Country;

import w3.NativeAdLoader;

public class CurrencyConverterActivity extends AppCompatActivity {

    public TextInputLayout fromInput;
    public TextView toText, toTitle;
    public PreferenceStore preferences;
    public LanguageHelper languageHelper;
    public InterstitialAd interstitialAd;
    public AdChecker adChecker;
    public FrameLayout adPlaceholder;
    public CurrencyConverter converter;
    /**
     * These defaults appear in the labels until a country is picked, and onActivityResult replaces
     * them only through Currency.valueOf.
     */
    public Currency fromCurrency = Currency.USD;
    public Currency toCurrency = Currency.AUD;

    /**
     * Builds the converter when the activity is constructed, so it exists before onCreate runs; a
     * CurrencyConverterException from the builder or converter propagates out of the constructor.
     */
    public CurrencyConverterActivity() throws CurrencyConverterException {
        Config apiKeys = new ConfigBuilder().currencyConverterApiApiKey("YOUR_API_KEY").build();
        converter = new CurrencyConverter(apiKeys);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled pick, leaves both currencies and
        // labels unchanged.
        if (resultCode == RESULT_OK) {
            Country country = (Country) data.getSerializableExtra("selected_country");

            // 458 is the code sent by selectFRomCountry and 4558 the one sent by selectToCountry,
            // so each returned country updates only its own side.
            if (requestCode == 458) {
                // valueOf needs country.code to match a Currency constant name exactly, case
                // included; a code with no matching constant throws IllegalArgumentException.
                fromCurrency = Currency.valueOf(country.code);
                fromInput.setHint("From - " + fromCurrency.name());
            } else if (requestCode == 4558) {
                toCurrency = Currency.valueOf(country.code);
                toTitle.setText("TO - " + toCurrency.name());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preferences = new PreferenceStore(this);
        this.languageHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The locale is set before setContentView so that the inflated layout's resources resolve
        // in the saved language, which findLanguage maps to an entry whose code builds the Locale.
        configuration.setLocale(new Locale(this.languageHelper.findLanguage(this.preferences.getLanguage()).code));
        resources.updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.activity_currency_converter);
        adChecker = new AdChecker(this);

        adPlaceholder = findViewById(R.id.fl_adplaceholder);

        // With ads on, a native ad is requested for the placeholder and an interstitial is loaded
        // for use when leaving the screen.
        if (!adChecker.isAdFree()) {
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);

            adLoader.loadAd(new AdRequest.Builder().build());

            nativeAdLoader.listener = new NativeAdListener(this);
            String adUnitId = getString(R.string.interstitialAd);
            AdRequest adRequest = new AdRequest.Builder().build();
            // InterstitialAd.load reports its result asynchronously to
            // CurrencyInterstitialListener; nothing in this class assigns interstitialAd, so it
            // stays null here until something else does.
            InterstitialAd.load(this, adUnitId, adRequest, new CurrencyInterstitialListener(this));

            adPlaceholder.setVisibility(View.VISIBLE);
        } else {
            adPlaceholder.setVisibility(View.GONE);

        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Currency Converter");
        }

        fromInput = findViewById(R.id.et_from);
        toText = findViewById(R.id.tv_to);
        toTitle = findViewById(R.id.tv_to_title);
        // Sets the labels from the default currencies so they match the fields before any pick.
        toTitle.setText("TO - " + toCurrency.name());
        fromInput.setHint("From - " + fromCurrency.name());


    }

    public void getRates(View v) {

        // Empty or non-numeric input is refused on the field, before the button is disabled.
        float fromValue;
        try {
            // parseFloat trims surrounding whitespace and accepts forms such as "12.5" or "1e3",
            // which gives 1000.0.
            fromValue = Float.parseFloat(fromInput.getEditText().getText().toString());
        } catch (NumberFormatException e) {
            fromInput.setError("Enter amount");
            return;
        }
        // Clears an error left by an earlier invalid entry once a number parses.
        fromInput.setError(null);

        // Disabling the button before the thread starts keeps further taps from starting a second
        // RateTask; the view goes to the task along with the amount.
        v.setEnabled(false);
        new Thread(new RateTask(this, fromValue, v)).start();
    }


    @Override
    public void onBackPressed() {
        // Finishes at once when ads are off or no interstitial is assigned; otherwise it only
        // shows the ad and does not call finish here.
        if (adChecker.isAdFree() || interstitialAd == null) {
            finish();
        } else {
            this.interstitialAd.show(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Applies the same choice as back for the up arrow, and the event still goes to the
            // superclass in every case.
            if (!adChecker.isAdFree() && this.interstitialAd != null) {
                this.interstitialAd.show(this);
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void selectFRomCountry(View view) {
        Intent intent = new Intent(this, SelectCountryActivity.class);
        startActivityForResult(intent, 458);
    }

    public void selectToCountry(View view) {
        Intent intent = new Intent(this, SelectCountryActivity.class);
        // Only the target-side request carries the isTo extra, which lets the picker tell the two
        // kinds of request apart.
        intent.putExtra("isTo", true);
        startActivityForResult(intent, 4558);
    }

    public void swapRates(View view) {

        // Swaps the two currencies through a temporary, so USD to AUD becomes AUD to USD; the
        // typed amount is left as it is.
        Currency tempCurrency = toCurrency;
        toCurrency = fromCurrency;
        fromCurrency = tempCurrency;
        toText.setText("TO - " + toCurrency.name());
        toTitle.setText("TO - " + toCurrency.name());
        fromInput.setHint("From - " + fromCurrency.name());

    }

}
