/*
 * Shows the strength of the device's magnetic field. onCreate applies the stored language, gets
 * the default magnetic field sensor and, when no purchase is recorded, builds an adaptive banner.
 * onResume registers this activity for sensor readings, or closes the screen if there is no
 * sensor, and onPause unregisters it. Each reading becomes a magnitude in microtesla, which is
 * written to the text view and tints the icon red at 100 or more.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import com.google.android.gms.ads.AdSize;

public class MagneticField extends AppCompatActivity implements SensorEventListener {

    public TextView fieldStrengthText;
    public ImageView sensorImage;
    public SensorManager sensorManager;
    public Sensor magneticSensor;
    public AdChecker adChecker;
    public PreferenceStore preferenceStore;
    public LanguageHelper languageMapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(MagneticField.this);
        languageMapper = new LanguageHelper();
        // Apply the language chosen by the user
        Resources res = MagneticField.this.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(languageMapper.findLanguage(preferenceStore.getLanguage()).code));
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_magnetic_field);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adChecker = new AdChecker(this);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Null when the device has no magnetometer; onResume checks this before registering.
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        fieldStrengthText = findViewById(R.id.txt_Mfield);
        sensorImage = findViewById(R.id.ivSensor);

        if (!adChecker.isPurchased()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(this.getString(R.string.banner));
            DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
            // Banner width in dp: 1080 px at density 2.75 gives 392.7, which the cast turns into
            // 392 for the adaptive size.
            float width = metrics.widthPixels / metrics.density;
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) width));
            FrameLayout bannerContainer = findViewById(R.id.banner_container);
            // The banner is added to banner_container and then loaded through the h3 helpers.
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(bannerContainer, adView), adView);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Magnetic Field");
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Each axis is rounded to a whole number before the magnitude is taken. For example,
        // readings 30.4, -20.6 and 40.2 become 30, -21 and 40, giving sqrt(2941), about 54.23.
        float xField =  Math.round( event.values[0]);
        float yField =  Math.round( event.values[1]);
        float zField =  Math.round( event.values[2]);
        double total = Math.sqrt(xField*xField +yField*yField + zField*zField);
        // Uses the default locale, so the decimal separator can be a comma.
        String strtotal =String.format("%.2f",total);
        fieldStrengthText.setText(strtotal + " \u03bcT");
        // The 54.23 example keeps the default tint; anything from 100.0 up turns the icon red.
        if((total) >= 100.0){
            sensorImage.setImageTintList(ColorStateList.valueOf(Color.RED));
        }
        else{
            sensorImage.setImageTintList(ColorStateList.valueOf(Color.parseColor("#202f3e")));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (magneticSensor != null) {
            // SENSOR_DELAY_UI delivers readings at a rate meant for the screen rather than the
            // fastest rate; the matching unregister in onPause stops readings while the screen is
            // hidden.
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_UI);
        } else {
            // Without a magnetometer there is nothing to show, so the screen closes itself.
            Toast.makeText(this, "Not Supported", Toast.LENGTH_SHORT).show();
            finish();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // Returns true for every item, so the menu event is never passed on; only home has an
        // effect.
        return true;

    }
}
