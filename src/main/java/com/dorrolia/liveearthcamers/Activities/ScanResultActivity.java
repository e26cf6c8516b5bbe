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

import com.dorrolia.liveearthcamers.Myapp;
import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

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

/**
 * Shows one scan result with copy, share and open actions. Reads the "scan_url" and "scan_data"
 * extras.
 */
public class ScanResultActivity extends AppCompatActivity implements View.OnClickListener {
    public AdChecker adManager;
    public ClipboardManager clipboard;
    public TextView resultText;
    @BindView(R.id.ivQrType)
    @SuppressLint("NonConstantResourceId")
    public ImageView ivQrType;
    public ImageView copyButton, visitButton, shareButton;
    public String scanData, scanUrl;
    public PreferenceStore preferences;
    public LanguageHelper localeResolver;
    public FrameLayout bannerContainer, adPlaceholder;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Copy is handled below the nested checks. Share and visit return early, and any other id
        // does nothing.
        int id = v.getId();
        if (id != R.id.btnCopy) {
            if (id != R.id.btnShare) {
                if (id == R.id.btnVisit) {
                    // Opens the raw scanned content (scanUrl) in WebViewActivity under the "name"
                    // extra.
                    Intent i = new Intent(this, WebViewActivity.class);
                    i.putExtra("name", scanUrl);
                    startActivity(i);
                    return;
                }
                return;
            }
            // Share sends scanData, which is the formatted text, not the raw scanUrl.
            Intent i2 = new Intent("android.intent.action.SEND");
            i2.setType("text/plain");
            i2.putExtra("android.intent.extra.SUBJECT", "Share App");
            i2.putExtra("android.intent.extra.TEXT", scanData);
            startActivity(Intent.createChooser(i2, "Share via"));
            return;
        }
        // When this screen was started from onActivityResult, scanData carries the "Contents = ...
        // Format = ..." text, and that is what gets copied.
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
        // The locale is applied before setContentView so the inflated layout uses the saved
        // language.
        resources.updateConfiguration(configuration, displaymetrics);
        setContentView(R.layout.activity_scan_result);
        // Binding must follow setContentView so ivQrType and the result-text click handler find
        // their views in the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        adManager = new AdChecker(this);

        copyButton = (ImageView) findViewById(R.id.btnCopy);
        visitButton = (ImageView) findViewById(R.id.btnVisit);
        shareButton = (ImageView) findViewById(R.id.btnShare);
        resultText = (TextView) findViewById(R.id.tvScanResult);
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        bannerContainer = (FrameLayout) findViewById(R.id.banner_container);
        visitButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Scan Result");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Ads are skipped entirely for ad-free users. Both containers are hidden in that case.
        if (!adManager.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(ScanResultActivity.this.getString(R.string.banner));
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float f = displayMetrics.density;
            // The banner width is in dp, computed as widthPixels / density. For example, 1080 px
            // at density 3.0 gives 360 dp.
            int adWidth = (int) (((float) displayMetrics.widthPixels) / f);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            // Clears earlier children so the container holds only this banner.
            bannerContainer.removeAllViews();
            AdRequest.Builder adViewContainerBuilder = AdLayoutBuilder.attach(bannerContainer, adView);
            AdRequest viewWrapper = adViewContainerBuilder.build();
            adView.loadAd(viewWrapper);
            NativeAdLoader adLoader = new NativeAdLoader(this);
            AdLoader loadRequest = adLoader.createLoader(R.string.nativead);
            loadRequest.loadAd(new AdRequest.Builder().build());

            adLoader.listener = new NativeAdListener(this);
            bannerContainer.setVisibility(View.VISIBLE);
            adPlaceholder.setVisibility(View.VISIBLE);
        }
        else {
            bannerContainer.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
        }


        // Without extras, scanUrl and scanData stay null, so the result text is left empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int i = Myapp.counter;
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
        Intent i = new Intent(this, WebViewActivity.class);
        i.putExtra("name", scanUrl);
        startActivity(i);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a successful result (RESULT_OK, -1) with request code 49374 is handled. Anything
        // else is ignored.
        if (i2 == -1 && i == 49374) {
            String contents = intent.getStringExtra("SCAN_RESULT");
            String format = intent.getStringExtra("SCAN_RESULT_FORMAT");
            intent.getByteArrayExtra("SCAN_RESULT_BYTES");
            intent.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);

            Log.e("format", format);
            // This instance is finished and a fresh one is started with the new result, so only
            // one result screen remains.
            finish();
            Intent intent1 = new Intent(ScanResultActivity.this, ScanResultActivity.class);
            int i3 = Myapp.counter;
            // The "" + prefix turns a null value into the text "null" rather than a null extra.
            intent1.putExtra("scan_url", "" + contents);
            intent1.putExtra("format", "" + format);
            // Example: contents "abc" and format "QR_CODE" give "Contents = abc\nFormat =
            // QR_CODE".
            intent1.putExtra("scan_data", "Contents = " + contents + "\nFormat = " + format);

            startActivity(intent1);
        }

    }

    /**
     * Back simply finishes and does not call super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
