/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is a remote ad
 * service and is not rebuilt here. Every request ends, on the main looper, in its failure
 * callback with ERROR_CODE_NO_FILL, as an ad server with no fill answers, so the app's own
 * fallback paths run.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Delivers a callback later on the main thread, as the SDK does. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
