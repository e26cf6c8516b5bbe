/*
 * Uses the camera flash as a torch through the Lantern library, keeps the current state in torchOn
 * and swaps the button image to match. onCreate applies the stored language, binds the views with
 * ButterKnife and shows a banner and a native ad when ads are on. It initializes the torch right
 * away when camera permission is already held, or from onRequestPermissionsResult once it is
 * granted. onPause and onDestroy both switch the torch off, and onPause also resets torchOn and
 * the image.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import github.nisrulz.lantern.Lantern;

import h3.DisplayUtils;
import h3.NativeAdListener;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import w3.NativeAdLoader;

import com.google.android.gms.ads.AdSize;

public class FlashlightActivity extends AppCompatActivity {

    /**
     * ButterKnife fills this field from the layout during onCreate; it stays null until then.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.flashon)
    public ImageView flashon;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rootLay)
    public RelativeLayout rootLay;
    public PreferenceStore preferences;
    public LanguageHelper languageHelper;
    /**
     * True while the button has the torch on; onPause sets it back to false.
     */
    public boolean torchOn;
    public FrameLayout adPlaceholder, bannerContainer;
    public AdChecker adChecker;
    public Lantern lantern;

    public FlashlightActivity() {
        this.torchOn = false;
    }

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
        setContentView(R.layout.activity_flashlight);
        // Binding against the decor view resolves the @BindView fields only because setContentView
        // has already run.
        ButterKnife.bind(this, getWindow().getDecorView());
        this.adChecker = new AdChecker(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Flashlight");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        bannerContainer = findViewById(R.id.banner_container);
        if (!adChecker.isAdFree()) {
            adPlaceholder.setVisibility(View.VISIBLE);
            bannerContainer.setVisibility(View.VISIBLE);
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics bannerDisplayMetrics = h3.DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (bannerDisplayMetrics.widthPixels / bannerDisplayMetrics.density)));
            bannerContainer.removeAllViews();
            // The builder returned when the AdView is attached to the container provides the
            // request that the banner loads.
            AdRequest.Builder bannerRequestBuilder = h3.AdLayoutBuilder.attach(bannerContainer, adView);
            adView.loadAd(bannerRequestBuilder.build());
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
            adLoader.loadAd(new AdRequest.Builder().build());
            nativeAdLoader.listener = new NativeAdListener(this);
        } else {
            adPlaceholder.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.GONE);
        }
        // The Lantern is created before the permission check, so onPause and onDestroy have an
        // instance even when onCreate returns early.
        this.lantern = new Lantern(this);
        // Without camera permission, a request with code 1 is made and initTorch waits for the
        // result callback; checkSelfPermission on Activity requires API 23.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            return;
        }
        lantern.initTorch();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or an empty result array skips initTorch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            lantern.initTorch();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Resetting torchOn and the image together with the hardware means the next tap turns the
        // torch on rather than off.
        this.torchOn = false;
        this.lantern.alwaysOnDisplay(false);
        lantern.enableTorchMode(false);
        lantern.pulse(false);
        // beginDelayedTransition on rootLay animates the image change that follows.
        TransitionManager.beginDelayedTransition(this.rootLay);
        this.flashon.setImageResource(R.drawable.flashlight_off);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the shutdown steps from onPause on the Lantern.
        this.lantern.alwaysOnDisplay(false);
        lantern.enableTorchMode(false);
        lantern.pulse(false);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void flashonOnClick(View view) {
        // When off, enables torch mode with pulsing off and shows the on image; when on, it also
        // turns off always-on display before disabling the torch and restoring the off image.
        if (!this.torchOn) {
            this.torchOn = true;
            lantern.enableTorchMode(true);
            lantern.pulse(false);
            TransitionManager.beginDelayedTransition(this.rootLay);
            this.flashon.setImageResource(R.drawable.flashlight_on);
            return;
        }
        this.torchOn = false;
        lantern.alwaysOnDisplay(false);
        lantern.enableTorchMode(false);
        lantern.pulse(false);
        TransitionManager.beginDelayedTransition(this.rootLay);
        this.flashon.setImageResource(R.drawable.flashlight_off);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
