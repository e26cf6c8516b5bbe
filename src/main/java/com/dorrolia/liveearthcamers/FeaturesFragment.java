/*
 * Builds the featured camera list and opens a chosen camera in ViewCameraActivity, showing an
 * interstitial ad first when one has finished loading. onCreateView fills cameras, requests an
 * interstitial and gives the list to a CameraAdapter whose click callback records clickedPosition
 * and calls showInterstitial. That method either shows the ad and waits for it to close or fail
 * before calling show(), or calls show() straight away. show() requests the next interstitial and
 * passes the clicked CameraObject's fields to the activity as extras.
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
 * Features fragment class
 */
public class FeaturesFragment extends Fragment {
    /**
     * Shared with the adapter; index i is adapter position i, and indexes 2, 5, 8 and so on hold
     * ad-slot entries for the banner rows.
     */
    ArrayList<Object> cameras;
    /**
     * Replaced on every initAndLoadInterstitialAds call; showInterstitial reads whichever object
     * is current.
     */
    InterstitialAd mInterstitialAd;
    /**
     * clickedPosition carries the tapped index from the click callback to show(), which may run
     * only after the ad closes.
     */
    int clickedPosition, item = 0;
    Double lat, lng;

    /**
     * FeaturesFragment Constructor
     */
    public FeaturesFragment() {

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
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_features, container, false);
        // A new list is made on every view creation, so the empty check in initCameras always
        // passes here. The adapter keeps this same list object.
        cameras = new ArrayList<>();
        initCameras();
        // Requesting the ad here gives it until the first tap to finish loading.
        initAndLoadInterstitialAds();
        RecyclerView recyclerView = view.findViewById(R.id.recylr);
        // Row contents never change the RecyclerView's own size, which lets it skip re-measuring
        // when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // CameraAdapter shows ads at positions 2, 5, 8 and so on, so the placeholders built by
        // initCameras must stay at exactly those indexes.
        CameraAdapter adapter = new CameraAdapter(getActivity(), cameras,
                new ItemClickListener() {
                    @Override
                    public void onPositionClicked(View view, int position) {
                        // Only camera rows have a click listener, so this index never points at an
                        // ad-slot entry.
                        FeaturesFragment.this.clickedPosition = position;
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
        // A new ad request replaces the object just shown, so the next tap checks a fresh ad; it
        // loads while the camera screen is open.
        initAndLoadInterstitialAds();
        // All extras come from the clicked CameraObject. This fragment sends type 1, where
        // BridgesFragment sends 4.
        startActivity(new Intent(getActivity(), ViewCameraActivity.class)
                .putExtra("name",((CameraObject) cameras.get(clickedPosition)).getName())
                .putExtra("country",((CameraObject) cameras.get(clickedPosition)).getCountry())
                .putExtra("flag",((CameraObject) cameras.get(clickedPosition)).getFlg())
                .putExtra("lat",((CameraObject) cameras.get(clickedPosition)).getLat())
                .putExtra("lng", ((CameraObject) cameras.get(clickedPosition)).getLng())
                .putExtra("link",((CameraObject) cameras.get(clickedPosition)).getLink())
                .putExtra("img",((CameraObject) cameras.get(clickedPosition)).getImage())
                .putExtra("type",1));
    }

    /**
     * Shows the interstitial ad if loaded, then opens the camera view
     */
    private void showInterstitial() {
        // False while the latest request is still loading or after it failed; both cases fall
        // through to the else branch.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Attached to the ad being shown; in this branch its close callback is what opens the
            // camera.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    show();

                }

                // A failure reported by this ad object also calls show(), so the tap still reaches
                // the camera.
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    show();

                }
            });
        }else {
            // No ready ad, so go straight to the camera.
            show();
        }
    }

    /**
     * InitAndLoadInterstitialAds method
     */
    private void initAndLoadInterstitialAds() {
        // Each call builds a new object; the earlier one and any listener on it are no longer held
        // by this field.
        mInterstitialAd = new InterstitialAd(getActivity());
        // The ad unit id comes from the same string resource that BridgesFragment and
        // CameraAdapter use.
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * initialise camera objects
     */
    private void initCameras() {
        // Appended in display order, 24 entries: two cameras then one ad-slot entry, eight times
        // over, so the ad-slot entries fall at 2, 5, 8, 11, 14, 17, 20 and 23.
        if (cameras.size() == 0) {
            // Index 0, the first camera row.
            cameras.add(new CameraObject("Granvägen 1", 64.6252139, 16.6540802, "1W6gF-3wZw9PLkDy-GErLn2wKUD_9j93P",
                    "http://webcam3.vilhelmina.se/mjpg/video.mjpg?camera=1",
                    "Vihelmina Municipality offers you amazing experience of natural landscapes, local culture through,Vilhelmina,Sweden",
                    R.drawable.suede));

            cameras.add(new CameraObject("Tjarnargata 22 101", 64.1559794, -21.9382504, "1EaRGNxCGKGM-Qo3s3-ww_amVyIUtqhzZ",
                    "http://203.0.113.11/mjpg/video.mjpg",
                    "Reykjavik,Iceland",
                    R.drawable.islande));

            // Index 2 ad-slot entry: the adapter binds a banner at this index, so its empty fields
            // and 1.0 coordinates are never shown or sent to the activity.
            cameras.add(new CameraObject("",1.0,1.0,"","","",2));



            // Index 3, the first camera after the first banner.
            cameras.add(new CameraObject("Hôtel Napoleon", 43.7807437, 7.5111774, "1mm9Y_ePJjb0NseMbXZLG0BJuU6jQbXRw",
                    "http://203.0.113.12:8888/mjpg/video.mjpg",
                    "France", R.drawable.france_img));
            cameras.add(new CameraObject("Milsons Point NSW 2061", -33.8490497, 151.2106144, "1XceUKnckf4IvBgB9L-SygsRgM-k8YaEk",
                            "http://203.0.113.10:8888/mjpg/video.mjpg",
                            "Australia",
                            R.drawable.australia
                    ));

            // Index 5 ad-slot entry.
            cameras.add(new CameraObject("",1.0,1.0,"","","",3));

            // Index 6.
            cameras.add(new CameraObject("Koophandelsplein 68, 9000", 51.0540885, 3.7220602, "1ewtoWzibCE8w1AM1w2b5jT6KSUrxIkTF",
                    "http://203.0.113.13/mjpg/video.mjpg?resolution=480x360",
                    "Gent,Belgium",
                    R.drawable.belgique));

            cameras.add(new CameraObject("Dobrovského ,580 01",49.6064998,15.5788032,"1I8k2znbxc-G2MTMGnJAzatgQXE-bMTZt",
                    "http://203.0.113.14:91/mjpg/video.mjpg",
                    "Czech Republic",
                    R.drawable.rep_tcheque));
            // Index 8 ad-slot entry. Deleting or inserting one entry shifts everything after it by
            // one, so cameras would land on ad indexes and never be displayed, while ad-slot
            // entries would be bound as camera rows.
            cameras.add(new CameraObject("",1.0,1.0,"","","",3));

            // Index 9.
            cameras.add(new CameraObject("116 North Broadway Street", 40.4896675, -81.4455789, "1luzYXrC5daNvstzqLrII_sbpRsPlyzJU",
                    "http://203.0.113.15/mjpg/video.mjpg",
                    "New Philadelphia,USa", R.drawable.etats_unis
                    ));

            cameras.add(new CameraObject("Europe/Berlin - Downtown", 52.5032883, 13.3130782, "1F1twmbncOtck7DDm92702cRoSS92hrX9",
                    "http://203.0.113.16/cgi-bin/faststream.jpg?stream=full&fps=1",
                    "Lemgo,Germany",
                    R.drawable.germny));

            // Index 11 ad-slot entry.
            cameras.add(new CameraObject("",1.0,1.0,"","","",2));
            cameras.add(new CameraObject(" Parc Olympique Quai d'Ouchy, 1006", 46.447036, 6.860049, "1pDx5WxC9tooBqMO2bNHbKFIjrlnYMZyc",
                    "http://203.0.113.17:81/mjpg/video.mjpg",
                    "Switzerland",
                    R.drawable.swaziland));

            cameras.add(new CameraObject("Bucerías, Nayarit, Mexico", 20.7070362, -105.3007178, "1SQnVvMdGyHqpcRoVvPk3q7Jwa0o5NNNG",
                    "http://203.0.113.18/mjpg/video.mjpg",
                    "Mexico",
                    R.drawable.maxico));
            // Index 14 ad-slot entry.
            cameras.add(new CameraObject("",1.0,1.0,"","","",3));

            cameras.add(new CameraObject("51597 Morsbach Deutschland", 51.4825171, 11.9706095, "1CvqmdkwAeychALEpYYXfm_Ql1pQvv8b-",
                    "http://203.0.113.19/cgi-bin/viewer/video.jpg?r=0",
                    "Halle,Germany",
                    R.drawable.germny));

            cameras.add(new CameraObject("Daytona Beach International Airport", 29.1859207, -81.0586285, "16QRoRUeAhMKR4izf_AWU617ru5qKvyqR",
                    "http://flightcamsouth.db.erau.edu/mjpg/video.mjpg?resolution=480x360",
                    "Daytona Beach,USA", R.drawable.etats_unis
                    ));

            // Index 17 ad-slot entry.
            cameras.add(new CameraObject("",1.0,1.0,"","","",4));
            cameras.add(new CameraObject("Royal Grand Palladium", 20.7526244, -105.4549137, "1lFaBAUCyFWoInjA6G0faLtvdihrt-y1U",
                    "http://203.0.113.20:8080/mjpg/video.mjpg?camera=1",
                    "Mexico", R.drawable.maxico));

            cameras.add(new CameraObject("Mikulášská 19/2,Staré Město", 50.0877406, 14.420088, "1dJBZvYw3yaCOPvyibeF7buK0d8IOkcog",
                    "http://203.0.113.21:81/mjpg/video.mjpg",
                    "Prague,Czech Republic",
                    R.drawable.rep_tcheque));
            // Index 20 ad-slot entry.
            cameras.add(new CameraObject("",1.0,1.0,"","","",2));
            cameras.add(new CameraObject("Kapuzinergasse 6, 6900", 47.5014774, 9.7361902, "1BhRpOzgPb72-3PBHhdeX17wYz6FQ32SD",
                    "http://203.0.113.22/mjpg/video.mjpg",
                    "Bregenz,Austria",
                    R.drawable.austria));

            cameras.add(new CameraObject("Shore walk, 101 Reykjavík", 64.1504637, -22.0028375, "1Cl0wE-BtTMfca_Mg0LtKtDiHedukI2WC",
                    "http://203.0.113.23/mjpg/video.mjpg",
                    "Reykjavik,Iceland", R.drawable.islande
                    ));

            // Index 23, the last ad-slot entry; 24 entries stay within the adapter's ad positions,
            // which go up to 32.
            cameras.add(new CameraObject("",1.0,1.0,"","","",4));



        }
    }

}
