/*
 * Shows a menu of QR content types, and a tap on any type opens QrDataActivity with a lowercase
 * type string. onCreate applies the stored language, inflates the layout, binds the click
 * handlers, and then either builds an adaptive banner ad in banner_container or hides that
 * container, depending on AdChecker.isAdFree. The type string is the only data passed on, so each
 * value here must match what the next screen expects.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import java.util.Locale;

import r3.AdChecker;

import q3.LanguageHelper;
import q3.PreferenceStore;

public class QrTypeActivity extends AppCompatActivity {

    /**
     * Decides whether the banner is built or its container is hidden.
     */
    public AdChecker adHelper;
    public PreferenceStore prefs;
    public FrameLayout bannerContainer;
    public LanguageHelper languageHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        languageHelper = new LanguageHelper();

        // Apply the saved app language before inflating the layout
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Runs before inflation so the layout's strings use the chosen language.
        conf.setLocale(new Locale(languageHelper.findLanguage(prefs.getLanguage()).code));
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_qr_type);
        // Click handlers can only be attached after setContentView has created the tappable
        // layouts.
        ButterKnife.bind(this, getWindow().getDecorView());
        adHelper = new AdChecker(this);

        // The layout must contain this id, since the container is used unchecked in both branches
        // below.
        bannerContainer = findViewById(R.id.banner_container);
        if (!adHelper.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            // Dividing width in pixels by density gives width in dp; for example, 1080 px at
            // density 2.625 gives 411 dp, which sets the adaptive banner's size.
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));

            // Clears anything already in the container so it holds only the new ad view.
            bannerContainer.removeAllViews();

            // The container and the ad view go through AdLayoutBuilder.attach, and its result is
            // passed with the ad view to AdContainerUtils.loadAd.
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(bannerContainer, adView), adView);

            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the container's space from the layout when no ad is shown.
            bannerContainer.setVisibility(View.GONE);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Generate Qr");
        }
    }

    /**
     * Starts QrDataActivity explicitly with the type under the extra key "type"; this screen stays
     * on the back stack, so Back returns here.
     */
    public final void openDataScreen(String type) {
        Intent intent = new Intent(this, QrDataActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layText)
    public void layTextOnClick() {
        // Each handler passes a fixed string; this one sends "text", and so on for the other
        // tiles.
        openDataScreen("text");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layEmail)
    public void layEmailOnClick() {
        openDataScreen("email");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layLocation)
    public void layLocationOnClick() {
        openDataScreen("location");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layMobile)
    public void layMobileOnClick() {
        openDataScreen("mobile");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.laySms)
    public void laySmsOnClick() {
        openDataScreen("sms");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layContacts)
    public void layContactsOnClick() {
        openDataScreen("contacts");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layWebsite)
    public void layWebsiteOnClick() {
        openDataScreen("website");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layWifi)
    public void layWifiOnClick() {
        openDataScreen("wifi");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layPaypal)
    public void layPaypalOnClick() {
        openDataScreen("paypal");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layFacebook)
    public void layFacebookOnClick() {
        openDataScreen("facebook");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layInstagram)
    public void layInstagramOnClick() {
        openDataScreen("instagram");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layWhatsapp)
    public void layWhatsappOnClick() {
        openDataScreen("whatsapp");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.laySpotify)
    public void laySpotifyOnClick() {
        openDataScreen("spotify");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layViber)
    public void layViberOnClick() {
        openDataScreen("viber");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layTwitter)
    public void layTwitterOnClick() {
        // The last of the fifteen type handlers; a new type needs a handler here and a matching
        // binding in QrTypeActivity_ViewBinding.
        openDataScreen("twitter");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
