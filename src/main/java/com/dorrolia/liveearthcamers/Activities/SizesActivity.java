/*
 * Shows one sizing chart in a zoomable PhotoView, chosen by the "size" string extra of the
 * launching intent, with an adaptive banner ad beneath it unless AdChecker says ads should be
 * hidden. The order inside onCreate matters: the stored language is applied to the resources
 * first, then the layout is inflated, then ButterKnife fills ivSize, and only then are the ad,
 * title and image set. The up arrow in the action bar closes the activity.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrolia.liveearthcamers.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;


import java.util.Locale;

public class SizesActivity extends AppCompatActivity {
    public LanguageHelper localeResolver;
    public PreferenceStore localeStore;
    @BindView(R.id.ivSize)
    @SuppressLint("NonConstantResourceId")
    public PhotoView ivSize;
    public AdChecker adManager;
    public FrameLayout bannerContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        localeStore = new PreferenceStore(this);
        localeResolver = new LanguageHelper();

        // Apply the saved app language before the layout is inflated
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The locale comes from the code of the language LanguageHelper finds for the value kept
        // in PreferenceStore.
        Locale locale = new Locale(localeResolver.findLanguage(localeStore.getLanguage()).code);
        config.setLocale(locale);
        // This must run before setContentView so that strings inflated from the layout already use
        // the chosen locale.
        resources.updateConfiguration(config, dm);

        setContentView(R.layout.activity_sizes);
        // Binding needs the inflated layout, so ivSize stays null until this line has run.
        ButterKnife.bind(this, getWindow().getDecorView());

        adManager = new AdChecker(this);
        bannerContainer = findViewById(R.id.banner_container);

        if (!adManager.shouldHideAds()) {
            AdView adView = new AdView(SizesActivity.this);
            adView.setAdUnitId(getString(R.string.banner));

            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float density = displayMetrics.density;
            float adWidthPixels = displayMetrics.widthPixels;
            // This gives the screen width in dp, which the adaptive size needs: 1080 px at density
            // 2.75 gives 392.7, cut to 392.
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);

            // Clearing first keeps only one banner in the container.
            bannerContainer.removeAllViews();
            AdContainerUtils.loadAd(AdLayoutBuilder.build(bannerContainer, adView), adView);
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // A value that matches no case leaves the title and the image as the layout and
            // manifest set them.
            switch (bundle.getString("size")) {
                case "hat":
                    getSupportActionBar().setTitle("Hat Size");
                    ivSize.setImageResource(R.drawable.hat_size_img);
                    break;
                case "ring":
                    getSupportActionBar().setTitle("Ring size");
                    ivSize.setImageResource(R.drawable.ring_size_img);
                    break;
                case "shoe":
                    getSupportActionBar().setTitle("Shoe size");
                    ivSize.setImageResource(R.drawable.shoe_size_img);
                    break;
                case "cloth":
                    getSupportActionBar().setTitle("Cloths size");
                    ivSize.setImageResource(R.drawable.cloth_size_img2);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above reports this id, and finishing returns the user to the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
