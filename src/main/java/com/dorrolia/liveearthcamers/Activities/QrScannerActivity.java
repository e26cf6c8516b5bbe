/*
 * Hosts a camera barcode scanner screen. onCreate localizes the resources, inflates the layout and
 * connects a zxing CaptureManager to a DecoratedBarcodeView, and each decoded text that differs
 * from the previous one opens ScanResultActivity with the text and format as extras. The
 * CaptureManager is created in onCreate, and pause, resume, save and destroy are forwarded to it,
 * so it must exist before any of those run. Results that come back through onActivityResult under
 * the IntentIntegrator request code are packed into the same three extras. Flash and sound toggles
 * get their listeners and initial icons here.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.dorrolia.liveearthcamers.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import h3.BaseActivity;
import h3.FlashToggleListener;
import h3.SoundToggleListener;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

public class QrScannerActivity extends BaseActivity {
    public CaptureManager captureManager;
    public PreferenceStore settings;
    public DecoratedBarcodeView barcodeView;
    public ImageView flashButton;
    public ImageView soundButton;
    public boolean initialized = false;
    public boolean resumed = false;
    public String lastContents; // Field for storing the last scanned contents
    public LanguageHelper localeHelper;

    // Scanning callback
    public BarcodeCallback resultListener = new BarcodeCallback() {
        // Runs for each decode from decodeContinuous. Comparing with lastContents stops the same
        // code held in front of the camera from opening a new result screen on every frame.
        // Example: scans of A, A, B launch two screens, for A and then B. Null text is ignored and
        // leaves lastContents unchanged.
        @Override
        public void barcodeResult(BarcodeResult scanResult) {
            String scanData = scanResult.getText();
            if (scanData != null && !scanData.equals(lastContents)) {
                lastContents = scanResult.getText();
                barcodeView.setStatusText(lastContents);

                Intent resultIntent = new Intent(QrScannerActivity.this, ScanResultActivity.class);
                // There are three extras: scan_url carries the raw text, format carries the
                // BarcodeFormat enum name such as QR_CODE, and scan_data carries a two-line
                // summary of both.
                resultIntent.putExtra("scan_url", "" + scanResult.getText());
                resultIntent.putExtra("format", "" + scanResult.getBarcodeFormat().name());
                resultIntent.putExtra("scan_data", "Contents = " + scanResult.getText() + "\n" +
                        "Format = " + scanResult.getBarcodeFormat().name());
                startActivity(resultIntent);
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
            // No operation
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new PreferenceStore(this);

        // Initialize locale helper and language
        localeHelper = new LanguageHelper();

        // Set language configuration
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Sets the locale from the stored language before setContentView, so the layout below
        // inflates with strings for that language; new Locale needs the found language's code to
        // be non-null.
        configuration.setLocale(new Locale(localeHelper.findLanguage(settings.getLanguage()).code));
        resources.updateConfiguration(configuration, metrics);

        // Set the content view
        setContentView(R.layout.activity_qr_scanner);

        // Set up the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.black)));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("QR/Barcode Scanner");
        }

        // Initialize views
        flashButton = findViewById(R.id.ivFlashOnOff);
        soundButton = findViewById(R.id.ivSoundOnOff);
        barcodeView = findViewById(R.id.zxing_barcode_scanner);

        // Configure initial scanning settings
        captureManager = new CaptureManager(this, barcodeView);
        // Reads scan options from the launching intent and from any saved state;
        // savedInstanceState is the bundle that onSaveInstanceState below filled in.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Decode a single result with the capture manager's callback
        captureManager.decode();

        // Builds a decoder factory for the QR and Code 39 formats and installs it on the inner
        // BarcodeView.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        barcodeView.initializeFromIntent(getIntent());
        // Keep decoding continuously with this activity's callback
        barcodeView.decodeContinuous(resultListener);

        // Configure flash button visibility
        if (!getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            // Hidden when the device reports no camera flash, so the flash listener set below
            // cannot be reached by a tap there.
            flashButton.setVisibility(View.GONE);
        }

        // Configure sound button state
        boolean isPlaySound = settings.preferences.getBoolean("PlaySound", false);
        // The PlaySound preference defaults to false, so with no stored value the sound-off icon
        // is shown.
        if (isPlaySound) {
            soundButton.setImageResource(R.drawable.sound_new_qr);
        } else {
            soundButton.setImageResource(R.drawable.sound_off);
        }

        // Set onClick listeners for the buttons
        flashButton.setOnClickListener(new FlashToggleListener(this));
        soundButton.setOnClickListener(new SoundToggleListener(this));

        // Initialize animations
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotateAnimation.setFillAfter(true);

        // Scales from zero to full size around the view's centre (0.5 of its own width and height)
        // over 1000 ms, and keeps the final frame afterwards.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);

        // Set up base configuration
        finishSetup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mark the capture manager destroyed and drop its timer and pending messages
        captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the capture manager add its own state to outState, which initializeFromIntent reads
        // back when the activity is recreated.
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first and consumes the keys it handles; other keys fall
        // through to the default activity handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check if the scan was successful and if the request code is the scanner's
        if (resultCode == RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {

            // Retrieve the scan results from the intent
            String scanResult = data.getStringExtra("SCAN_RESULT");
            // Reads the format under the key used by IntentIntegrator results; the extras built
            // below follow the same shape as those from resultListener.
            String scanResultFormat = data.getStringExtra("SCAN_RESULT_FORMAT");
            int scanResultOrientation = data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);

            Log.e("format", scanResultFormat);

            Intent resultIntent = new Intent(QrScannerActivity.this, ScanResultActivity.class);
            resultIntent.putExtra("scan_url", "" + scanResult);
            resultIntent.putExtra("format", "" + scanResultFormat);
            resultIntent.putExtra("scan_data", "Contents = " + scanResult + "\n" +
                    "Format = " + scanResultFormat);
            startActivity(resultIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home item ends this screen.
        if (id == android.R.id.home) {
            this.finish();
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks up navigation as handled once onBackPressed has run.
        onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause so the capture manager stops the camera preview while the screen is
        // hidden; onResume below starts it again.
        captureManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

}
