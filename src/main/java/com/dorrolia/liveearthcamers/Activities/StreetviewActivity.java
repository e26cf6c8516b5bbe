package com.dorrolia.liveearthcamers.Activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrolia.liveearthcamers.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

/**
 * This class displays the street view and the map of the given latLng.
 */

public class StreetviewActivity extends AppCompatActivity {

    public PreferenceStore prefs;
    public LanguageHelper localeHelper;
    public Double latitude, longitude;
    public ViewPager viewPager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        localeHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        String languageCode = localeHelper.findLanguage(prefs.getLanguage()).code;
        Locale locale = new Locale(languageCode);
        config.setLocale(locale);
        resources.updateConfiguration(config, dm);
        setContentView(R.layout.activity_streetview); //keeping selected language in activity

        // Retrieve the latitude and longitude from the intent

        Intent intent = getIntent();
        // A missing extra defaults to 0, so an intent without coordinates opens at latitude 0,
        // longitude 0.
        latitude = intent.getDoubleExtra("lat",0);
        longitude = intent.getDoubleExtra("lng",0);

        // Create an instance of SectionsPagerAdapter
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        TabLayout tabLayout = findViewById(R.id.tab);
        // The adapter must be set before setupWithViewPager so the tabs are built from its page
        // count and titles.
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    // A pager adapter that returns a fragment corresponding to
    // one of the sections/tabs/pages.

   public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // Called to instantiate the fragment for the given page.

        @Override
        public Fragment getItem(int position) {
            // Position 0 builds the street fragment and position 1 the map fragment. Any other
            // position returns null, so this must stay in step with the page count below.
            StreetFragment streetFragment;
            MapFragment mapFragment;
            if (position == 0) {
                streetFragment = StreetFragment.newinstance(latitude, longitude);
                return streetFragment;

            } else if (position == 1) {
                mapFragment = MapFragment.newinstance(latitude, longitude);
                return mapFragment;
            }
            return null;
        }

        /**
         * This must equal the number of positions handled in getItem; raising it without adding a branch
         * there yields a null page.
         */
        @Override
        public int getCount() {
            // Show 2 total pages. 0 is street view, 1 is map
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position outside 0 and 1 is also titled "Map".
            switch (position) {
                case 0:
                    return "StreetView";
                case 1:
                    return "Map";
            }
            return "Map";
        }
    }

    // Fragment to display Street view

   public static class StreetFragment extends Fragment {

     // Returns a new instance of this fragment with the provided latitude and longitude

      static StreetFragment newinstance(Double latitude, Double longitude) {
           StreetFragment fragment = new StreetFragment();

            // Save the parameters
            Bundle args = new Bundle();
            // The keys "lat" and "lng" must match the ones read back when this fragment builds its
            // view. These differ from the keys MapFragment uses.
            args.putDouble("lat",latitude );
            args.putDouble("lng",longitude);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Initialize the fragment, set the proper layout resource
            View rootview = inflater.inflate(R.layout.fragment_street, container, false);
            Bundle args = getArguments();
            // Get the latitude and longitude based on the arguments
            Double lat = args.getDouble("lat");
            // attachToRoot is false above, so the inflated view is returned unattached and
            // placement is left to the container's owner.
            Double lng = args.getDouble("lng");

            return rootview;
        }
    }

    // Fragment to display Map

    public static class MapFragment extends Fragment {

       @Override
       public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Initialize the fragment, set the proper layout resource
            View rootview = inflater.inflate(R.layout.fragment_map, container, false);
            Bundle args = getArguments();

            // Get the latitude and longitude based on the arguments
            if(args != null){
                // These keys must match those written in newinstance below.
                double lat = args.getDouble("section_number");
                double lng = args.getDouble("section_number1");
            }
            return rootview;
        }

        /**
         * The framework recreates fragments through a public no-argument constructor, so this must
         * stay. The coordinates travel in the Bundle instead.
         */
        public MapFragment() { }

        public static MapFragment newinstance(Double latitude, Double longitude) {
            MapFragment fragment = new MapFragment();

            // Save the parameters
            Bundle args = new Bundle();
            args.putDouble("section_number",latitude );
            args.putDouble("section_number1",longitude);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
