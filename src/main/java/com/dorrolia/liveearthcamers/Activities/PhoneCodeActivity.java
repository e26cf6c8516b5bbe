/*
 * Shows the dialling code, letter code, English name and flag of the country chosen in a
 * CountryCodePicker, with an adaptive banner ad when ads are on. onCreate applies the stored
 * language to the resources and then inflates the layout. It binds the views and sets up the
 * banner, then copies the picker's current country into the four display views. onCountrySelected
 * repeats that copy on each later pick, so the views follow the picker. The banner is built only
 * when AdChecker reports the app is not ad-free; otherwise its container is hidden.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import r3.AdChecker;

import butterknife.ButterKnife;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;
import com.hbb20.CountryCodePicker;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.BaseActivity;
import h3.DisplayUtils;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import com.google.android.gms.ads.AdSize;

public class PhoneCodeActivity extends BaseActivity implements CountryCodePicker.OnCountryChangeListener {

    public ImageView flag;
    public TextView countryName, countryCode, countryNameCode;
    public CountryCodePicker ccp;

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
        // The locale has to be set before setContentView so that the layout inflates with strings
        // for the stored language. findLanguage maps the saved preference to an entry, and that
        // entry's code becomes the Locale.
        conf.setLocale(new Locale(localeResolver.findLanguage(languageStore.getLanguage()).code));
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_phone_code);

        ButterKnife.bind(this, getWindow().getDecorView());
        adFreeChecker = new AdChecker(this);
        initializeAd();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Phone Code");
        }

        flag = findViewById(R.id.ivCountry);
        findViewById(R.id.tvCountryInfo);
        countryName = findViewById(R.id.tvCountryName);
        countryCode = findViewById(R.id.tvCountryCode);
        countryNameCode = findViewById(R.id.tvCountryNameCode);
        ccp = findViewById(R.id.countryCodePicker);

        // The listener is registered first, so later picks refresh the views through
        // onCountrySelected; the lines below fill the views once for the picker's initial country.
        ccp.setOnCountryChangeListener(this);

        // The cast needs the picker's flag drawable to be a BitmapDrawable; if it is not, this
        // line throws ClassCastException.
        flag.setImageBitmap(((BitmapDrawable) ccp.getImageViewFlag().getDrawable()).getBitmap());
        countryName.setText(ccp.getSelectedCountryEnglishName());
        countryNameCode.setText(ccp.getSelectedCountryNameCode());
        countryCode.setText(ccp.getSelectedCountryCodeWithPlus());
        finishSetup();
    }

    @Override
    public void onCountrySelected() {
        flag.setImageBitmap(((BitmapDrawable) ccp.getImageViewFlag().getDrawable()).getBitmap());
        countryName.setText(ccp.getSelectedCountryEnglishName());
        countryNameCode.setText(ccp.getSelectedCountryNameCode());
        countryCode.setText(ccp.getSelectedCountryCodeWithPlus());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the up arrow enabled in onCreate, and it closes this screen. The item is still
        // passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Assigned in onCreate just before initializeAd runs, which reads it to decide whether a
     * banner is shown.
     */
    public AdChecker adFreeChecker;
    public FrameLayout bannerContainer;

    private void initializeAd() {
        bannerContainer = findViewById(R.id.banner_container);
        if (!adFreeChecker.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics dm = getScreenMetrics();
            // The adaptive banner needs the screen width in dp, so pixels are divided by density.
            // For example, 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (dm.widthPixels / dm.density)));
            loadBanner(bannerContainer, adView);
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    private DisplayMetrics getScreenMetrics() {
        return DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
    }

    private void loadBanner(FrameLayout bannerContainer, AdView adView) {
        // Clearing the container first keeps a repeated load from adding a second banner beside
        // the first.
        bannerContainer.removeAllViews();
        AdContainerUtils.loadAd(AdLayoutBuilder.build(bannerContainer, adView), adView);
    }
}
