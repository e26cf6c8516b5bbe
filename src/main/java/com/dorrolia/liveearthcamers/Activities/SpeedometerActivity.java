/*
 * Shows the device's current speed on a gauge and in text, and keeps a persistent top, minimum and
 * running-average speed in preference storage. onCreate applies the stored language and loads ads
 * unless the user is premium. It also builds the Google API client and a high-accuracy location
 * request, and asks for location permission when neither fine nor coarse access is held. onStart
 * connects the client, and onConnected then hands a settings check for that request to
 * LocationTaskListener; onRequestPermissionsResult repeats that check when the client is already
 * connected. Each fix reaching onLocationChanged updates the gauge, the three stats and their
 * labels, and onStop disconnects the client and removes this listener.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.dorrolia.liveearthcamers.R;
import com.github.anastr.speedviewlib.SpeedView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import helpers.InterstitialLoadCallback;
import helpers.LocationTaskListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import h3.NativeAdListener;

import w3.NativeAdLoader;

import r3.AdChecker;

import q3.LanguageHelper;
import q3.PreferenceStore;

public class SpeedometerActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {


    public static final int DEFAULT_VALUE = 0;
    public LanguageHelper localeHelper;
    public PreferenceStore prefs;
    public Location lastLocation;
    public LocationRequest locationRequest;
    public GoogleApiClient googleApiClient;
    public LocationManager locationManager;
    /**
     * Name of the provider chosen by getBestProvider in onCreate, later passed to
     * getLastKnownLocation.
     */
    public String provider;
    public TextView speedText, topSpeedText, minSpeedText, averageSpeedText;

    /**
     * Loading is asynchronous and this field stays null until something assigns it; back and home
     * show the ad only when it is non-null.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    public AdChecker adGate;

    @Override
    @SuppressLint("SetTextI18n")
    public void onConnected(Bundle connectionHint) {

        try {
            ArrayList<LocationRequest> requests = new ArrayList<>();
            // The guard keeps a null request out of the list, so the settings request is built
            // from whatever request exists.
            if (locationRequest != null)
                requests.add(locationRequest);
            LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
            // The outcome of the settings check goes to LocationTaskListener, which is given this
            // activity.
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest).setResultCallback(new LocationTaskListener(this));
        } catch (Exception e) {
            // Failures are printed and swallowed; the activity keeps running without a settings
            // result.
            e.printStackTrace();
        }
    }


    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        localeHelper = new LanguageHelper();


        // Sets the stored language on the configuration before setContentView, so the layout
        // inflated below resolves its strings in that locale.
        Resources resources = this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(localeHelper.findLanguage(prefs.getLanguage()).code));
        resources.updateConfiguration(configuration, metrics);

        setContentView(R.layout.activity_speedometer);
        adGate = new AdChecker(this);

        speedText = findViewById(R.id.tvSpeed);
        SpeedView speedView = findViewById(R.id.speedView);
        minSpeedText = findViewById(R.id.tvMinSpeed);
        topSpeedText = findViewById(R.id.tvTopSpeed);
        averageSpeedText = findViewById(R.id.tvAverageSpeed);


        adContainer = findViewById(R.id.fl_adplaceholder);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Premium users get no interstitial or native ad and the ad container is collapsed with
        // GONE.
        if (!adGate.isPremium()) {
            String key = getString(R.string.interstitialAd);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The interstitial is loaded now so it can be shown later when the user leaves through
            // back or home.
            InterstitialAd.load(this, key, adRequest, new InterstitialLoadCallback(this));

            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
            adLoader.loadAd(new AdRequest.Builder().build());
            nativeAdLoader.listener = new NativeAdListener(this);
            adContainer.setVisibility(View.VISIBLE);

        } else {
            adContainer.setVisibility(View.GONE);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Speedometer");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Built only when absent; the client is connected in onStart and disconnected in onStop.
        if (googleApiClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addConnectionCallbacks(this);
            builder.addApi(LocationServices.API);

            googleApiClient = builder.build();
        }
        locationRequest = new LocationRequest();
        // Asks for updates every 5 s (5 * 1000 ms), never faster than every 3 s, at high accuracy;
        // this is the request checked in onConnected.
        locationRequest.setInterval(5 * 1000);
        locationRequest.setFastestInterval(3 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // Passing false lets a provider be chosen even when it is currently disabled.
        provider = locationManager.getBestProvider(criteria, false);


        // Permission is requested only when neither fine nor coarse access is held, since either
        // one is enough to go on; the early return skips the last-known lookup until permission
        // exists.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            // The answer arrives in onRequestPermissionsResult, which does not look at request
            // code 0.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            return;
        }

        Location location = locationManager.getLastKnownLocation(provider);

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onLocationChanged(Location location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        float speedf = location.getSpeed();
        // m/s to km/h
        double speed = location.getSpeed() * 18 / 5;

        // 00.00 pads to two integer and two fraction digits: 10 m/s becomes 36 km/h and prints
        // 36.00, while 1.5 m/s becomes 5.4 and prints 05.40.
        DecimalFormat format = new DecimalFormat("00.00");
        String formattedSpeed = format.format(speed);

        // Top and min are compared against stored values, so they carry over between sessions; a
        // new extreme is written back as a float.
        if (speed > prefs.getTopSpeed()) {
            prefs.editor.putFloat("topSpeed", (float) speed);
            prefs.editor.apply();
        }
        if (speed < prefs.getMinSpeed()) {
            prefs.editor.putFloat("minSpeed", (float) speed);
            prefs.editor.apply();
        }
        // These labels show the stored floats as they are, without the 00.00 format used for the
        // current and average values.
        topSpeedText.setText("Top Speed : " + prefs.getTopSpeed());
        minSpeedText.setText("Min Speed : " + prefs.getMinSpeed());
        speedText.setText("" + formattedSpeed);
        ((SpeedView) findViewById(R.id.speedView)).speedTo((float) speed);

        // Sum and count are kept in preferences and each fix adds its speed and one more reading;
        // readings of 36 and 54 give sum 90, count 2 and average 45.00.
        float speedSum = (float) (prefs.getSpeedSum() + speed);
        prefs.editor.putFloat("speedSum", speedSum);
        prefs.editor.apply();
        int speedCount = prefs.getSpeedCount() + 1;
        prefs.editor.putInt("speedCount", speedCount);
        prefs.editor.apply();
        double avgSpeed = (prefs.getSpeedSum() / prefs.getSpeedCount());
        DecimalFormat decimalFormat = new DecimalFormat("00.00");
        String averageString = decimalFormat.format(avgSpeed);
        averageSpeedText.setText("Average : " + averageString);
        Log.e("Speed1", "Top " + prefs.getTopSpeed() + " min " + prefs.getMinSpeed() + " average " + (double) prefs.preferences.getFloat("avgSpeed", 0.0F));

    }

    /** Once location is allowed, the settings check runs again and starts the updates. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // onConnected is called with a null hint, which it does not read; if the client is not yet
        // connected, the check runs anyway once connection completes.
        if (googleApiClient.isConnected()) {
            onConnected(null);
        }
    }

    @Override
    public void onStatusChanged(String providerName, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String providerName) {

    }

    @Override
    public void onProviderDisabled(String providerName) {

    }

    @Override
    public void onStart() {
        // Connecting leads to onConnected, which starts the location settings check.
        googleApiClient.connect();
        super.onStart();
    }


    @Override
    public void onStop() {
        googleApiClient.disconnect();
        // Unregisters this activity as a LocationManager listener when the screen is no longer
        // visible.
        locationManager.removeUpdates(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // When the ad is shown the activity is not finished here; without a loaded ad, or for
        // premium users, back closes the screen.
        if (!adGate.isPremium() && interstitialAd != null) interstitialAd.show(SpeedometerActivity.this);
        else finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like back, and the call still falls through to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            if (!adGate.isPremium() && interstitialAd != null)
                interstitialAd.show(SpeedometerActivity.this);
            else finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
