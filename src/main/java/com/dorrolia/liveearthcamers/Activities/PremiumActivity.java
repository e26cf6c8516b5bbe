/*
 * Hub screen that opens the PDF viewer, note saver, password saver and a cameras screen. When the
 * app is not ad-free, a feature tap loads an interstitial tagged with a type code: 1 for PDF, 2
 * for notes, 3 for password. When ads are off, the tap starts its destination directly.
 * showAfterAd turns the type code into the destination Intent and runs at once if the ad fails to
 * load. The password route reads a first-use flag to open the password screen in SAVE or CHECK
 * mode.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.FrameLayout;

import r3.AdChecker;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdLayoutBuilder;
import h3.DisplayUtils;
import helpers.InterstitialCallback;
import h3.NativeAdListener;

import java.util.Locale;

import w3.NativeAdLoader;

import q3.LanguageHelper;
import q3.PreferenceStore;

import com.google.android.gms.ads.AdSize;

public class PremiumActivity extends AppCompatActivity {

    public InterstitialAd mInterstitialAd;
    public PreferenceStore languageStore;
    public LanguageHelper localeResolver;

    /**
     * Loads a new interstitial on every call and shows it as soon as it arrives. The type code
     * goes to the full-screen callback and to showAfterAd, so the matching screen can follow
     * either the ad or a failed load.
     */
    public final void loadInterstitialAd(final int type) {
        String adUnitID = getString(R.string.interstitialAd);

        InterstitialAd.load(this, adUnitID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                // Replaces any earlier ad held in this field.
                mInterstitialAd = loaded;
                mInterstitialAd.setFullScreenContentCallback(new InterstitialCallback(PremiumActivity.this, type));
                mInterstitialAd.show(PremiumActivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                showAfterAd(type);
            }
        });
    }

    /**
     * Maps 1 to the PDF list, 2 to the notes list and 3 to the password screen. Any other code
     * returns without starting anything.
     */
    public void showAfterAd(int type) {
        Intent intent = null;
        switch (type) {
            case 1:
                intent = new Intent(PremiumActivity.this, PdfFilesActivity.class);
                break;
            case 2:
                intent = new Intent(PremiumActivity.this, AllNotesActivity.class);
                break;
            case 3:
                String code;
                SharedPreferences sharedpref;
                sharedpref = getSharedPreferences("LiveEarthPrefs",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpref.edit();
                // When FirstPassword is absent or true, the extra is SAVE; when it is false, the
                // extra is CHECK.
                boolean first = sharedpref.getBoolean("FirstPassword", true);
                if (first) {
                    code = "SAVE";
                } else {
                    code = "CHECK";
                }
                intent = new Intent(PremiumActivity.this, PasswordActivity.class)
                        .putExtra("type", code);
                break;

            default:
                return;
        }
        startActivity(intent);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void tvCamerasOnClick() {
        // Opens the cameras screen with no ad check.
        startActivity(new Intent(PremiumActivity.this, BotTicActivity.class));
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void layPdfViewerOnClick() {
        // adFreeChecker is assigned in onCreate, which runs before any click can arrive.
        if (!adFreeChecker.isAdFree()) {
            loadInterstitialAd(1);
        }else {
            startActivity(new Intent(PremiumActivity.this, PdfFilesActivity.class));
        }

    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void layNoteSaverOnClick() {
        if (!adFreeChecker.isAdFree()) {
            loadInterstitialAd(2);
        }else {
            startActivity(new Intent(PremiumActivity.this, AllNotesActivity.class));
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void layPasswordSaverOnClick() {
        // The ad-free branch makes the same SAVE/CHECK choice as showAfterAd case 3, so both paths
        // give PasswordActivity the same extra.
        if (!adFreeChecker.isAdFree()) {
            loadInterstitialAd(3);
        } else {

            SharedPreferences sharedpref;
            sharedpref = PremiumActivity.this.getSharedPreferences("LiveEarthPrefs",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpref.edit();
            boolean first = sharedpref.getBoolean("FirstPassword", true);
            String type;
            if (first) {
                type = "SAVE";
            } else {
                type = "CHECK";
            }
            startActivity(new Intent(PremiumActivity.this, PasswordActivity.class)
                    .putExtra("type", type));
        }


    }


    public AdChecker adFreeChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageStore = new PreferenceStore(this);
        localeResolver = new LanguageHelper();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(localeResolver.findLanguage(languageStore.getLanguage()).code));
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_premium);
        ButterKnife.bind(this, getWindow().getDecorView());

        adFreeChecker = new AdChecker(this);
        // The banner and the native ad are requested only when ads are on. Banner width in dp is
        // screen pixels over density; for example, 1080 px at density 3.0 gives 360 dp.
        if (!adFreeChecker.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics dm1 = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (dm1.widthPixels / dm1.density)));
            AdRequest.Builder bannerRequestBuilder = AdLayoutBuilder.attach((FrameLayout) findViewById(R.id.banner_container), adView);
            adView.loadAd(bannerRequestBuilder.build());
            // The native ad's listener is given this activity and the fl_adplaceholder frame.
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            NativeAdLoader builder = new NativeAdLoader(this);
            AdLoader adLoader = builder.createLoader(R.string.nativead);
            // load the native ad with the built request
            adLoader.loadAd(new AdRequest.Builder().build());
            builder.listener = new NativeAdListener(this, frameLayout);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the hub, and the item still goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
