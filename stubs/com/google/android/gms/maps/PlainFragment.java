/*
 * Stand-in for Google Maps and Street View (play-services-maps), a map renderer backed by Google
 * services that is not rebuilt here. The fragments show a plain view and call back later on the
 * main looper with an object that records what the app tells it (position, marker, camera).
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** What the map and Street View fragments show here: an empty view. */
abstract class PlainFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
