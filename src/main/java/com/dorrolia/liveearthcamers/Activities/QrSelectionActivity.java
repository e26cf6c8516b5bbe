/*
 * Serves as the menu screen for scanning, generating and browsing QR codes, and shows banner and
 * native ads when AdChecker reports that the user is not ad-free. Taps arrive through the
 * ButterKnife binding set up in onCreate. Generate and the toolbar home item first load an
 * interstitial with an action code: FullScreenCallback receives that code when the ad loads, and
 * showAfterAd runs it directly when loading fails. Camera scans go through IntentIntegrator to
 * QrScannerActivity and gallery picks use request code 123. onActivityResult turns either result
 * into a ScanResultActivity launch, and decodes a picked image with decodeQrCode.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.integration.android.IntentIntegrator;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdLayoutBuilder;
import h3.DisplayUtils;
import h3.FullScreenCallback;
import h3.NativeAdListener;

import java.io.IOException;
import java.util.Locale;

import com.google.android.gms.ads.AdSize;

import q3.LanguageHelper;
import q3.PreferenceStore;
import r3.AdChecker;
import w3.NativeAdLoader;

public class QrSelectionActivity extends AppCompatActivity {

    public PreferenceStore pref;
    public LanguageHelper languageHelper;
    /**
     * Assigned only when an interstitial loads, and then holds the last loaded ad.
     */
    public InterstitialAd mInterstitialAd;
    public AdChecker ads;

    /**
     * Shows the ad as soon as it loads and gives FullScreenCallback the same action. If loading
     * fails, showAfterAd runs the action at once, so the navigation still happens without an ad.
     */
    public final void loadInterstitialAd(int action) {
        String adUnitId = getString(R.string.interstitialAd);
        InterstitialAd.load(
                QrSelectionActivity.this, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(QrSelectionActivity.this, action));
                        interstitialAd.show(QrSelectionActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        showAfterAd(action);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // Applies the stored language before setContentView so the layout inflates with strings
        // for that language.
        config.setLocale(new Locale(languageHelper.findLanguage(pref.getLanguage()).code));
        resources.updateConfiguration(config, dm);
        setContentView(R.layout.activity_qr_selection);
        // Binds against the decor view, which the generated QrSelectionActivity_ViewBinding
        // searches for the six clickable rows.
        ButterKnife.bind(this, getWindow().getDecorView());

        ads = new AdChecker(this);
        // ads must be assigned here because the click handlers and the options menu call it; the
        // banner and native ad are set up only when the user is not ad-free.
        if (!ads.isAdFree()) {
            AdView adView = new AdView(this);
            // Set the ad unit id and an adaptive banner size, then load the banner into its container
            adView.setAdUnitId(getString(R.string.banner));
            FrameLayout bannerContainer = findViewById(R.id.banner_container);

            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float widthPixels = displayMetrics.widthPixels;
            float density = displayMetrics.density;
            // Converts the screen width to dp for the adaptive banner: 1080 px at density 2.75
            // gives 392.7, which truncates to 392.
            int adWidth = (int) (widthPixels / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            // The builder returned by AdLayoutBuilder.attach, given the container and the banner,
            // produces the request passed to loadAd.
            adView.loadAd(AdLayoutBuilder.attach(bannerContainer, adView).build());

            FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
            NativeAdLoader nativeAdManager = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdManager.createLoader(R.string.nativead);
            adLoader.loadAd(new AdRequest.Builder().build());
            nativeAdManager.listener = new NativeAdListener(this, fl_adplaceholder);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("QR Scanner");
        }
    }

    /**
     * Maps an action code to a step: 1 starts a camera scan, 2 opens QrTypeActivity, 3 opens
     * HistoryActivity and 4 closes this screen. Any other code does nothing.
     */
    public void showAfterAd(int action) {
        switch (action) {
            case 1:
                // Same scan setup as layScanOnClick; the result returns to onActivityResult under
                // IntentIntegrator.REQUEST_CODE.
                IntentIntegrator scanBuilder = new IntentIntegrator(this);
                scanBuilder.setOrientationLocked(true);
                scanBuilder.setCaptureActivity(QrScannerActivity.class);
                scanBuilder.setRequestCode(IntentIntegrator.REQUEST_CODE);
                scanBuilder.setPrompt("");
                scanBuilder.initiateScan();
                break;
            case 2:
                Intent typeIntent = new Intent(this, QrTypeActivity.class);
                startActivity(typeIntent);
                break;
            case 3:
                Intent historyIntent = new Intent(this, HistoryActivity.class);
                startActivity(historyIntent);
                break;
            case 4:
                finish();
                break;
        }
    }

    @OnClick(R.id.layRemoveAd)
    @SuppressLint("NonConstantResourceId")
    public void layRemoveAdOnClick(View view) {
        ads.removeAds(this);
    }

    @OnClick(R.id.layScan)
    @SuppressLint("NonConstantResourceId")
    public void layScanOnClick(View v) {
        // Locks the orientation, uses QrScannerActivity as the capture screen with an empty
        // prompt, and starts it for a result under IntentIntegrator.REQUEST_CODE.
        IntentIntegrator scanBuilder = new IntentIntegrator(this);
        scanBuilder.setOrientationLocked(true);
        scanBuilder.setCaptureActivity(QrScannerActivity.class);
        scanBuilder.setRequestCode(IntentIntegrator.REQUEST_CODE);
        scanBuilder.setPrompt("");
        scanBuilder.initiateScan();
    }

    @OnClick(R.id.layGallery)
    @SuppressLint("NonConstantResourceId")
    public void layGalleryOnClick(View v) {
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setType("image/*");
        // 123 is the request code that the second branch of onActivityResult matches to decode the
        // chosen image.
        startActivityForResult(photoPickerIntent, 123);
    }

    @OnClick(R.id.laySetting)
    public void laySettingOnClick(View v) {
        Intent settingsIntent = new Intent(this, QrSettingActivity.class);
        startActivity(settingsIntent);
    }

    @OnClick(R.id.layGenerate)
    @SuppressLint("NonConstantResourceId")
    public void layGenerateOnClick() {
        // Without ad-free status, action 2 goes through the interstitial load; otherwise the type
        // screen opens at once.
        if (!ads.isAdFree()) {
            loadInterstitialAd(2);
        } else {
            Intent typeIntent = new Intent(this, QrTypeActivity.class);
            startActivity(typeIntent);
        }
    }

    @OnClick(R.id.layHistory)
    @SuppressLint("NonConstantResourceId")
    public void layHistoryOnClick() {
        // History opens directly with no interstitial, unlike generate.
        Intent historyIntent = new Intent(this, HistoryActivity.class);
        startActivity(historyIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // get the result of the native scan:
        if (resultCode == RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {

            String scanResult = data.getStringExtra("SCAN_RESULT");
            String scanResultFormat = data.getStringExtra("SCAN_RESULT_FORMAT");
            byte[] scanResultBytes = data.getByteArrayExtra("SCAN_RESULT_BYTES");
            int scanResultOrientation = data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
            String scanResultErrorCorrectionLevel = data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
            String scanResultImagePath = data.getStringExtra("SCAN_RESULT_IMAGE_PATH");

            Intent resultIntent = new Intent(QrSelectionActivity.this, ScanResultActivity.class);
            // scan_data joins the text and format on two lines, while scan_url holds the raw text
            // for ScanResultActivity.
            resultIntent.putExtra("scan_data", "Contents = " + scanResult + "\n" + "Format = " + scanResultFormat);
            resultIntent.putExtra("scan_url", "" + scanResult);
            startActivity(resultIntent);
        } else if (resultCode == RESULT_OK && requestCode == 123 && data != null) {
            try {
                // getBitmap loads the whole image from the returned content URI; an IOException
                // from it is caught below and shows a toast.
                String decodedText = decodeQrCode(MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData()));
                // A null result means decodeQrCode found no readable code in the image.
                if (decodedText == null) {
                    Toast.makeText(this, "Can't read QR from image!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent resultIntent = new Intent(QrSelectionActivity.this, ScanResultActivity.class);
                    // Gallery results pass the plain text in both extras, without the Contents and
                    // Format lines that the camera branch adds.
                    resultIntent.putExtra("scan_data", decodedText);
                    resultIntent.putExtra("scan_url", decodedText);
                    startActivity(resultIntent);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies the bitmap's ARGB pixels row by row into a width × height array (a 200 × 100 image
     * gives 20,000 ints with stride 200), then wraps them as luminance data. It binarizes them
     * with HybridBinarizer and decodes with a MultiFormatReader, which tries all of its formats
     * because the hints are null. Any decode exception, including no code found, is logged and
     * returns null.
     */
    public String decodeQrCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        try {
            reader.setHints(null);
            return reader.decode(binaryBitmap).getText();
        } catch (Exception e) {
            Log.e("QrTest", "Error decoding barcode", e);
        }
        return null;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home passes action 4, which showAfterAd handles by finishing if the ad fails to
            // load; ad-free users leave at once.
            if (!ads.isAdFree()) {
                loadInterstitialAd(4);
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
