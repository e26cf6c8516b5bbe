/*
 * Lets the user share their current position as a map link. Coordinates come from two sources that
 * both overwrite latitude and longitude. One is LocationManager, which delivers the last known fix
 * and then updates every 5 seconds when a location permission is already granted in onCreate. The
 * other is the Play services client, which checks location settings on connection and then reads
 * the fused last location. The client connects in onStart and disconnects in onStop, and
 * LocationManager updates are removed in onDestroy. Until either source reports, both coordinates
 * stay 0.0, and that is what a share sends.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;


import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import q3.LanguageHelper;
import q3.PreferenceStore;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class ShareLocationActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Used only to build the settings check in onConnected; nothing here requests updates with it.
     */
    public LocationRequest locationRequest;
    public GoogleApiClient apiClient;
    public Location lastLocation;
    /**
     * latitude and longitude hold the newest fix from either source, and whichever writes last
     * wins.
     */
    public double latitude;
    public LocationManager locationManager;
    public double longitude;
    public String provider;

    public PreferenceStore settingsStore;
    public LanguageHelper localeMapper;


    /**
     * Wired to the button by ShareLocationActivity_ViewBinding, which forwards debounced clicks
     * here.
     */
    @OnClick({R.id.btnShareLocation})
    public void btnShareLocationOnClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // Coordinates are appended as plain doubles followed by zoom 15; for example latitude
            // 48.85 and longitude 2.35 end the text with "@48.85,2.35,15z".
            intent.putExtra(Intent.EXTRA_TEXT, "\nHi, I'm here\n\nhttps://www.google.com/maps/@" + this.latitude + "," + this.longitude + ",15z");


            // The chooser lets the user pick any app that accepts a plain-text ACTION_SEND.
            startActivity(Intent.createChooser(intent, "Share location via"));
        } catch (Exception unused) {
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        try {
            // The settings request is built from the single LocationRequest made in onCreate; if
            // that is null, the list stays empty.
            ArrayList requests = new ArrayList();
            LocationRequest request = this.locationRequest;
            if (request != null) {
                requests.add(request);
            }
            LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
            // The callback runs asynchronously. Only a SUCCESS status goes on to read the
            // location; any other status returns without reading it or asking for permission.
            LocationServices.SettingsApi.checkLocationSettings(this.apiClient, locationSettingsRequest).setResultCallback(new ResultCallback() {
                @Override
                public void onResult(Result result) {
                    LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
                    int statusCode = locationSettingsResult.getStatus().getStatusCode();
                    if (statusCode != CommonStatusCodes.SUCCESS) {
                        return;
                    }
                    boolean hasPermissions = false;
                    // Either the fine or the coarse permission is enough, as in onCreate.
                    if (ContextCompat.checkSelfPermission(ShareLocationActivity.this.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(ShareLocationActivity.this.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        hasPermissions = true;
                    }
                    if (hasPermissions) {
                        FusedLocationProviderApi fusedLocationApi = LocationServices.FusedLocationApi;
                        // getLastLocation can return null, for example with no recent fix, in
                        // which case the current coordinates are kept.
                        ShareLocationActivity.this.lastLocation = fusedLocationApi.getLastLocation(ShareLocationActivity.this.apiClient);
                        Location location = ShareLocationActivity.this.lastLocation;
                        if (location != null) {
                            try {
                                ShareLocationActivity.this.latitude = location.getLatitude();
                                ShareLocationActivity.this.longitude = location.getLongitude();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (ShareLocationActivity.this.lastLocation != null) {
                                ShareLocationActivity.this.latitude = ShareLocationActivity.this.lastLocation.getLatitude();
                                ShareLocationActivity.this.longitude = ShareLocationActivity.this.lastLocation.getLongitude();
                                return;
                            }
                        }
                        return;
                    }
                    // Reached only when neither permission is granted; request code 100 tells this
                    // request apart from the one made in onCreate with code 0.
                    ActivityCompat.requestPermissions(ShareLocationActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 100);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settingsStore=new PreferenceStore(this);
        localeMapper=new LanguageHelper();

        // Apply the saved app language
        Resources resources=getResources();
        DisplayMetrics displayMetrics=resources.getDisplayMetrics();
        Configuration configuration=resources.getConfiguration();
        configuration.setLocale(new Locale(localeMapper.findLanguage(settingsStore.getLanguage()).code));
        resources.updateConfiguration(configuration,displayMetrics);

        setContentView(R.layout.activity_share_location);
        ButterKnife.bind(this, getWindow().getDecorView());
        // apiClient is always null for a new instance at this point, so each onCreate builds a
        // client; onStart, which follows, connects it.
        if (this.apiClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addConnectionCallbacks(this);
            builder.addApi(LocationServices.API);
            this.apiClient = builder.build();
        }
        // The 5000 ms interval, 3000 ms fastest interval and high accuracy feed only the settings
        // check in onConnected.
        LocationRequest request = new LocationRequest();
        request.setInterval(5000);
        request.setFastestInterval(3000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest = request;
        this.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Passing false lets getBestProvider choose a provider even if it is currently disabled.
        this.provider = this.locationManager.getBestProvider(new Criteria(), false);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A cached fix is applied at once, so the share button has coordinates before the
            // first update arrives.
            Location last = this.locationManager.getLastKnownLocation(this.provider);
            if (last != null) {
                onLocationChanged(last);
            }
            // Later fixes keep the shared coordinates current until the screen is closed.
            this.locationManager.requestLocationUpdates(this.provider, 5000, 0, this);
            return;
        }
        // Without either permission, no updates are registered on this path; INTERNET is requested
        // together with the two location permissions, under request code 0.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 0);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onLocationChanged(Location location) {
        // Overwrites both coordinates, including those set by the fused path in onConnected.
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

    @Override
    public void onProviderDisabled(String providerName) {
    }

    @Override
    public void onProviderEnabled(String providerName) {
    }

    @Override
    public void onStart() {
        // connect() is called before super.onStart(); onConnected follows once the connection
        // succeeds.
        this.apiClient.connect();
        super.onStart();
    }

    @Override
    public void onStatusChanged(String providerName, int status, Bundle extras) {
    }

    @Override
    public void onDestroy() {
        // Unregisters this listener so LocationManager sends no updates after the activity is
        // destroyed.
        this.locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Pairs with connect in onStart, so each return to the screen reconnects and runs
        // onConnected again.
        this.apiClient.disconnect();
        super.onStop();
    }
}
