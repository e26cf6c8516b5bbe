/*
 * Stand-in for Google Play services location (GoogleApiClient era), a device service that
 * can't be had here. It hands on to Android's LocationManager: the client connects at once,
 * the settings check reports whether a location provider is on, and the last location is the
 * newest fix LocationManager knows.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {
    /** SUCCESS when the GPS or network provider is on, else RESOLUTION_REQUIRED. */
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean on = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return new PendingResult<>(new LocationSettingsResult(
                new Status(on ? CommonStatusCodes.SUCCESS : CommonStatusCodes.RESOLUTION_REQUIRED)));
    }
}
