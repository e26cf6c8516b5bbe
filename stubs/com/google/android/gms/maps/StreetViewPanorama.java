/*
 * Stand-in for Google Maps and Street View (play-services-maps), a map renderer backed by Google
 * services that is not rebuilt here. The fragments show a plain view and call back later on the
 * main looper with an object that records what the app tells it (position, marker, camera).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class StreetViewPanorama {
    public boolean streetNames, userNavigation, zoomGestures, panningGestures;
    public LatLng position;

    StreetViewPanorama() {
    }

    public void setStreetNamesEnabled(boolean enabled) {
        streetNames = enabled;
    }

    public void setUserNavigationEnabled(boolean enabled) {
        userNavigation = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setPanningGesturesEnabled(boolean enabled) {
        panningGestures = enabled;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
