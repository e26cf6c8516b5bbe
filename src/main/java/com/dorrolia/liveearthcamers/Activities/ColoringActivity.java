/*
 * Fills the screen with the color named by the static Background_Color string and hands this
 * activity to a color-picker click listener on a button. The color is static and applied in
 * onResume, so a value set while another screen is in front takes effect when the user returns.
 * Unless the user is ad-free, onCreate loads a banner and starts loading an interstitial whose
 * callback receives this activity. onBackPressed shows that interstitial if it has been stored in
 * interstitialAd, and otherwise finishes.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdLayoutBuilder;
import h3.DisplayUtils;
import h3.ColorPickerClickListener;
import h3.InterstitialCallback;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;
import r3.AdChecker;



import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;

public class ColoringActivity extends AppCompatActivity {
    public AdChecker adHelper;
    public PreferenceStore prefManager;
    public LanguageHelper languageHelper;
    
    public FrameLayout bannerContainer;
    public ImageView colorPickerButton;
    public InterstitialAd interstitialAd;
    /**
     * Shared by every instance and read on each resume; it must be a string Color.parseColor
     * accepts, such as "#ffffff", or parsing throws.
     */
    public static String Background_Color = "#ffffff";
    public LinearLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The language is applied before inflation so the layout picks up the saved locale.
        config.setLocale(new Locale(languageHelper.findLanguage(prefManager.getLanguage()).code));
        resources.updateConfiguration(config, dm);
        
        setContentView(R.layout.activity_coloring);

        adHelper = new AdChecker(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        colorPickerButton = findViewById(R.id.color_picker);
        bannerContainer = findViewById(R.id.banner_container);
        rootLayout = findViewById(R.id.rootLay);
        Toolbar toolbar = findViewById(R.id.toolbar);
        colorPickerButton.setOnClickListener(new ColorPickerClickListener(this));
        if (!adHelper.isAdFree()) {
            AdView banner = new AdView(this);
            banner.setAdUnitId(getString(R.string.banner));
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
            banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            // The container is cleared first so the new banner is its only child.
            bannerContainer.removeAllViews();
            AdRequest.Builder builder = AdLayoutBuilder.attach(bannerContainer, banner);
            AdRequest request = builder.build();
            banner.loadAd(request);
            // The interstitial gets its own fresh request rather than reusing the banner's.
            builder = new AdRequest.Builder();
            request = builder.build();
            InterstitialAd.load(this, getString(R.string.interstitialAd), request, new InterstitialCallback(this));
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }
    @Override public void onBackPressed() {
        if (!adHelper.isAdFree()) {
            // interstitialAd is null until it is assigned, so before then back simply finishes;
            // when it is shown, this method returns without finishing.
            if (interstitialAd != null) {
                interstitialAd.show(this);
                return;
            }
        }
        finish();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override public void onResume() {
        super.onResume();
        rootLayout.setBackgroundColor(Color.parseColor(Background_Color));
        Window window = getWindow();
        // The status bar color only takes effect with this flag set, so the flag is added before
        // setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(Background_Color));

    }
}
