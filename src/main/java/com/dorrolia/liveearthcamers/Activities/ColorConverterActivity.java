/*
 * Converts three 0–255 channel values into a hex color code, paints it on a rounded swatch and
 * lets the user copy it. onCreate applies the saved language to the resources before inflating the
 * layout. It shows a native ad only for users who are not ad-free, and gives red, green and blue
 * seek-bar listeners this activity. Through this activity they can reach the public red, green and
 * blue fields and updateColor. updateColor clamps the channels, rebuilds hexColor and repaints the
 * swatch, and copyColorCode copies whatever hexColor last held.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

import h3.BlueSeekListener;
import h3.GreenSeekListener;
import h3.NativeAdListener;
import h3.RedSeekListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import w3.NativeAdLoader;

public class ColorConverterActivity extends AppCompatActivity {
    public AdChecker adHelper;
    public PreferenceStore prefManager;
    public LanguageHelper languageHelper;

    public TextView blueValue;
    public TextView greenValue;
    public TextView redValue;

    /**
     * Holds "#FFF" until updateColor first runs, so a copy made before any change copies this
     * short form rather than a six-digit code.
     */
    public String hexColor = "#FFF";
    /**
     * Channels start at full intensity, so the first updateColor shows white; updateColor keeps
     * each channel in 0–255, the range toHex expects.
     */
    public int blue = 255;
    public int green = 255;
    public int red = 255;

    public FrameLayout adPlaceholder;

    /**
     * Builds a two-character uppercase hex string for one channel by repeated division by 16. Zero
     * is returned up front because the loop would otherwise never run and leave the string empty.
     * It expects input in 0–255, which updateColor ensures by clamping before it calls.
     */
    public String toHex(int color) {
        if (color == 0) return "00";
        ArrayList<String> hex = new ArrayList<String>(Arrays.asList("0", "1", "2", "3", "4",
                "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"));

        String finalhex = "";
        int decimal = color;
        int digit;
        // digits are collected least significant first and reversed afterwards
        while (decimal != 0) {
            digit = decimal % 16;
            finalhex = finalhex + hex.get(digit);
            decimal = decimal / 16;
        }
        // A single digit gets a leading zero and needs no reversal, e.g. 10 collects "A" and
        // returns "0A". Two digits are collected least significant first and reversed, e.g. 16
        // collects "01" and returns "10", and 255 gives "FF".
        if (finalhex.length() == 1) finalhex = "0" + finalhex;
        else {
            System.out.println(finalhex);
            finalhex = new StringBuilder(finalhex).reverse().toString();
        }
        return finalhex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The locale must be set before setContentView so the inflated layout uses strings for the
        // saved language.
        config.setLocale(new Locale(languageHelper.findLanguage(prefManager.getLanguage()).code));
        resources.updateConfiguration(config, dm);
        
        setContentView(R.layout.activity_color_converter);

        adHelper = new AdChecker(this);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        redValue = findViewById(R.id.tv_red_value);
        greenValue = findViewById(R.id.tv_green_value);
        blueValue = findViewById(R.id.tv_blue_value);
        // The placeholder is visible only when an ad is requested; ad-free users get GONE so the
        // slot takes no space.
        if (!adHelper.isAdFree()) {
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
            adLoader.loadAd(new AdRequest.Builder().build());
            nativeAdLoader.listener = new NativeAdListener(this);
            adPlaceholder.setVisibility(View.VISIBLE);
        } else {
            adPlaceholder.setVisibility(View.GONE);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("HEX to RGB");
        }
        ((SeekBar) findViewById(R.id.redSeekBar)).setOnSeekBarChangeListener(new RedSeekListener(this));
        ((SeekBar) findViewById(R.id.greenSeekBar)).setOnSeekBarChangeListener(new GreenSeekListener(this));
        ((SeekBar) findViewById(R.id.blueSeekBar)).setOnSeekBarChangeListener(new BlueSeekListener(this));
        // Each thumb is a thin 5x60 bar in its own channel's color.
        ShapeDrawable redThumb = new ShapeDrawable(new RectShape());
        redThumb.getPaint().setColor(Color.rgb(255, 0, 0));
        redThumb.setIntrinsicHeight(60);
        redThumb.setIntrinsicWidth(5);
        ShapeDrawable greenThumb = new ShapeDrawable(new RectShape());
        greenThumb.getPaint().setColor(Color.rgb(0, 255, 0));
        greenThumb.setIntrinsicHeight(60);
        greenThumb.setIntrinsicWidth(5);
        ShapeDrawable blueThumb = new ShapeDrawable(new RectShape());
        blueThumb.getPaint().setColor(Color.rgb(0, 0, 255));
        blueThumb.setIntrinsicHeight(60);
        blueThumb.setIntrinsicWidth(5);
        ((SeekBar) findViewById(R.id.redSeekBar)).setThumb(redThumb);
        ((SeekBar) findViewById(R.id.greenSeekBar)).setThumb(greenThumb);
        ((SeekBar) findViewById(R.id.blueSeekBar)).setThumb(blueThumb);
    }

    public void updateColor() {
        if (red > 255) red = 255;
        if (blue > 255) blue = 255;
        if (green > 255) green = 255;
        if (red < 0) red = 0;
        if (blue < 0) blue = 0;
        if (green < 0) green = 0;

        // The eight radii are x/y pairs for the four corners, so every corner is rounded by 10
        // pixels.
        float[] rounded = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
        RoundRectShape roundRect = new RoundRectShape(rounded, null, null);
        TextView textView = findViewById(R.id.colorIndicator);
        ShapeDrawable indicatorDrawable = new ShapeDrawable(roundRect);
        indicatorDrawable.getPaint().setColor(Color.rgb(red, green, blue));
        // The swatch takes the indicator's current laid-out size, which is 0 if the view has not
        // been laid out yet.
        indicatorDrawable.setIntrinsicHeight(textView.getHeight());
        indicatorDrawable.setIntrinsicWidth(textView.getWidth());
        // For red 255, green 16 and blue 0 this gives "#FF1000".
        hexColor = "#" + toHex(red) + toHex(green) + toHex(blue);
        textView.setText(hexColor);
        textView.setBackground(indicatorDrawable);
    }

    /**
     * Uses the hex code as both the clip label and the clip text, then echoes it in a short toast.
     */
    public void copyColorCode(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(hexColor, hexColor);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, hexColor, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and the item is still passed to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
