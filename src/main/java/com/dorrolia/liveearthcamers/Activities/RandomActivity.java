/*
 * Draws a random integer between two bounds the user enters, both included, and shows it. onCreate
 * applies the stored language, inflates the layout, binds views and the Generate click through
 * ButterKnife, and then either loads a native ad into fl_adplaceholder or hides that placeholder.
 * btnGenerateOnClick checks that both fields are filled, parses them, swaps them if they are
 * reversed, and writes the drawn value to tvResult.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import h3.NativeAdListener;
import h3.TextFieldValidator;

import java.util.Locale;
import java.util.Random;

import w3.NativeAdLoader;

import r3.AdChecker;

import q3.LanguageHelper;
import q3.PreferenceStore;

public class RandomActivity extends AppCompatActivity {
    /**
     * Assigned by RandomActivity_ViewBinding; null before binding and set to null again by unbind.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.etMin)
    public EditText etMin;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.etMax)
    public EditText etMax;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvResult)
    public TextView tvResult;

    public AdChecker adHelper;
    public PreferenceStore prefs;
    public FrameLayout adContainer;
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
        conf.setLocale(new Locale(languageHelper.findLanguage(prefs.getLanguage()).code));
        // Runs before inflation so the layout uses the chosen language.
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_random);

        // Must follow setContentView, since the bound fields come from the inflated layout.
        ButterKnife.bind(this, getWindow().getDecorView());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Random");
        }

        adHelper = new AdChecker(this);
        adContainer = findViewById(R.id.fl_adplaceholder);
        if (!adHelper.isAdFree()) {
            NativeAdLoader nativeAdLoader = new NativeAdLoader(RandomActivity.this);
            // The loader is built from the native ad unit string resource.
            AdLoader adLoaderBuilder = nativeAdLoader.createLoader(R.string.nativead);
            String deviceId = "YOUR_TEST_DEVICE_ID";
            // The request is built with this id registered as a test device through addTestDevice.
            adLoaderBuilder.loadAd(new AdRequest.Builder().addTestDevice(deviceId).build());
            nativeAdLoader.listener = new NativeAdListener(RandomActivity.this);
            adContainer.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the placeholder's space when ads are off.
            adContainer.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @OnClick(R.id.btnGenerate)
    public void btnGenerateOnClick() {
        // An empty field gets an error message and stops the click, so parsing below only sees
        // text that is not empty.
        if (TextFieldValidator.isEmpty(etMin)) {
            etMin.setError("Enter minimum");
            return;
        }

        if (TextFieldValidator.isEmpty(etMax)) {
            etMax.setError("Enter max");
            return;
        }
        int min, max;
        try {
            // parseInt throws for non-numeric text or text past the int range, such as 3000000000.
            min = Integer.parseInt(etMin.getText().toString());
            max = Integer.parseInt(etMax.getText().toString());
            // Accept the bounds in either order
            if (max < min) {
                int swap = min;
                min = max;
                max = swap;
            }
            // The span max - min + 1 is taken as a long, as it can pass the int range. For min 3
            // and max 7 it is 5, so the offset is 0 to 4 and the value 3 to 7. Equal bounds give
            // a span of 1, which always yields min.
            int value = (int) (min + (long) (new Random().nextDouble() * ((long) max - min + 1)));
            tvResult.setText(value + "");
        } catch (NumberFormatException ignored) {}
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
