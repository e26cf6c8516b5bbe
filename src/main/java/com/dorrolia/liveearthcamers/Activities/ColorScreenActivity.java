/*
 * Hosts a color picker with alpha and brightness sliders and a bubble flag, and lets a picked
 * image replace the picker's palette. onCreate sets the saved language before inflation and hides
 * the action bar. It wires a ColorListener and a click listener on the check image, each given
 * this activity, which exposes the picker and image as public fields. A banner is added unless the
 * user is ad-free. onActivityResult is the other entry point: a successful result for request 1000
 * decodes the returned image and installs it as the palette.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.flag.FlagView;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.CheckClickListener;
import h3.ColorListener;
import h3.DisplayUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;
import r3.AdChecker;



import com.google.android.gms.ads.AdSize;

public class ColorScreenActivity extends AppCompatActivity {
    public AdChecker adHelper;
    public PreferenceStore prefManager;
    public LanguageHelper languageHelper;
    
    public static final int initialValue = 0;
    public ColorPickerView colorPicker;
    public ImageView checkImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The saved language is applied before setContentView so inflated text uses it.
        config.setLocale(new Locale(languageHelper.findLanguage(prefManager.getLanguage()).code));
        resources.updateConfiguration(config, dm);
        
        setContentView(R.layout.activity_color_screen);
        adHelper = new AdChecker(this);
        
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().hide();
        }
        this.colorPicker = findViewById(R.id.colorPickerView);
        this.checkImage = findViewById(R.id.Check);
        // The bubble flag is put in the library's FADE mode before it is handed to the picker.
        final FlagView flagView = new BubbleFlag(this);
        flagView.setFlagMode(FlagMode.FADE);
        this.colorPicker.setFlagView(flagView);
        this.colorPicker.setColorListener(new ColorListener(this));
        AlphaSlideBar alphaSlideBar = findViewById(R.id.alphaSlideBar);
        // Each slide bar is attached to the picker, and takes the picker's preference name only
        // when the picker has one.
        colorPicker.attachAlphaSlider(alphaSlideBar);
        if (colorPicker.getPreferenceName() != null)
            alphaSlideBar.setPreferenceName(colorPicker.getPreferenceName());
        BrightnessSlideBar brightnessSlideBar = findViewById(R.id.brightnessSlide);
        colorPicker.attachBrightnessSlider(brightnessSlideBar);
        if (colorPicker.getPreferenceName() != null)
            brightnessSlideBar.setPreferenceName(colorPicker.getPreferenceName());
        // Binds the picker to this activity's lifecycle.
        this.colorPicker.setLifecycleOwner(this);
        this.checkImage.setOnClickListener(new CheckClickListener(this));
        
        if (!adHelper.isAdFree()) {
            AdView banner = new AdView(this);
            banner.setAdUnitId(getString(R.string.banner));
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            // Adaptive banners take a width in dp, so the pixel width is divided by density, e.g.
            // 1080 px at density 2.75 is 392.7, cast down to 392.
            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
            banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            // attach places the banner in the container and returns a request builder, which
            // loadAd receives together with the banner.
            AdContainerUtils.loadAd(AdLayoutBuilder.attach((FrameLayout) findViewById(R.id.banner_container), banner), banner);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the screen; the item is still forwarded to the superclass.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with RESULT_OK replaces the palette; other results are ignored.
        if (requestCode == 1000 && resultCode == RESULT_OK)
            try {
                // The picked content arrives as a URI; a null URI leaves the current palette
                // unchanged.
                Uri uri = data.getData();
                if (uri != null) {
                    InputStream in = getContentResolver().openInputStream(uri);
                    // The stream is decoded in full before it is closed, and the bitmap is wrapped
                    // with this activity's resources so the drawable uses the display density.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                    this.colorPicker.setPaletteDrawable(drawable);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }
}
