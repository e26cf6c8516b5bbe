/*
 * Shows a list of junction cameras with interstitial ads shown between taps. onCreateView builds a
 * 27-entry list, starts loading an interstitial and wires a CameraAdapter whose row taps store the
 * index in clickedPosition and call showInterstitial. That method either shows the loaded ad and
 * waits for its close callback, or goes on at once; both paths end in show(), which loads the next
 * ad and opens ViewCameraActivity with the tapped camera's data. clickedPosition and
 * mInterstitialAd are the state shared across these steps.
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

public class JunctionsFragment extends Fragment {

    /**
     * Holds camera entries and empty placeholder entries in one list. Any index a user can tap
     * must hold a CameraObject, because show() casts it.
     */
    ArrayList<Object> cameras;
    /**
     * Written by the tap listener and read by show(), which may run later from the ad's close
     * callback. It keeps the last tapped row until the next tap.
     */
    int clickedPosition;
    int item=0;
    Double lat,lng;
    /**
     * Replaced on every call to initAndLoadInterstitialAds, so it always refers to the most
     * recently requested ad.
     */
    InterstitialAd mInterstitialAd;

    public JunctionsFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment through the empty constructor and sets no arguments bundle on it.
     */
    public static JunctionsFragment newInstance(String param1, String param2) {
        JunctionsFragment fragment = new JunctionsFragment();


        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Runs again each time the fragment's view is rebuilt, which repeats the list build, the ad
     * request and the adapter setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_junctions, container, false);


        // A new empty list is made on each view creation, so initCameras always rebuilds all 27
        // entries when the view is recreated.
        cameras = new ArrayList<>();




        // The list must be filled before the adapter is made, because the adapter is given this
        // list.
        initCameras();

        // Loading starts here so an ad may be ready by the first tap. If it is not, the tap goes
        // straight to the camera.
        initAndLoadInterstitialAds();

        RecyclerView recyclerView = v.findViewById(R.id.recylr);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The anonymous listener captures this fragment, so a tap updates this fragment's
        // clickedPosition and uses its current ad.
        recyclerView.setAdapter(new CameraAdapter(getActivity(), cameras, new ItemClickListener() {
            @Override
            public void onPositionClicked(View view, int position) {
                clickedPosition = position;
                showInterstitial();
            }
        }));
        return v;
    }

    public void show(){
        // Each InterstitialAd object can be shown only once, so a new one is loaded here for the
        // next tap. The extras all come from cameras.get(clickedPosition), which must be a
        // CameraObject.
        initAndLoadInterstitialAds();
        // Extras are read by key in ViewCameraActivity. The fixed "type" value 3 is sent with
        // every camera from this list.
        startActivity(new Intent(getActivity(),ViewCameraActivity.class).putExtra("name",((CameraObject)cameras.get(clickedPosition)).getName())
                .putExtra("country",((CameraObject)cameras.get(clickedPosition)).getCountry())
                .putExtra("flag",((CameraObject)cameras.get(clickedPosition)).getFlg())
                .putExtra("lat",((CameraObject)cameras.get(clickedPosition)).getLat())
                .putExtra("lng",((CameraObject)cameras.get(clickedPosition)).getLng())
                .putExtra("link",((CameraObject)cameras.get(clickedPosition)).getLink())
                .putExtra("img",((CameraObject)cameras.get(clickedPosition)).getImage())
                .putExtra("type",3));
    }

    private void showInterstitial() {
        // Show the ad if it's ready, otherwise open the camera directly.
        if (mInterstitialAd.isLoaded()) {
            // The listener is attached right after show(). The close callback fires only when the
            // user dismisses the ad, and it is what leads on to the camera.
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Going on only after the ad is closed keeps the camera screen from opening
                    // underneath the ad.
                    show();

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Also goes on to the camera, so a failure reported to this listener does not
                    // leave the tap without a result.
                    show();
                }
            });
        } else {
            // No ad is ready, so the camera opens at once and show() starts a new ad load for the
            // next tap.
            show();

        }




    }

    /**
     * Each call makes a new InterstitialAd and drops the old one, so a previous ad's listener no
     * longer matters once this runs.
     */
    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new InterstitialAd(getActivity());
        // The ad unit id comes from the string resource intersial, which the adapter also reads.
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                 .build();

        // Load the InterstitialAd with the ad request.
        mInterstitialAd.loadAd(adRequest);
    }


    private void initCameras() {
        // onCreateView always passes a freshly made list, so this check passes on each view
        // creation. Calling it again on a filled list adds nothing.
        if (cameras.size()==0) {
            // Camera rows sit at indices 0, 1, 3, 4, 6, 7 and so on, two between each pair of
            // placeholders. Index 0 here is the first tappable row.
            cameras.add(new CameraObject("Ulitsa Sverdlova",57.8169382,28.3341031,"16nPj0RATGIp6ta3Ka58-RM0UyAyr8U_I","http://91.201.117.136/mjpg/video.mjpg?camera=1","Russia",R.drawable.russia));
            cameras.add(new CameraObject("Metro A Skalka Na Padesátém 100",49.2197081,17.6409348,"17cvzoskDOs2Hml5eD9HgTI0YJU2oSZoW","http://91.187.63.35:88/mjpg/video.mjpg?camera=1","Czech Republic",R.drawable.rep_tcheque));
            // Entries with empty text fall at every third index from 2 (2, 5, 8, ... 26, nine in
            // all). These match the positions CameraAdapter renders as ad rows, so inserting
            // or removing a camera moves every later one out of step.
            cameras.add(new CameraObject("",1.0,1.0,"","","",2));
            cameras.add(new CameraObject("Széchenyi tér 16, 6720",46.252543,20.149038,"1w1Ti0PyVHimn6XEOBn1YpTvwo5cjeUal","http://46.35.192.141/mjpg/video.mjpg","Hungary",R.drawable.hongrie));
            cameras.add(new CameraObject("Jaarbeursplein 6A, 3521 AL",52.0905997,5.1042623,"1xNQEb4kZL9apnr7T62uIB9imaeFfKPN2","http://82.217.124.150:8080/cam_1.cgi","Netherlands",R.drawable.luxembourg));
            // Second placeholder, index 5. Its last argument (3) differs from the first one's (2),
            // and the values 2, 3, 4 repeat along the list.
            cameras.add(new CameraObject("",1.0,1.0,"","","",3));
            cameras.add(new CameraObject("Testvérvárosok útja 13, 2100",47.6039589,19.3557308,"1deQI0vVPrJ26B5OZTokjN4iDFBFPj11R","http://87.101.127.24/axis-cgi/mjpg/video.cgi?camera=1","Hungary",R.drawable.hongrie));
            cameras.add(new CameraObject("Skovgårdsvænget 392,Tranbjerg J",56.1122306,10.1568926,"1vd0JODRUIhXoOsH5EciPl4aeEiNwd2_j","http://62.242.189.219/mjpg/video.mjpg","Denmark",R.drawable.danemark));

            // Index 8 placeholder. Counting from 2 in steps of 3 gives 2, 5, 8, 11, 14, 17, 20,
            // 23, 26 for the nine empty entries.
            cameras.add(new CameraObject("",1.0,1.0,"","","",4));
            cameras.add(new CameraObject("Heuweg 40, 44339 Dortmund Eving",51.5766267,7.4667148,"1I8BQOlMDiW7c9jwyoC4KfHhHQzR3lEkE","http://78.94.169.96:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER","Germany",R.drawable.germny));
            cameras.add(new CameraObject("40 West Street,Mississauga Ontario",43.6610427,-79.3400096,"1fb1kEyaFyNblMcmvVxOUfFxbW76YE9id","http://192.82.150.11:8083/mjpg/video.mjpg","Canada",R.drawable.canada));

            cameras.add(new CameraObject("",1.0,1.0,"","","",2));
            cameras.add(new CameraObject("1 Maja 60, 19-335",53.6463553,22.4535172,"1BynKHjSPlRDNCGle1CvzW_TJlTUsjeCN","http://91.245.82.232/GetData.cgi?CH=1","Poland",R.drawable.pologne));
            cameras.add(new CameraObject("Lagerstrasse 1",47.376352,8.5352987,"14Ta7M1dQKYDOPrK5xr4UzwmlVSEbjzzX","http://213.180.175.135/mjpg/video.mjpg?camera=1","Switzerland",R.drawable.swaziland));

            // Index 14 placeholder. From here the pattern continues unchanged to the end of the
            // list.
            cameras.add(new CameraObject("",1.0,1.0,"","","",3));
            cameras.add(new CameraObject("Metro Gostiny Dvor",59.9321911,30.3275543,"1muE0tepY4zxKVob9_Bj6rJZ7BMkGbopV","http://94.72.19.58/mjpg/video.mjpg?camera=1","Russia",R.drawable.russia));
            cameras.add(new CameraObject("Jurowiecka",53.1360894,23.1651317,"1VYPBUbw4E-slyhfndv1s9vUwqL7FVX95","http://83.142.61.30:8081/axis-cgi/mjpg/video.cgi","Poland",R.drawable.pologne));
            cameras.add(new CameraObject("",1.0,1.0,"","","",2));
            cameras.add(new CameraObject("395-0804 Nagano",35.5202146,137.8275265,"1ALiEC73zVTH6s9gw6hhSNDHFeMO4gQOt","http://220.254.197.209/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000","Japan",R.drawable.japan));
            cameras.add(new CameraObject("751 W Van Buren St",41.876425,-87.6459068,"1Bh1I0Ks-ywwbALy0LgNJ0xwh__S6utL3","http://131.193.91.50/mjpg/video.mjpg?resolution=480x360","United States",R.drawable.etats_unis));
            cameras.add(new CameraObject("",1.0,1.0,"","","",3));
            cameras.add(new CameraObject("Římská 18-28, 120 00",50.075381,14.435264,"10heTcDdx7IVxSLmPiXeKryw1qRO79TQ7","http://217.170.99.226/video.mjpg","Czech Republic",R.drawable.rep_tcheque));
            cameras.add(new CameraObject("Street Svetozara Markovica 47",44.8150181,20.4540867,"1ifU8MX1zxzd5elwVizHUoug3_Pr8hfEk","http://109.206.96.58:8080/cam_1.cgi","Serbia",R.drawable.serbie));
            cameras.add(new CameraObject("",1.0,1.0,"","","",2));
            cameras.add(new CameraObject("Domkirkeplassen 2, 4005",60.6277308,6.40198,"1uGcavtTdpE3JpNLyb8E8STsQt7tQ5SQT","http://195.1.188.76/mjpg/video.mjpg","Norway",R.drawable.norvege));
            cameras.add(new CameraObject("3960 Crans-Montana Schweiz",46.0990157,7.0565079,"1INDdXjbB7XV-7T3PfVbm1nWTZNANyGoo","http://213.221.142.195:8888/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER","Switzerland",R.drawable.swaziland));
            // The last entry, index 26, is a placeholder, so the final row of this list is never a
            // camera.
            cameras.add(new CameraObject("",1.0,1.0,"","","",3));

        }
    }




}
