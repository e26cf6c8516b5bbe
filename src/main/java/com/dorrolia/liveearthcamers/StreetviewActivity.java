/*
 * Shows one location, taken from the "lat" and "lng" intent extras, in two tabs: a Street View
 * panorama and a map with a marker at the same point. The activity keeps the coordinates and hands
 * them to each tab fragment through its newInstance argument bundle. Each fragment reads its
 * bundle back in onCreateView and asks its embedded Google Maps fragment for an async callback.
 * That callback then applies the stored coordinates to the panorama or the map.
 */
package com.dorrolia.liveearthcamers;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class StreetviewActivity extends AppCompatActivity {
String name;
    private ViewPager mViewPager;
    /**
     * Boxed copies of the intent coordinates. onCreate assigns them before the adapter exists, so
     * the Double-to-double unboxing in the fragments' newInstance never sees null here.
     */
    Double lat, lng;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streetview);

        // A missing extra falls back to 0, so absent coordinates give the point (0, 0).
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);

        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        TabLayout tabLayout = findViewById(R.id.tab);

        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Inner rather than static so getItem can read the activity's lat and lng fields.
     * FragmentPagerAdapter calls getItem only when the fragment for a page does not already exist
     * in the fragment manager.
     */
    public class TabsPagerAdapter extends FragmentPagerAdapter {

        public TabsPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 is the Street View tab and position 1 is the map. Because getCount
            // returns 2, the ViewPager never asks for another position, so the null return below
            // is not reached through it.
            if (position == 0)
                return StreetViewTabFragment.newInstance(lat,lng);
            else if (position == 1)
                return MapTabFragment.newInstance(lat,lng);

            return null;
        }

        @Override
        public int getCount() {
            // Must match the positions handled in getItem and getPageTitle.
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            // Every position other than 0 is titled "Map", matching getItem's second page.
            if (position == 0)
                return "StreetView";
            else
                return "Map";
        }
    }

    /**
     * Static so the framework can recreate it through the empty constructor. The coordinates
     * survive recreation only through the arguments bundle.
     */
    public static class StreetViewTabFragment extends Fragment implements OnStreetViewPanoramaReadyCallback {

            private StreetViewPanorama mStreetViewPanorama;
            /**
             * Filled from the arguments in onCreateView and read later in
             * onStreetViewPanoramaReady.
             */
            double lat = 0, lng = 0;
        private static final String ARG_LAT = "lat";
        private static final String ARG_LNG = "lng";


        /**
         * The framework needs a public no-argument constructor to re-instantiate the fragment.
         */
        public StreetViewTabFragment() {
        }

        /**
         * Unboxes the Double parameters into the bundle under ARG_LAT and ARG_LNG, so a null
         * argument would throw here.
         */
        public static StreetViewTabFragment newInstance(Double lat, Double lng) {
            StreetViewTabFragment fragment = new StreetViewTabFragment();
            Bundle args = new Bundle();
            args.putDouble(ARG_LAT, lat);
            args.putDouble(ARG_LNG, lng);

            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_street, container, false);

            // Finds the panorama fragment declared in fragment_street by its id. The cast requires
            // that layout entry to be a SupportStreetViewPanoramaFragment.
            SupportStreetViewPanoramaFragment streetViewPanoramaFragment =
                    (SupportStreetViewPanoramaFragment) getChildFragmentManager()
                            .findFragmentById(R.id.streetviewpanorama);
            // Depends on arguments set by newInstance; this read has no null check, unlike the one
            // in MapTabFragment.
            lat = getArguments().getDouble(ARG_LAT);
            lng = getArguments().getDouble(ARG_LNG);

            // The panorama is configured later, in onStreetViewPanoramaReady, once Maps delivers
            // it.
            streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);

            return rootView;
        }

        @Override
        public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
            mStreetViewPanorama = streetViewPanorama;

            mStreetViewPanorama.setStreetNamesEnabled(true);
            mStreetViewPanorama.setUserNavigationEnabled(true);
            mStreetViewPanorama.setZoomGesturesEnabled(true);
            mStreetViewPanorama.setPanningGesturesEnabled(true);

            // Street View searches for a panorama near this point rather than requiring one at the
            // exact coordinates.
            mStreetViewPanorama.setPosition(new LatLng(lat, lng));
        }


    }

    public static class MapTabFragment extends Fragment implements OnMapReadyCallback {

        GoogleMap map;
        double lat, lng;
        /**
         * These keys differ from StreetViewTabFragment's. Each fragment reads back only what its
         * own newInstance wrote, so the keys only need to agree within this class.
         */
        private static final String ARG_LAT = "section_number";
        private static final String ARG_LNG = "section_number1";
        public MapTabFragment() {
        }
        public static MapTabFragment newInstance(Double lat, Double lng) {
            MapTabFragment fragment = new MapTabFragment();
            Bundle args = new Bundle();
            args.putDouble(ARG_LAT, lat);
            args.putDouble(ARG_LNG, lng);

            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_map, container, false);

            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            // onMapReady arrives asynchronously and reads lat and lng, which are set a few lines
            // below in the same onCreateView.
            mapFragment.getMapAsync(this);

            // Without arguments, lat and lng keep their default of 0.
            if (getArguments() != null) {
                lat = getArguments().getDouble(ARG_LAT);
                lng = getArguments().getDouble(ARG_LNG);
            }

            return rootView;
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            map = googleMap;
            map.getUiSettings().setRotateGesturesEnabled(true);
            map.getUiSettings().setZoomGesturesEnabled(true);
            map.getUiSettings().setCompassEnabled(true);
            map.getUiSettings().setMapToolbarEnabled(true);
            map.getUiSettings().setMyLocationButtonEnabled(false);
            // The marker and the camera target below use the same point, so the marker opens at
            // the centre of the view.
            map.addMarker(new MarkerOptions().position(new LatLng(lat,lng)));
            map.setBuildingsEnabled(true);
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(lat,lng))      // Sets the center of the map to the location
                    .zoom(4)                   // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(30)                   // Sets the tilt of the camera to 30 degrees
                    .build();                   // Creates a CameraPosition from the builder
            // Animates from the map's starting camera to this position instead of jumping straight
            // to it.
            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        }
    }
}
