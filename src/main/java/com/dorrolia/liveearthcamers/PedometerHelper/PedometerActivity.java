/*
 * Counts steps from the accelerometer and shows the running total, with an ad banner for users
 * without a subscription. Tapping ivStartStop toggles counting: starting resets the count to zero
 * and registers this activity as a sensor listener, and stopping unregisters it. Each
 * accelerometer event updates the rolling buffers in the StepDetector field and projects the
 * sample onto the averaged gravity direction. A step is added when the value built from the last
 * 10 magnitudes rises across a threshold. onDestroy unregisters the listener so no events arrive
 * after the screen is gone.
 */
package com.dorrolia.liveearthcamers.PedometerHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;
import util.StartClickListener;
import util.StopClickListener;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import com.google.android.gms.ads.AdSize;

import pedometer.StepDetector;
import pedometer.StepListener;

public class PedometerActivity extends AppCompatActivity implements SensorEventListener, StepListener {
    /**
     * Bound by PedometerActivity_ViewBinding, which also wires its clicks to ivStartStopOnClick.
     */
    @BindView(R.id.ivStartStop)
    @SuppressLint("NonConstantResourceId")
    public ImageView ivStartStop;
    /**
     * True means not counting; onCreate flips it so the first tap starts counting.
     */
    public boolean isPaused = false;
    
    public AdChecker paymentSubscription;
    public FrameLayout frameLayout;
    public TextView stepsText;
    public Button stopButton, startButton;
    public PreferenceStore prefs;
    public LanguageHelper languageHelper;
    public SensorManager sensorManager;
    public Sensor stepSensor;
    public StepDetector stepDetector;
    /**
     * Step total shown in stepsText; reset to zero on each start and raised in onSensorChanged.
     */
    public int steps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        languageHelper = new LanguageHelper();

        Resources res = this.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(languageHelper.findLanguage(prefs.getLanguage()).code));
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_pedometer);

        ButterKnife.bind(this, getWindow().getDecorView());

        paymentSubscription = new AdChecker(this);

        stopButton = findViewById(R.id.btn_stop);
        stepsText = findViewById(R.id.tv_steps);
        startButton = findViewById(R.id.btn_start);
        frameLayout = findViewById(R.id.banner_container);

        if (!paymentSubscription.isSubscribed()){
            AdView bannerView = new AdView(this);
            bannerView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float widthPixels = displayMetrics.widthPixels;
            float density = displayMetrics.density;
            // The adaptive banner takes a width in dp: for example 1080 px at density 2.75 gives
            // 392.7, truncated by the cast to 392.
            AdSize adaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
            bannerView.setAdSize(adaptiveBannerAdSize);
            frameLayout.removeAllViews();
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(frameLayout, bannerView), bannerView);
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setVisibility(View.GONE);
        }

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Pedometer");
        }
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Steps come from raw accelerometer samples fed through the StepDetector below.
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        stepDetector = new StepDetector();
        // onSensorChanged casts this listener back to PedometerActivity, so it must stay this
        // activity.
        stepDetector.listener = this;

        // Both button listeners receive this activity; the image toggle is handled separately by
        // ivStartStopOnClick.
        startButton.setOnClickListener(new StartClickListener(this));
        stopButton.setOnClickListener(new StopClickListener(this));

        // isPaused starts false, so this always takes the else branch on create: the play icon is
        // shown and isPaused becomes true, and the next tap starts counting.
        if (isPaused) {
            ivStartStop.setImageResource(R.drawable.ic_step_pause_ic);
            isPaused = false;
        } else {
            ivStartStop.setImageResource(R.drawable.ic_step_play_ic);
            isPaused = true;
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void ivStartStopOnClick(View v) {
        if (isPaused) {
            ivStartStop.setImageResource(R.drawable.ic_step_pause_ic);
            isPaused = false;
            stepsText.setText("0");
            steps = 0;
            // SENSOR_DELAY_FASTEST delivers samples as fast as the hardware allows; the time gap
            // check in onSensorChanged limits how often a step can count.
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_FASTEST);

        } else {
            ivStartStop.setImageResource(R.drawable.ic_step_play_ic);
            isPaused = true;
            sensorManager.unregisterListener(this);

        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            StepDetector stepDetector = this.stepDetector;
            long eventTimestamp = event.timestamp;
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            float[] values = {x, y, z};
            stepDetector.count++;
            // count is raised before indexing, so the slot count % 50 cycles 1..49, 0, 1 and so
            // on, and each new sample overwrites the oldest of the last 50.
            stepDetector.xValues[stepDetector.count % 50] = values[0];
            stepDetector.yValues[stepDetector.count % 50] = values[1];
            stepDetector.zValues[stepDetector.count % 50] = values[2];
            // Running averages over the last 50 samples estimate the gravity direction
            float[] averageValues = {f.SampleSums.sum(stepDetector.xValues) / Math.min(stepDetector.count, 50), f.SampleSums.sum(stepDetector.yValues) / Math.min(stepDetector.count, 50), f.SampleSums.sum(stepDetector.zValues) / Math.min(stepDetector.count, 50)};
            // The averages above divide by Math.min(count, 50), the number of samples written so
            // far capped at the buffer size; this loop then sums their squares for the vector
            // length.
            float squaredNorm = 0.0f;
            for (int i = 0; i < 3; i++) {
                squaredNorm += averageValues[i] * averageValues[i];
            }
            float norm = (float) Math.sqrt(squaredNorm);
            // averageValues becomes a unit vector along the mean acceleration, while norm keeps
            // its length.
            averageValues[0] = averageValues[0] / norm;
            averageValues[1] = averageValues[1] / norm;
            averageValues[2] = averageValues[2] / norm;
            // Projects the current sample onto the gravity direction and subtracts gravity's
            // length, leaving the extra acceleration along it: mean (0, 0, 9.8) and sample (0, 0,
            // 12) give 12 - 9.8 = 2.2.
            float magnitude = ((averageValues[0] * values[0]) + (averageValues[1] * values[1]) + (averageValues[2] * values[2])) - norm;
            int index = stepDetector.magnitudeIndex + 1;
            stepDetector.magnitudeIndex = index;
            // magnitudeIndex rises first, so the last 10 magnitudes rotate through slots index %
            // 10.
            stepDetector.magnitudes[index % 10] = magnitude;
            float magnitudeMean = f.SampleSums.sum(stepDetector.magnitudes);
            // A step is counted on an upward threshold crossing, at most once per 250 ms
            if (magnitudeMean > 50.0f && stepDetector.lastMagnitude <= 50.0f && eventTimestamp - stepDetector.lastStepTime > 250000000) {
                PedometerActivity pedometerActivity = (PedometerActivity) stepDetector.listener;
                pedometerActivity.steps++;
                pedometerActivity.stepsText.setText("" + pedometerActivity.steps);
                // event.timestamp is in nanoseconds, so 250000000 is the gap measured from this
                // step's time.
                stepDetector.lastStepTime = eventTimestamp;
            }
            // Stored on every event, counted or not, so a value that stays above 50 counts once
            // and must drop to 50 or below before the next crossing can count.
            stepDetector.lastMagnitude = magnitudeMean;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Counting ends with the screen. */
    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
