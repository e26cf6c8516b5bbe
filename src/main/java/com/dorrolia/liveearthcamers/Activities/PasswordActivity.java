/*
 * Screen for entering a password through an OtpView, set up by the "type" extra of the launching
 * Intent. RESET and NEW_SAVE show the tvLastPassword hint, CHECK shows the tvReset link, and a
 * first-ever password overrides the hint. Saving clears the first-password flag, stores the value
 * from PreferenceStore.hashPassword(password) and moves on to AllPasswordsActivity. Reset
 * relaunches this screen in RESET mode. Unless AdChecker reports ad-free, the screen loads banner
 * and native ads, and pressing back loads an interstitial instead of closing at once.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mukesh.OtpView;

import e1.OtpCompletionListener;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdDismissListener;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;
import h3.NativeAdListener;

import java.util.Locale;




import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import w3.NativeAdLoader;

public class PasswordActivity extends AppCompatActivity {

    public static final int zeroValue = 0;
    public String requestType;
    @SuppressLint("NonConstantResourceId")
    public TextView
            tvLastPassword,
            tvReset,
            tvSave;
    /**
     * Read by tvSaveOnClick, which hashes it. Nothing in this class assigns it.
     */
    public String password;
    public PreferenceStore preferenceStore;
    public LanguageHelper localeHelper;
    public InterstitialAd adHolder;
    public AdChecker adManager;

    /**
     * Back does not call super, so the screen only closes through showAfterAd or finish.
     */
    @Override
    public void onBackPressed() {
        // Ad-free users skip the interstitial and close at once through showAfterAd(1). Other
        // users start an asynchronous interstitial load with AdDismissListener as the load
        // callback, and the screen stays open meanwhile.
        if (!adManager.isAdFree()) {
            String adUnitId = getString(R.string.interstitialAd);

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();

            // The 1 passed here is the same action code that showAfterAd treats as "finish".
            AdDismissListener adLoadCallback = new AdDismissListener(this, 1);
            InterstitialAd.load(this, adUnitId, adRequest, adLoadCallback);
        } else {
            showAfterAd(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(this);

        localeHelper = new LanguageHelper();

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        Configuration configuration = resources.getConfiguration();
        // Apply the saved language before setContentView so the inflated layout uses strings from
        // that locale.
        configuration.setLocale(new Locale(localeHelper.findLanguage(preferenceStore.getLanguage()).code));
        resources.updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.activity_password);

        if ((getSupportActionBar() != null)) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Password Saver");
        }
        // Binds the TextView fields and the two click handlers; tvLastPassword and tvReset are
        // used just below, so this must come first.
        ButterKnife.bind(this, getWindow().getDecorView());
        adManager = new AdChecker(this);

        if (!adManager.isAdFree()) {

            AdView adView = new AdView(this);
            adView.setAdUnitId(this.getString(R.string.banner));
            // Banner width in dp is the screen width in pixels divided by density, truncated.
            // Example: 1080 px at density 2.75 gives 392.7, cast to 392.
            DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float density = metrics.density;
            float adWidthPixels = metrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);

            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            FrameLayout container = findViewById(R.id.banner_container);
            AdRequest.Builder requestBuilder = AdLayoutBuilder.attach(container, adView);
            adView.loadAd(requestBuilder.build());
            FrameLayout nativeContainer = findViewById(R.id.fl_adplaceholder);
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
            adLoader.loadAd(new AdRequest.Builder().build());
            nativeAdLoader.listener = new NativeAdListener(this, nativeContainer);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            requestType = extras.getString("type");
        }
        // Only these three values change the view; any other type leaves both hints hidden.
        if (requestType.equals("RESET")) {
            tvLastPassword.setVisibility(View.VISIBLE);

        } else if (requestType.equals("NEW_SAVE")) {
            tvLastPassword.setVisibility(View.VISIBLE);
            tvLastPassword.setText("Enter new password");

        } else if (requestType.equals("CHECK")) {
            tvReset.setVisibility(View.VISIBLE);
        }
        Toast.makeText(this, "" + requestType, Toast.LENGTH_SHORT).show();

        preferenceStore = new PreferenceStore(this);
        // Runs after the type switch, so on a first password "Enter password" replaces "Enter new
        // password" set above.
        if (preferenceStore.isFirstPassword()) {
            tvLastPassword.setText("Enter password");
            tvLastPassword.setVisibility(View.VISIBLE);
        }
        Log.e("pass", "" + (preferenceStore.getPassword() != null));
        OtpView otpView = findViewById(R.id.otpView);

        // Completion of the typed code is handed to OtpCompletionListener with this activity.
        otpView.setOtpCompletionListener(new OtpCompletionListener(this));
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void tvSaveOnClick(View v) {
        // Both keys go through the same editor; the second apply includes the hashed password.
        preferenceStore.editor.putBoolean("FirstPassword", false);
        preferenceStore.editor.apply();
        preferenceStore.editor.putString("password", PreferenceStore.hashPassword(password));
        preferenceStore.editor.apply();
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        // finish comes before startActivity; the new activity still launches, and this screen
        // leaves the back stack.
        finish();
        startActivity(new Intent(this, AllPasswordsActivity.class));
    }

    /**
     * Home finishes the screen, then the item still goes to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only action 1 does anything (closes the screen); any other code is ignored.
     */
    public void showAfterAd(int action) {
        if (action == 1) {
            finish();
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void tvResetOnClick(View v) {
        finish();
        startActivity(new Intent(this, PasswordActivity.class).putExtra("type", "RESET"));
    }
}
