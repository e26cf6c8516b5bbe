/*
 * Menu screen that links to each text tool. onCreate applies the saved language and inflates the
 * layout. It takes the banner container directly, lets ButterKnife wire the seven tool buttons,
 * and sets up the action bar. Finally it either loads a banner into the container and shows it, or
 * hides the container. Each button handler starts one tool activity on top of this screen, and the
 * up arrow finishes the screen.
 */
package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import com.google.android.gms.ads.AdSize;

public class TextConverterOptionsActivity extends AppCompatActivity {
    public PreferenceStore preferences;
    public FrameLayout bannerContainer;
    public LanguageHelper languageHelper;
    /**
     * Built once in onCreate. It is consulted only to decide whether the banner is shown.
     */
    public AdChecker adsRemovedChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        adsRemovedChecker = new AdChecker(this);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The locale update has to happen before setContentView so the menu inflates in the saved
        // language.
        configuration.setLocale(new Locale(languageHelper.findLanguage(preferences.getLanguage()).code));
        resources.updateConfiguration(configuration, dm);
        setContentView(R.layout.activity_text_converter_options);
        // This is looked up with findViewById, not bound, so it is available before and
        // independently of ButterKnife.bind.
        bannerContainer = findViewById(R.id.banner_container);
        // Only click listeners are bound here; this activity has no @BindView fields.
        ButterKnife.bind(this, getWindow().getDecorView());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Text Converter Options");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        int visibility;
        if (!adsRemovedChecker.isAdsRemoved()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics dispMetrics = DisplayUtils.getDisplayMetrics(display);
            // The width is converted from pixels to dp and truncated. For example, 1440 px at
            // density 3.5 gives 411.
            int adWidth = (int) (dispMetrics.widthPixels / dispMetrics.density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            // Clears the container first so the new AdView is its only child.
            bannerContainer.removeAllViews();
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(bannerContainer, adView), adView);
            visibility = View.VISIBLE;
        } else {
            // GONE, unlike INVISIBLE, makes the empty container take no layout space when ads are
            // removed.
            visibility = View.GONE;
        }
        bannerContainer.setVisibility(visibility);
    }

    @OnClick(R.id.btnAddSpaceLines)
    @SuppressLint("NonConstantResourceId")
    public void btnAddSpaceLinesOnClick(View view) {
        // The clicked view is passed in by the binding class. Only the target activity class
        // differs between these handlers.
        startActivity(new Intent(this, AddSpaceActivity.class));
    }

    @OnClick(R.id.btnCaseConverter)
    @SuppressLint("NonConstantResourceId")
    public void btnCaseConverterOnClick(View view) {
        startActivity(new Intent(this, CaseSensitiveActivity.class));
    }

    @OnClick(R.id.btnFindReplace)
    @SuppressLint("NonConstantResourceId")
    public void btnFindReplaceOnClick(View view) {
        startActivity(new Intent(this, FindReplaceActivity.class));
    }

    @OnClick(R.id.btnPrefixSuffix)
    @SuppressLint("NonConstantResourceId")
    public void btnPrefixSuffixOnClick(View view) {
        startActivity(new Intent(this, PrefixSuffixActivity.class));
    }

    @OnClick(R.id.btnRemoveLines)
    @SuppressLint("NonConstantResourceId")
    public void btnRemoveLinesOnClick(View view) {
        startActivity(new Intent(this, RemoveLinesActivity.class));
    }

    @OnClick(R.id.btnRemoveSpace)
    @SuppressLint("NonConstantResourceId")
    public void btnRemoveSpaceOnClick(View view) {
        startActivity(new Intent(this, RemoveSpaceActivity.class));
    }

    @OnClick(R.id.btnTextCounter)
    @SuppressLint("NonConstantResourceId")
    public void btnTextCounterOnClick(View view) {
        startActivity(new Intent(this, TextCounterActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes on the up arrow and still returns the superclass result for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
