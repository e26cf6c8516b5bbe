/*
 * Tap-counter screen: it applies the saved language, inflates the layout, and binds tvCount and
 * two buttons through ButterKnife. It then shows the starting count and, for users who are not
 * ad-free, places an adaptive banner sized to the screen width. count lives only in this activity
 * instance and starts at 0. btnCountOnClick raises it by one and btnResetOnClick returns it to
 * initialCount; each then redraws tvCount through showCount.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.BackClickListener;
import h3.BaseActivity;
import h3.DisplayUtils;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import com.google.android.gms.ads.AdSize;

public class CounterActivity extends BaseActivity {
    @BindView(R.id.tvCount) @SuppressLint("NonConstantResourceId")
    public TextView tvCount;
    public int count = 0;
    public PreferenceStore settings;
    public LanguageHelper languageHelper;
    public FrameLayout bannerContainer;
    public ImageView backButton;
    public static final int initialCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The locale is set before setContentView so the inflated layout and getString use the
        // saved language.
        config.setLocale(new Locale(languageHelper.findLanguage(settings.getLanguage()).code));
        resources.updateConfiguration(config, dm);
        setContentView(R.layout.activity_counter);
        backButton = findViewById(R.id.iv_back);
        bannerContainer = findViewById(R.id.banner_container);
        ButterKnife.bind(this, getWindow().getDecorView());
        // showCount writes to tvCount, so it can run only after ButterKnife.bind has filled that
        // field.
        showCount(count);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("Counter");
        }
        AdChecker adChecker = new AdChecker(this);
        if (!adChecker.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // The adaptive banner takes the width in dp, found as pixels divided by density; for
            // example 1080 px at density 2.75 gives 392.7, cast to 392.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)(widthPixels / density)));
            // Any earlier children are removed so the container holds only this banner.
            bannerContainer.removeAllViews();
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(bannerContainer, adView), adView);
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        backButton.setOnClickListener(new BackClickListener(this));
        finishSetup();
    }

    @SuppressLint("SetTextI18n")
    public void showCount(int count) {
        // Appending "" turns the int into its decimal text, for example 7 becomes "7".
        tvCount.setText(count + "");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void btnResetOnClick() {
        this.count = initialCount;
        showCount(initialCount);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void btnCountOnClick() {
        // count is an int, so a tap past 2147483647 wraps it to -2147483648.
        this.count++;
        showCount(this.count);
    }
}
