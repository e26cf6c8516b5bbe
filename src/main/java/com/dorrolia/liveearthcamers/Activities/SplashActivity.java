/*
 * Shows a splash animation and, after eight seconds, swaps it for a start button. Tapping the
 * button goes straight on for premium users. Otherwise it shows a blocking loading dialog and
 * loads an interstitial whose callback, SplashAdCallback, is given this activity. openNextScreen
 * picks the next screen from a stored consent flag and closes the splash, and the stored language
 * is applied before the layout is inflated.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import helpers.SplashAdCallback;

import java.util.Locale;
import java.util.Objects;

import r3.AdChecker;

import utils.AdsInitializer;
import q3.LanguageHelper;
import q3.PreferenceStore;

import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends Activity {
    public PreferenceStore prefs;
    public LanguageHelper localeHelper;

    public AdChecker adGate;

    public InterstitialAd interstitialAd;
    public TextView btnLetsGo;
    public LottieAnimationView splashAnimation;
    public AlertDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        localeHelper = new LanguageHelper();

        Resources resources = this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(localeHelper.findLanguage(prefs.getLanguage()).code));
        resources.updateConfiguration(configuration, metrics);
        setContentView(R.layout.activity_splash);
        // Starts the Mobile Ads SDK in onCreate, before the button can trigger an interstitial
        // load.
        MobileAds.initialize(this);
        adGate = new AdChecker(this);
        new AdsInitializer();
        btnLetsGo = findViewById(R.id.btn_lets_go);
        splashAnimation = findViewById(R.id.lottieAnim);
        // Handler() binds to the looper of the creating thread, here the main thread, so the views
        // change on the UI thread after 8000 ms.
        new Handler().postDelayed(() -> {
            btnLetsGo.setVisibility(View.VISIBLE);
            splashAnimation.setVisibility(View.GONE);
        }, 8000);


        btnLetsGo.setOnClickListener(v -> {
            // Non-premium users wait behind the loading dialog while the interstitial loads;
            // premium users skip both.
            if (!adGate.isPremium()) {
                showLoader();
                String key = getString(R.string.splashInterstitial);
                AdRequest adRequest = new AdRequest.Builder().build();
                // The load is asynchronous; the result goes to SplashAdCallback, which receives
                // this activity.
                InterstitialAd.load(this, key, adRequest, new SplashAdCallback(this));
            } else {
                openNextScreen();
            }

        });

    }

    private void showLoader() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.custom_dialog_loading, null);

        builder.setView(view);
        loadingDialog = builder.create();

        // requireNonNull throws if the dialog has no window, and the transparent background leaves
        // only the inflated layout visible.
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back or an outside tap cannot dismiss it while the ad loads.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void openNextScreen() {
        SharedPreferences sharedPreferences = getSharedPreferences("camerashare", MODE_PRIVATE);
        // Defaults to false, so a missing flag leads to the privacy policy screen rather than the
        // toolkit.
        boolean isAllow = sharedPreferences.getBoolean("allow", false);

        startActivity(isAllow ? new Intent(SplashActivity.this, DailyToolkitActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) : new Intent(SplashActivity.this, PrivacyPolicyActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Finishing removes the splash so back from the next screen does not return here.
        finish();
    }

}
