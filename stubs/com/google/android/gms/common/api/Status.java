/*
 * Stand-in for Google Play services location (GoogleApiClient era), a device service that
 * can't be had here. It hands on to Android's LocationManager: the client connects at once,
 * the settings check reports whether a location provider is on, and the last location is the
 * newest fix LocationManager knows.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

public final class Status implements Result {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == CommonStatusCodes.SUCCESS;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    /** The resolution of a settings check is the system's location settings screen. */
    public void startResolutionForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
