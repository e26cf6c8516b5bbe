/*
 * Stand-in for Google Play services location (GoogleApiClient era), a device service that
 * can't be had here. It hands on to Android's LocationManager: the client connects at once,
 * the settings check reports whether a location provider is on, and the last location is the
 * newest fix LocationManager knows.
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/** A result that is already known; the callback hears it on the main looper. */
public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
