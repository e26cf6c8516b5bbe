/*
 * Shows a QR code built from the "qrData" text in the launching intent and offers three actions on
 * it: saving the image under a user-chosen name, sharing it, and running a web search for the
 * text. onCreate applies the stored language, binds the image view through ButterKnife, loads
 * banner and native ads unless the app is ad-free, then encodes the text at three quarters of the
 * screen's smaller side. The save and share actions read the bitmap back out of qrImage, so they
 * depend on onCreate having set it. A successful save closes this screen and opens
 * HistoryActivity, which lists the same folder.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import r3.AdChecker;

import androidmads.library.qrgenearator.QRGEncoder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.zxing.WriterException;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdLayoutBuilder;
import h3.DisplayUtils;
import h3.NativeAdListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import w3.NativeAdLoader;

import q3.LanguageHelper;
import q3.PreferenceStore;

import com.google.android.gms.ads.AdSize;

public class GenerateQRActivity extends AppCompatActivity {

    //fields
    public String qrData;
    public  PreferenceStore settingsHelper;//sharedPreferences
    public LanguageHelper languageResolver ;//Language

    /**
     * Filled by ButterKnife.bind in onCreate through GenerateQRActivity_ViewBinding; the save and
     * share handlers cast its drawable to BitmapDrawable to get the bitmap.
     */
    @BindView(R.id.QR_Image) @SuppressLint("NonConstantResourceId") public ImageView qrImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsHelper=new PreferenceStore(GenerateQRActivity.this);

        languageResolver = new LanguageHelper();
        Resources localeResources = getResources();
        DisplayMetrics metrics = localeResources.getDisplayMetrics();
        Configuration localeConfig = localeResources.getConfiguration();
        // The language has to be applied before setContentView so the layout inflates with the
        // chosen locale.
        localeConfig.setLocale(new Locale(languageResolver.findLanguage(settingsHelper.getLanguage()).code));
        localeResources.updateConfiguration(localeConfig,metrics);

        setContentView(R.layout.activity_generate_q_r);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Qr Scan Result");
        }
        // Binding must follow setContentView because it looks the views up in the decor view; the
        // returned unbinder is not kept.
        ButterKnife.bind(this,getWindow().getDecorView());
        //Ads
        AdChecker adManager=new AdChecker(this);
        if (!adManager.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            FrameLayout adContainer = findViewById(R.id.banner_container);
            Display display =getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // The adaptive banner width is given in dp. For example, 1080 px at density 2.75 gives
            // 392.7, which the int cast truncates to 392.
            int adWidth = (int) (adWidthPixels / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            AdRequest.Builder builder = AdLayoutBuilder.attach(adContainer, adView);
            adView.loadAd(builder.build());
            //Native Ad
            final FrameLayout nativeadlayout=findViewById(R.id.fl_adplaceholder);
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
            // Build the ad request with the test device registered and load it
            adLoader.loadAd(new AdRequest.Builder().build());
            nativeAdLoader.listener = new NativeAdListener(this,nativeadlayout);

        }

        // getExtras() is used without a null check, so the activity must be started with extras
        // that hold "qrData".
        qrData=getIntent().getExtras().getString("qrData");//get intent data
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        //Get screen width and height to specify qr size to generate
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = Math.min(width, height);
        // The QR side is three quarters of the smaller screen dimension. For example, a 1080×2340
        // screen gives min 1080, and 1080*3/4 = 810 px; multiplying before dividing avoids losing
        // precision in integer math.
        smallerDimension = smallerDimension * 3 / 4;
        //Generate Qr
        QRGEncoder qrEncoder = new QRGEncoder(qrData,null, "TEXT_TYPE", smallerDimension);
        // If encoding fails, only the message is logged and the image view stays empty.
        try {
            Bitmap bitmap = qrEncoder.encodeAsBitmap();
            qrImage.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Log.e("qrError", "" + e.getMessage());
        }
    }

    /**
     * Asks for a file name in a dialog. The callback rejects null, blank or whitespace-only names
     * with a toast; otherwise it passes the displayed bitmap and the name to saveImage.
     */
    @OnClick @SuppressLint("NonConstantResourceId") public void btnSaveOnClick(View v){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getText(R.string.creating_pdf));
        builder.content(getText(R.string.enter_file_name));
        String label= getString(R.string.example);
        MaterialDialog.InputCallback callback=new MaterialDialog.InputCallback() {
            @Override
            public void onInput(MaterialDialog dialog, CharSequence input) {
                if (!(input == null || input.toString().trim().equals("")) ){
                    BitmapDrawable drawable=(BitmapDrawable) qrImage.getDrawable();
                    Bitmap bitmap=drawable.getBitmap();
                    saveImage(bitmap,input.toString(),GenerateQRActivity.this);
                } else {
                    Toast.makeText(GenerateQRActivity.this,R.string.toast_name_not_blank, Toast.LENGTH_LONG).show();
                }
            }
        };
        // The third argument allows empty input, so the blank-name check in the callback, not the
        // dialog, handles empty names.
        builder.input(label, null, true, callback);
        MaterialDialog dialog=builder.build();
        dialog.show();
    }

    private void saveImage(Bitmap bitmap,String fileName,Context context){
        // Images go to a folder named after the app at the root of external storage, the same path
        // HistoryActivity scans.
        String storagepath= Environment.getExternalStorageDirectory().toString()+"/"+getString(R.string.app_name);
        File directory = new File(storagepath);
        directory.mkdirs();
        String filename= fileName + ".jpg";
        File myPictureFile = new File(storagepath, filename);
        // An existing file with the same name is deleted first, so saving again under a name
        // replaces the earlier image.
        if (myPictureFile.exists()) {
            myPictureFile.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(myPictureFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            // The media-scanner broadcast is sent only after the stream is flushed and closed, so
            // the scanner sees the complete file.
            notifyMediaScanner(myPictureFile.getPath(),GenerateQRActivity.this);
            Toast.makeText(GenerateQRActivity.this,"Saved",Toast.LENGTH_SHORT).show();

            // The activity finishes before starting HistoryActivity, so going back from history
            // does not return to this screen.
            finish();
            startActivity(new Intent(GenerateQRActivity.this,HistoryActivity.class));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(GenerateQRActivity.this,"something went wrong",Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(GenerateQRActivity.this,"something went wrong",Toast.LENGTH_SHORT).show();

        }
    }
    public final void  notifyMediaScanner(String pictureLocation, Context context){
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        final File exportFile = new File(pictureLocation);
        final Uri contentUri = Uri.fromFile(exportFile);
        scanIntent.setData(contentUri);
        context.sendBroadcast(scanIntent);
    }


    /**
     * Writes the bitmap to a fixed name in the external cache dir, overwriting any earlier one,
     * and shares it through a FileProvider URI whose authority is the package name plus
     * ".provider". That authority has to match a provider declared in the manifest.
     */
    @OnClick @SuppressLint("NonConstantResourceId") public void btnShareOnClick(View v){
        Bitmap bitmap=((BitmapDrawable)qrImage.getDrawable()).getBitmap();
        File file = new File(getExternalCacheDir(),"QrScanner.png");
        FileOutputStream fOut;
        try
        {
            fOut = new FileOutputStream(file);
            bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException t) {
            t.printStackTrace();
        } catch (IOException t) {
        }
        try
        {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            // Exceptions from getUriForFile or startActivity are ignored, so a failed share has no
            // visible effect.
            share.putExtra(Intent.EXTRA_STREAM,  FileProvider.getUriForFile(this,getPackageName()+".provider", file));
            startActivity(Intent.createChooser(share, "Share QR"));
        } catch (Exception ignored) {
        }
    }

    @OnClick @SuppressLint("NonConstantResourceId") public void btnSearchOnClick(View v){
        String search="https://www.google.com/search?q=";
        // Uri.encode percent-encodes the QR text, so spaces or '&' stay inside the single q
        // parameter. For example, "a&b c" becomes "a%26b%20c".
        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(search+Uri.encode(qrData)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button closes the screen; other items fall through to super.
        if(item.getItemId()==android.R.id.home) this.finish();
        return super.onOptionsItemSelected(item);
    }



}
