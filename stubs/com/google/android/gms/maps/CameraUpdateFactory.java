/*
 * Stand-in for Google Maps and Street View (play-services-maps), a map renderer backed by Google
 * services that is not rebuilt here. The fragments show a plain view and call back later on the
 * main looper with an object that records what the app tells it (position, marker, camera).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
