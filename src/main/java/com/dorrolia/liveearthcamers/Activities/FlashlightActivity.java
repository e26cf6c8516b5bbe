package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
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

import c7.AdRequestBuilder;
import c7.AdRequestConfig;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import e0.ContextPermissions;

import e6.Logger;

import androidx.appcompat.app.AppCompatActivity;

import github.nisrulz.lantern.Lantern;

import h3.AdRequestFactory;
import h3.FlashNativeAdListener;

import java.util.Locale;

import kd.LegacyFlashController;
import kd.ModernFlashController;




import w5.AdLoadRequest;
import com.google.android.gms.ads.AdSize;
import w5.AdViewWrapper;

/**
 * Torch toggle screen. torchOn tracks the state the button shows.
 */
public class FlashlightActivity extends AppCompatActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView
    public ImageView flashon;
    @SuppressLint("NonConstantResourceId")
    @BindView
    public RelativeLayout rootLay;
    public PreferenceStore preferences;
    public LanguageHelper languageHelper;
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
        // Binding must run after setContentView and before anything touches flashon or rootLay.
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
            DisplayMetrics bannerDisplayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            // Same dp width as the other banners: 1080 px at density 3.0 gives a 360 dp wide
            // banner.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) bannerDisplayMetrics.widthPixels) / bannerDisplayMetrics.density)));
            bannerContainer.removeAllViews();
            AdViewWrapper.AdViewWrapperBuilder bannerRequestBuilder = h3.AdLayoutBuilder.attach(bannerContainer, adView);
            adView.a(new AdViewWrapper(bannerRequestBuilder));
            NativeAdLoader nativeAd = new NativeAdLoader(this);
            AdLoadRequest loadAdNative = nativeAd.createLoader(R.string.nativead);

            AdRequestBuilder adBuilder = new AdRequestBuilder();
            AdRequestConfig adRequestConfig = AdRequestFactory.create(adBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", adBuilder);
            try {
                loadAdNative.adService.loadAd(loadAdNative.requestBuilder.build(loadAdNative.adUnitId, adRequestConfig));
            } catch (RemoteException e) {
                Logger.error("Failed to load ad.", e);
            }

            nativeAd.listener = new FlashNativeAdListener(this);
        } else {
            adPlaceholder.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.GONE);
        }
        this.lantern = new Lantern(this);
        // Any result other than 0 returns early, so no flash controller is chosen on this pass.
        if (ContextPermissions.check(this, "android.permission.CAMERA") != 0) return;
        Lantern lantern = this.lantern;
        if (lantern.p != null) {
            Context context = lantern.p.get();
            // A controller is chosen only on devices that report a camera flash and pass the
            // Lantern's own permission check.
            if (context.getPackageManager().hasSystemFeature("android.hardware.camera.flash") && lantern.u.checkPermission(lantern.p.get())) {
                // SDK 23 and up use ModernFlashController; older versions use
                // LegacyFlashController.
                boolean useCameraManager = (Build.VERSION.SDK_INT < 23) ? false : true;
                if (useCameraManager) {
                    lantern.r = new ModernFlashController(lantern.p.get());
                } else {
                    lantern.r = new LegacyFlashController();
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing resets the state and the icon to off, so the button matches the torch when the
        // user returns.
        this.torchOn = false;
        this.lantern.h(false);
        Lantern lantern = this.lantern;
        lantern.i(false);
        lantern.j(false);
        // beginDelayedTransition animates the icon change that follows inside rootLay.
        TransitionManager.beginDelayedTransition(this.rootLay);
        this.flashon.setImageResource(R.drawable.flashlight_off);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.lantern.h(false);
        Lantern lantern = this.lantern;
        lantern.i(false);
        lantern.j(false);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void flashonOnClick(View view) {
        // Each tap flips torchOn and the icon together. The off branch makes the same calls as
        // onPause.
        if (!this.torchOn) {
            this.torchOn = true;
            Lantern lantern = this.lantern;
            lantern.i(true);
            lantern.j(false);
            TransitionManager.beginDelayedTransition(this.rootLay);
            this.flashon.setImageResource(R.drawable.flashlight_on);
            return;
        }
        this.torchOn = false;
        Lantern lantern2 = this.lantern;
        lantern2.h(false);
        lantern2.i(false);
        lantern2.j(false);
        TransitionManager.beginDelayedTransition(this.rootLay);
        this.flashon.setImageResource(R.drawable.flashlight_off);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
