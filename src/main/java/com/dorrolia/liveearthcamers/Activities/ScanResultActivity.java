/*
 * Displays a scanned code's text and lets the user copy it, share it or open its URL in the in-app
 * web view. onCreate applies the saved language before inflation, binds views through both
 * ButterKnife and findViewById, and loads an adaptive banner and a native ad unless the user is
 * ad-free. It then reads "scan_url" and "scan_data" from the launching intent into fields that the
 * click handlers share. When a scan result arrives in onActivityResult, the activity finishes and
 * relaunches a fresh copy that carries the new contents.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.zxing.integration.android.IntentIntegrator;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdLayoutBuilder;
import h3.DisplayUtils;
import h3.NativeAdListener;

import java.util.Locale;

import com.google.android.gms.ads.AdSize;

import q3.LanguageHelper;
import q3.PreferenceStore;
import r3.AdChecker;
import w3.NativeAdLoader;

public class ScanResultActivity extends AppCompatActivity implements View.OnClickListener {
    public AdChecker adManager;
    public ClipboardManager clipboard;
    public TextView resultText;
    @BindView(R.id.ivQrType)
    @SuppressLint("NonConstantResourceId")
    public ImageView ivQrType;
    public ImageView copyButton, visitButton, shareButton;
    /**
     * scanUrl is the raw value handed to the web view, and scanData is the text that is shown,
     * copied and shared. Both stay null when the intent has no extras.
     */
    public String scanData, scanUrl;
    public PreferenceStore preferences;
    public LanguageHelper localeResolver;
    public FrameLayout bannerContainer, adPlaceholder;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // The nested checks route by view id: share is handled in the middle branch, visit opens
        // the web view, any other id returns, and only the copy id reaches the clipboard code at
        // the bottom.
        int id = v.getId();
        if (id != R.id.btnCopy) {
            if (id != R.id.btnShare) {
                if (id == R.id.btnVisit) {
                    Intent webIntent = new Intent(this, WebViewActivity.class);
                    // The web view receives the URL under the extra key "name".
                    webIntent.putExtra("name", scanUrl);
                    startActivity(webIntent);
                    return;
                }
                return;
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
            shareIntent.putExtra(Intent.EXTRA_TEXT, scanData);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
            return;
        }
        // The copied text is the display string, which for a rescan includes the "Contents =" and
        // "Format =" labels, not just the raw value.
        ClipData clip = ClipData.newPlainText("text", scanData);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferenceStore(this);
        localeResolver = new LanguageHelper();
        // Apply the saved app language
        Resources resources = getResources();
        DisplayMetrics displaymetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        Locale savedLocale = new Locale(localeResolver.findLanguage(preferences.getLanguage()).code);
        configuration.setLocale(savedLocale);
        resources.updateConfiguration(configuration, displaymetrics);
        setContentView(R.layout.activity_scan_result);
        // ButterKnife fills ivQrType and wires taps on the result text; the button views are
        // looked up by hand below.
        ButterKnife.bind(this, getWindow().getDecorView());
        adManager = new AdChecker(this);

        copyButton = findViewById(R.id.btnCopy);
        visitButton = findViewById(R.id.btnVisit);
        shareButton = findViewById(R.id.btnShare);
        resultText = findViewById(R.id.tvScanResult);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        bannerContainer = findViewById(R.id.banner_container);
        // This activity is the single listener for all three buttons, and onClick dispatches among
        // them.
        visitButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Scan Result");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        if (!adManager.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(ScanResultActivity.this.getString(R.string.banner));
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float density = displayMetrics.density;
            // For a 1080-pixel-wide screen at density 3.0, the width comes out as 360 dp, which
            // sizes the anchored adaptive banner; the cast truncates any fraction.
            int adWidth = (int) (displayMetrics.widthPixels / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            // The container is emptied first, so the new banner is its only child.
            bannerContainer.removeAllViews();
            AdRequest.Builder adViewContainerBuilder = AdLayoutBuilder.attach(bannerContainer, adView);
            AdRequest adRequest = adViewContainerBuilder.build();
            adView.loadAd(adRequest);
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
            adLoader.loadAd(new AdRequest.Builder().build());

            nativeAdLoader.listener = new NativeAdListener(this);
            bannerContainer.setVisibility(View.VISIBLE);
            adPlaceholder.setVisibility(View.VISIBLE);
        }
        else {
            // Ad-free users get both ad areas hidden, so no empty space is left on screen.
            bannerContainer.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
        }


        // Extras are read after the ad setup. If there are none, scanData stays null and the text
        // view is set with null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            scanUrl = bundle.getString("scan_url");
            scanData = bundle.getString("scan_data");
            bundle.getString("format");
        }
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        resultText.setText(scanData);

    }


    @OnClick(R.id.tvScanResult)
    @SuppressLint("NonConstantResourceId")
    public void tvScanResultOnClick() {
        // Tapping the result text does the same thing as the visit button.
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("name", scanUrl);
        startActivity(webIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results carrying the ZXing integrator's request code are handled; all
        // other results are ignored.
        if (resultCode == RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
            String contents = data.getStringExtra("SCAN_RESULT");
            String format = data.getStringExtra("SCAN_RESULT_FORMAT");
            data.getByteArrayExtra("SCAN_RESULT_BYTES");
            data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);

            Log.e("format", format);
            finish();
            // The current screen closes and a new instance replaces it, so pressing back does not
            // return to the previous result.
            Intent resultIntent = new Intent(ScanResultActivity.this, ScanResultActivity.class);
            resultIntent.putExtra("scan_url", "" + contents);
            resultIntent.putExtra("format", "" + format);
            // For contents "abc" and format "QR_CODE", this produces "Contents = abc\nFormat =
            // QR_CODE". Concatenating with "" stores the text "null" when a value is missing.
            resultIntent.putExtra("scan_data", "Contents = " + contents + "\nFormat = " + format);

            startActivity(resultIntent);
        }

    }

    @Override
    public void onBackPressed() {
        // Back simply finishes the activity and skips the superclass handling.
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow finishes the activity, and the call still falls through to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
