/*
 * Shows the periodic table as a four-column grid and opens ElementActivity for the tapped cell.
 * Users without a subscription also get a banner and an interstitial ad. onCreate sets the locale,
 * inflates the layout, installs the toolbar as the action bar, fills the grid and starts loading
 * ads. Once loaded, the interstitial is held in mInterstitialAd. Leaving by back or the up arrow
 * shows it if present, and its dismiss callback then finishes the activity; otherwise the activity
 * finishes at once.
 */
package com.dorrolia.liveearthcamers.PeriodicHelpers;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import data.ElementTable;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import elements.ElementAdapter;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;

@Keep
public class PeriodicActivity extends AppCompatActivity {
    public AdChecker paymentSubscription;
    public LanguageHelper languageHelper;
    public PreferenceStore prefs;

    public FrameLayout frameLayout;
    /**
     * Null until a load succeeds and again once the ad has shown, so each loaded ad is shown at
     * most once.
     */
    public InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        languageHelper = new LanguageHelper();

        // Must run before setContentView so the layout inflates with the chosen language.
        changeLanguage();

        setContentView(R.layout.app_bar_priodic);
        paymentSubscription = new AdChecker(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        frameLayout = findViewById(R.id.banner_container);
        // The toolbar must be set before getSupportActionBar, or the title and up arrow below
        // would have no action bar to apply to.
        setSupportActionBar(toolbar);

        ElementTable elementTable = new ElementTable(this);
        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle("Periodic Table");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter receives the same list ElementActivity indexes, so grid positions match
        // element indexes there.
        recyclerView.setAdapter(new ElementAdapter((ArrayList) elementTable.elements));
        RecyclerItemClickListener recyclerItemClickListener = new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the adapter position as the "position" extra that ElementActivity reads.
                startActivity(new Intent(PeriodicActivity.this, ElementActivity.class).putExtra("position", position));
            }
        });
        recyclerView.addOnItemTouchListener(recyclerItemClickListener);

        if (!paymentSubscription.isSubscribed()) {
            // Ads load only here and only for users without a subscription, so a subscriber's
            // mInterstitialAd stays null.
            loadAdNew();
            initFooterAdAdaptive();
            frameLayout.setVisibility(View.VISIBLE);
        } else { frameLayout.setVisibility(View.GONE); }
    }

    private void changeLanguage() {
        Resources res = this.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(languageHelper.findLanguage(prefs.getLanguage()).code));
        res.updateConfiguration(conf, dm);
    }

    private void initFooterAdAdaptive() {
        AdView bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.banner));
        AdSize adSize = getAdSize();
        bannerView.setAdSize(adSize);
        // Clear previous adview
        frameLayout.removeAllViews();
        AdContainerUtils.loadAd(AdLayoutBuilder.attach(frameLayout, bannerView), bannerView);
    }

    private void loadAdNew() {
        String adId = getString(R.string.interstitialAd);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        InterstitialAd.load(this, adId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                mInterstitialAd = ad;
                // Callbacks are attached as soon as the ad arrives, before it can be shown from
                // back or up.
                applyFullscreenCallbacks();
            }

            // A failed load leaves mInterstitialAd null, so leaving the screen finishes it
            // directly.
            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {

            }
        });
    }

    private void applyFullscreenCallbacks() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Finishing here puts the ad between the user and leaving: the screen closes only
                // after the ad is dismissed.
                finish();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Cleared once showing so a later back press finishes directly instead of showing
                // the same ad again.
                mInterstitialAd = null;
            }
        });
    }

    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
    }

    /**
     * Only 1 finishes the activity; any other value does nothing.
     */
    public void showAfterAd(int whichActivity) {
        if (whichActivity == 1) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (!paymentSubscription.isSubscribed() && mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Mirrors onBackPressed for the up arrow; super still runs and its result is returned
            // either way.
            if (!paymentSubscription.isSubscribed() && mInterstitialAd != null) {
                mInterstitialAd.show(this);
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
