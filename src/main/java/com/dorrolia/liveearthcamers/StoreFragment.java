/*
 * Lists a fixed set of camera rows in a RecyclerView and turns a tap on one into a camera screen,
 * with an interstitial ad shown first when one is ready. The click callback stores the tapped
 * index in clickedPosition. showInterstitial() then shows the ad or skips it, and show() runs
 * after the ad closes, fails or is skipped. show() sends that row's fields to ViewCameraActivity
 * and starts the next ad load. onCreateView creates both the list and the first ad, so it must run
 * before any tap.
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

public class StoreFragment extends Fragment {
    /**
     * Every entry is a CameraObject, which show() casts back. The field is null until
     * onCreateView.
     */
    ArrayList<Object> cameras;

    public StoreFragment() {
        // Required empty public constructor
    }

    Double lat, lng;

    public static StoreFragment newInstance(String param1, String param2) {
        StoreFragment fragment = new StoreFragment();
        return fragment;
    }
    /**
     * A new instance replaces this on each initAndLoadInterstitialAds() call. Older ads and their
     * listeners are no longer checked.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Set by the click callback and read after the ad step. It is 0 before any tap.
     */
    int clickedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    int item = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        // The list is new on every view creation, so initCameras() always fills it and a rebuilt
        // view never holds duplicate rows.
        cameras = new ArrayList<>();
        // The rows must exist before the adapter is built on this list.
        initCameras();
        // Loading starts with the view, so an ad may be ready by the first tap.
        initAndLoadInterstitialAds();
        RecyclerView recyclerView = view.findViewById(R.id.recylr);
        // The list's size stays fixed once the adapter has it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares this list, so a reported position is a direct index into cameras.
        CameraAdapter adapter = new CameraAdapter(getActivity(), cameras, new ItemClickListener() {
            @Override
            public void onPositionClicked(View view,final int position) {

                // Only the index is saved here. The screen change waits for the ad step.
                StoreFragment.this.clickedPosition = position;
                showInterstitial();
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }
    /**
     * Requests a new ad before leaving so the next click has one. All extras come from the row at
     * clickedPosition, with "type" 6.
     */
    public void show() {
        initAndLoadInterstitialAds();

        // Each extra reads the row again at clickedPosition. For example, position 3 sends the row
        // whose country is "Warsaw, Poland": two camera rows and one blank row come before it. An
        // index past the end would throw IndexOutOfBoundsException.
        startActivity(new Intent(getActivity(), ViewCameraActivity.class).putExtra("name", ((CameraObject) cameras.get(clickedPosition)).getName()).putExtra("country", ((CameraObject) cameras.get(clickedPosition)).getCountry()).putExtra("flag", ((CameraObject) cameras.get(clickedPosition)).getFlg()).putExtra("lat", ((CameraObject) cameras.get(clickedPosition)).getLat()).putExtra("lng", ((CameraObject) cameras.get(clickedPosition)).getLng()).putExtra("link", ((CameraObject) cameras.get(clickedPosition)).getLink()).putExtra("img", ((CameraObject) cameras.get(clickedPosition)).getImage()).putExtra("type", 6));

    }

    /**
     * show() is reached either at once, when no ad is loaded, or from the listener after a shown
     * ad closes or fails.
     */
    private void showInterstitial() {

        // False while the request is still loading or after it failed, so early taps skip the ad.
        if (mInterstitialAd.isLoaded())
            {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Navigation waits until the ad closes, so the camera screen opens over the
                    // fragment.
                    show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // A failed ad still leads to show(), so the tap is carried through.
                    show();
                }
            });
        } else {
            // No ad is ready, so the camera screen opens straight away.
            show();
        }

    }

    /**
     * Uses getActivity() and getString(), so the fragment has to be attached. The load is
     * asynchronous, and isLoaded() turns true only once it finishes.
     */
    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

    }
    /**
     * The size check always passes when called from onCreateView, because the list is new there. A
     * second call on a full list adds nothing.
     */
    private void initCameras() {
        // Row order fixes the positions the adapter reports, and clickedPosition indexes this same list.
        if (cameras.size() == 0) {
            cameras.add(new CameraObject("Piazza S.Vito,13,31100", 45.6658035, 12.2454874, "1APnfDeZb8dOP6Fk3sUYhhYQZDieD34cp", "http://203.0.113.18:8080/mjpg/video.mjpg", "Treviso, Italy", R.drawable.italie));
            cameras.add(new CameraObject("Schöpfstraße 39, 6020", 47.2606936, 11.3867953, "1YcXybtpebOhro5dE5n7X_X0uSbrIOtm0", "http://203.0.113.19:1082/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000", "Innsbruck, Austria", R.drawable.austria));


            // Blank rows with empty strings and 1.0 coordinates take a position like any other
            // row. Each one moves every later index up by one.
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 2));
            cameras.add(new CameraObject("Mazowieckie", 52.1390747, 20.5317264, "1esocGAlf2k4WqayiABrmvZ2hbhHUTVLh", "http://203.0.113.20:8000/mjpg/video.mjpg?camera=1", "Warsaw, Poland", R.drawable.pologne));
            cameras.add(new CameraObject("Piazza del Popolo, 1", 44.4177208, 12.1996037, "1_SEmIjU0mYtz2PRGxGCZG_bI9KOV1Ppt", "http://webcam1.comune.ra.it/cgi-bin/faststream.jpg?stream=full&fps=0", "Ravenna, Italy", R.drawable.italie));
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 3));
            cameras.add(new CameraObject("8, Đường Phạm Tử Nghi", 20.8492167, 106.670105, "1eS-V9K4JMcz7eSLwd-9m9ym6SL-f2OQK", "http://203.0.113.21:86/GetData.cgi?CH=1", "Haiphong, Vietnam ", R.drawable.vietnam));
            cameras.add(new CameraObject("Clay Lane, Marlow", 53.4755274, -2.2344515, "1Lz3QS3_3BTFQoS5oH1UeoALG0bbvXgzd", "http://203.0.113.22:82/GetData.cgi?CH=1", "Manchester, UK", R.drawable.royaume_uni));
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 4));
            cameras.add(new CameraObject("78 Rushton Ave", 51.6797267, -0.4060975, "1tgBXBeMUdG1QXF4v6lFXk4c5Gio4fid3", "http://203.0.113.23/mjpg/video.mjpg?camera=1", "Watford, UK", R.drawable.royaume_uni));
            cameras.add(new CameraObject("Loyola Marymount University", 33.9725438, -118.4172684, "1IUr2sYlZRuim2mblukTU0XNpevqPvZ6Y", "http://203.0.113.24/mjpg/video.mjpg", "Los Angeles, USA", R.drawable.etats_unis));
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 2));
            cameras.add(new CameraObject("Willy-Brandt", 52.026646, 8.536891, "17Yg0PDOAZ7MmXYRJf3p2SGIZKyPy7n7s", "http://203.0.113.25:82/mjpg/video.mjpg", "Bielefeld, Germany", R.drawable.germny));
            cameras.add(new CameraObject("16 Rue Parmentier", 58.5548031, -155.7919449, "1QjvUAR9Sy_R-r4BcE0t2Jqe7ualVq-JN", "http://203.0.113.26/mjpg/video.mjpg?camera=1", "Puteaux, France", R.drawable.france_img));
            // A blank row is also the last entry, so the list's final position holds no camera
            // data.
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 3));


        }

    }
}
