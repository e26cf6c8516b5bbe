/*
 * Stand-in for Google Maps and Street View (play-services-maps), a map renderer backed by Google
 * services that is not rebuilt here. The fragments show a plain view and call back later on the
 * main looper with an object that records what the app tells it (position, marker, camera).
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

public class SupportMapFragment extends PlainFragment {
    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
