/*
 * Stand-in for Google Play services location (GoogleApiClient era), a device service that
 * can't be had here. It hands on to Android's LocationManager: the client connects at once,
 * the settings check reports whether a location provider is on, and the last location is the
 * newest fix LocationManager knows.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {
    private final Status status;

    public LocationSettingsResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
