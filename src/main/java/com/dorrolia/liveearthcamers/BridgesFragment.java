/*
 * Builds the bridges camera list and opens a chosen camera in ViewCameraActivity, showing an
 * interstitial ad first when one has finished loading. onCreateView fills the cameras list, starts
 * an interstitial request and hands the list to a CameraAdapter whose click callback stores the
 * tapped index in clickedPosition and calls showInterstitial. That method either shows the loaded
 * ad and waits for it to close or fail before calling show(), or calls show() at once. show()
 * requests the next interstitial and sends the clicked CameraObject's fields to the activity as
 * intent extras.
 */
package com.dorrolia.liveearthcamers;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrolia.liveearthcamers.Activities.ViewCameraActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Bridges fragment class
 */
public class BridgesFragment extends Fragment {
    /**
     * Shared with the adapter, so index i here is adapter position i, with ad-slot entries at
     * positions 2, 5, 8 and so on.
     */
    ArrayList<Object> cameras;
    /**
     * Replaced by each initAndLoadInterstitialAds call, so showInterstitial always checks the most
     * recently requested ad.
     */
    InterstitialAd mInterstitialAd;
    /**
     * clickedPosition is written by the click callback and read by show(), which may run later,
     * once the ad closes.
     */
    int clickedPosition, item = 0;
    Double lat, lng;

    /**
     * BridgesFragment Constructor
     */
    public BridgesFragment() {

    }

    /**
     * Creates a new fragment; the arguments are ignored
     */
    public static BridgesFragment newInstance(String param1, String param2) {
        return new BridgesFragment();
    }


    /**
     * onCreate method
     * @param savedInstanceState   //Instance save state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * onCreateView methods
     * @param inflater             //Inflator xml object
     * @param container            //ViewGroup
     * @param savedInstanceState   //Instance save state
     * @return                     //Returns View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bridges, container, false);
        // A fresh list is made each time the view is created, so initCameras below always finds it
        // empty and refills it. The adapter is handed this same list object.
        cameras = new ArrayList<>();
        initCameras();
        // Starting the request here gives the ad until the first tap to load; isLoaded stays false
        // until then.
        initAndLoadInterstitialAds();
        RecyclerView recyclerView = view.findViewById(R.id.recylr);
        // The RecyclerView's own size does not depend on its rows, so it can skip re-measuring
        // when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // CameraAdapter treats positions 2, 5, 8 and so on as ad rows, so initCameras must keep
        // its placeholders at exactly those indexes.
        CameraAdapter adapter = new CameraAdapter(getActivity(), cameras,
                new ItemClickListener() {
                    @Override
                    public void onPositionClicked(View view, int position) {
                        // Only camera rows get a click listener in the adapter, so this position
                        // never points at an ad-slot entry.
                        BridgesFragment.this.clickedPosition = position;
                        showInterstitial();


                    }
                });
        recyclerView.setAdapter(adapter);


        return view;
    }

    /**
     * initiate other activity
     */
    public  void show()
    {
        // Requests a new interstitial before leaving, so the next tap checks a fresh ad object
        // rather than the one just shown; it loads while the camera screen is open.
        initAndLoadInterstitialAds();
        // Every extra comes from the clicked CameraObject. This fragment sends type 4, where
        // FeaturesFragment sends 1.
        startActivity(new Intent(getActivity(), ViewCameraActivity.class)
        .putExtra("name",((CameraObject) cameras.get(clickedPosition)).getName())
        .putExtra("country",((CameraObject) cameras.get(clickedPosition)).getCountry())
        .putExtra("flag",((CameraObject) cameras.get(clickedPosition)).getFlg())
        .putExtra("lat",((CameraObject) cameras.get(clickedPosition)).getLat())
        .putExtra("lng", ((CameraObject) cameras.get(clickedPosition)).getLng())
        .putExtra("link",((CameraObject) cameras.get(clickedPosition)).getLink())
                .putExtra("img",((CameraObject) cameras.get(clickedPosition)).getImage())
        .putExtra("type",4));
    }

    /**
     * Shows the interstitial ad if loaded, then opens the camera view
     */
    private void showInterstitial() {
        // If the request from initAndLoadInterstitialAds has not finished or has failed, isLoaded
        // is false and the else branch opens the camera with no ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // This listener is set on the ad just shown; in this branch, closing the ad is what
            // triggers show().
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    show();

                }

                // A load failure reported by this ad object also leads to show(), so the tap still
                // reaches the camera.
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    show();

                }
            });
        }else {
           // No ready ad, so the camera opens straight away.
           show();
        }
    }

    /**
     * InitAndLoadInterstitialAds method
     */
    private void initAndLoadInterstitialAds() {
        // Builds a new object on each call; the earlier one and any listener on it are no longer
        // held by this field.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * initialise camera objects
     */
    private void initCameras() {
        // Entries are appended in display order, eighteen in all: two cameras then one ad-slot
        // entry, six times over, so the ad-slot entries land at indexes 2, 5, 8, 11, 14 and 17.
        if (cameras.size() == 0) {
            cameras.add(new CameraObject("Bol'shoy Moskvoretskiy Most", 55.7488368, 37.6243611, "11ez0eBTVZCT8bpYHK9U0qEXvYoUb2akP",
                    "http://203.0.113.1:81/mjpg/video.mjpg",
                    "Moscow, Russia",
                    R.drawable.russia));

            cameras.add(new CameraObject("876 Centerton Rd",39.9919825,-74.8769457,"1gEXplyJr6O6onew_12WcSgwe3oSm4fRn","http://203.0.113.2:9000/cam_1.cgi","Mount Laurel,Usa",
                    R.drawable.etats_unis));
            // Index 2 ad-slot entry: the adapter binds a banner at this index, so its empty
            // strings and 1.0 coordinates are never displayed or sent to the activity.
            cameras.add(new CameraObject("",1.0,1.0,"","","",2));

            // Index 3, the first camera row after the first banner.
            cameras.add(new CameraObject("Street Svetozara Markovica 47", 44.8010344, 20.3719265, "14s5TRN34Qf0AQn_fwyqXTIat_N5VqiGp",
                    "http://203.0.113.3:8080/cam_1.cgi",
                    "Belgrade, Serbia",
                    R.drawable.serbie));

            cameras.add(new CameraObject("Tha Kradan, Si Sawat District",14.4049116,99.1280098,"16GG_LkF_IlaJ8I7GUMuxYQ00Bg4j2W0P",
                    "http://cctvsnr.egat.com/mjpg/video.mjpg?camera=1","Kanchanaburi,Thailand",R.drawable.thailande));

            // Index 5 ad-slot entry for the second banner row.
            cameras.add(new CameraObject("",1.0,1.0,"","","",3));

            cameras.add(new CameraObject("12045 Roosevelt Rd", 41.861035, -87.9537032, "1z1RJiyreb9nvpkEom2jsdIlYX4xK8Pvw",
                    "http://203.0.113.4/mjpg/video.mjpg?resolution=480x360",
                    "Elmhurst, USA ",
                    R.drawable.etats_unis));



            cameras.add(new CameraObject("4 Chome Kitashinjuku Shinjuku", 34.6462989, 135.1327164, "12JyGrG09IrTHQ0vAA_eDz2Zaw4RutJj7",
                    "http://203.0.113.5/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
                    "Tokyo,Japan",
                    R.drawable.japan));
            // Index 8 ad-slot entry. Removing or inserting any entry shifts everything after it by
            // one, so a camera would land on an ad index and never be displayed, while an ad-slot
            // entry would be bound as a camera row.
            cameras.add(new CameraObject("",1.0,1.0,"","","",4));

            cameras.add(new CameraObject("104 Kingsway Road", 49.2601718, -123.1001946, "1BIb9IbOznlBD_mc1VhwTnFGujx08qe_U",
                    "http://203.0.113.6/mjpg/video.mjpg",
                    "Vancouver,Canada",

                    R.drawable.canada));

            cameras.add(new CameraObject("Schiffbrücke 56, 24939", 54.7932369, 9.4342269, "1OvcjP1bT7OVSNPKS-1ybl2WlrkSP1Np1",
                    "http://203.0.113.7/mjpg/video.mjpg?resolution=480x360",
                    "Flensburg, Germany",

                    R.drawable.germny));
            // Index 11 ad-slot entry.
            cameras.add(new CameraObject("",1.0,1.0,"","","",2));

            cameras.add(new CameraObject("New Port Bridge", 41.5035953, -71.3420923, "1kRlUnmL0SmguTkW3jjusTCYo65IJzL6C",
                    "http://203.0.113.8/mjpg/video.mjpg?resolution=480x360",
                    "New Port, USA",
                    R.drawable.etats_unis));

            cameras.add(new CameraObject("Boulevard du Général Leclerc", 48.8888295, 2.2365395, "1_s4Xw0HNaapp3eGFchDa-Gv2-h7lEJlF",
                    "http://203.0.113.9:8080/mjpg/video.mjpg?resolution=480x360",
                    "Puteaux, France",
                    R.drawable.france_img
                    ));

            // Index 14 ad-slot entry.
            cameras.add(new CameraObject("",1.0,1.0,"","","",3));

            cameras.add(new CameraObject("Milsons Point NSW 2061", -33.8490497, 151.2106144, "13ZgP-ttZSJY5_M8e9NCaigDmV7uelfe5",
                    "http://203.0.113.10:8888/mjpg/video.mjpg",
                    "Australia",
                    R.drawable.australia));

            cameras.add(new CameraObject("Boulevard du Général Leclerc", 48.8888295, 2.2365395, "1_s4Xw0HNaapp3eGFchDa-Gv2-h7lEJlF",
                    "http://203.0.113.9:8080/mjpg/video.mjpg?resolution=480x360",
                    "Puteaux, France", R.drawable.france_img
                    ));
            // Index 17, the last ad-slot entry; the list ends at 18 entries, below the adapter's
            // highest ad position, 32.
            cameras.add(new CameraObject("",1.0,1.0,"","","",3));

        }
    }

}
