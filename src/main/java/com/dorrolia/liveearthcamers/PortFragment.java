/*
 * Fills a RecyclerView with a fixed list of camera rows and turns a tap on a row into a screen
 * change. The adapter's click callback stores the tapped position in clickedPosition and calls
 * showInterstitial(). That method shows a loaded interstitial ad and waits for it to close or
 * fail, or goes straight on if no ad is ready. Either way show() then opens ViewCameraActivity
 * with that row's fields and starts loading the next ad. onCreateView has to run before any tap,
 * because it builds both the list and the first ad.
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

public class PortFragment extends Fragment {
    /**
     * Holds only CameraObject instances, which show() casts back. It stays null until onCreateView
     * runs.
     */
    ArrayList<Object> cameras;

    public PortFragment() {
        // Required empty public constructor
    }

    Double lat, lng;

    public static PortFragment newInstance(String param1, String param2) {
        PortFragment fragment = new PortFragment();
        return fragment;
    }
    /**
     * Replaced with a new instance on each initAndLoadInterstitialAds() call, so
     * showInterstitial() always checks the newest request.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Written by the click callback and read later by show(), once the ad step is over. Until the
     * first tap it keeps Java's default of 0.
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_port, container, false);
        // The list is new on every view creation, so initCameras() below always fills it and rows
        // never double up when the view is rebuilt.
        cameras = new ArrayList<>();
        // The list is filled before the adapter receives it, so the first layout pass already has
        // every row.
        initCameras();
        // The ad load starts here so it has time to finish before the first tap.
        initAndLoadInterstitialAds();
        RecyclerView recyclerView = view.findViewById(R.id.recylr);
        // Allowed because the list never changes size after the adapter is created.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the same list object, so its positions index exactly what show()
        // reads.
        CameraAdapter adapter = new CameraAdapter(getActivity(), cameras, new ItemClickListener() {
            @Override
            public void onPositionClicked(View view,final int position) {

                // Only the position is stored here. Opening the next screen waits until the ad has
                // closed, failed or been skipped.
                PortFragment.this.clickedPosition = position;
                showInterstitial();
            }
        });
        recyclerView.setAdapter(adapter);


        return view;
    }

    /**
     * Requests a new ad first so the next click has one of its own. Every extra comes from the row
     * at clickedPosition, and "type" is 5 here where StoreFragment sends 6.
     */
    public void show() {
        initAndLoadInterstitialAds();
        // Each extra reads cameras.get(clickedPosition) again. For example, a tap at position 4
        // sends the fields of the row whose country is "Iceland", because the blank row at index 2
        // sits before it. A position outside the list would throw IndexOutOfBoundsException.
        startActivity(new Intent(getActivity(), ViewCameraActivity.class).putExtra("name", ((CameraObject) cameras.get(clickedPosition)).getName()).putExtra("country", ((CameraObject) cameras.get(clickedPosition)).getCountry()).putExtra("flag", ((CameraObject) cameras.get(clickedPosition)).getFlg()).putExtra("lat", ((CameraObject) cameras.get(clickedPosition)).getLat()).putExtra("lng", ((CameraObject) cameras.get(clickedPosition)).getLng()).putExtra("link", ((CameraObject) cameras.get(clickedPosition)).getLink()).putExtra("img", ((CameraObject) cameras.get(clickedPosition)).getImage()).putExtra("type", 5));

    }

    /**
     * Every branch ends in show(): at once when no ad is loaded, or from the listener after a
     * shown ad closes or reports a load failure.
     */
    private void showInterstitial() {

        // isLoaded() is false while the request is still pending or after it failed. A quick tap
        // therefore skips the ad.
        if (mInterstitialAd.isLoaded())
            {

        mInterstitialAd.show();
            // The listener belongs to the current mInterstitialAd only. show() replaces that
            // object, so these callbacks fire for this ad alone.
            mInterstitialAd.setAdListener(new AdListener()

            {
                    @Override
                    public void onAdLoaded() {
                    }

        @Override
        public void onAdClosed () {
            super.onAdClosed();
            show();
        }

        @Override
        public void onAdFailedToLoad ( int errorCode){
            super.onAdFailedToLoad(errorCode);
            show();
        }
    });
} else

    {
        // No ad is ready, so navigation happens at once without waiting for a callback.
        show();
    }

}

    /**
     * Needs the fragment to be attached, since it uses getActivity() and getString(). The load
     * runs asynchronously, and isLoaded() stays false until it completes.
     */
    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));

        // A default request with no extra targeting or test settings.
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * The empty check always passes when called from onCreateView, because a new list is created
     * just before. Calling it again on a full list adds nothing.
     */
    private void initCameras() {
        // Row order matters because the adapter position and clickedPosition both index this list,
        // counting every row.
        if (cameras.size() == 0) {


            cameras.add(new CameraObject("Hôtel Napoleon 29 Porte de", 43.7807437, 7.5111774, "1akBfKOcNbMSIBCpNWd94U5oUIkJd4q3v", "http://203.0.113.1:8888/mjpg/video.mjpg", "Nice, France", R.drawable.france_img));
            cameras.add(new CameraObject("154 Saint Louis Street", 30.3871549, -86.3261201, "1BWqtnWhGqQja6g4rzQ9bAHwdwCzDn1Iw", "http://203.0.113.2/mjpg/video.mjpg", "Mobile, USA", R.drawable.etats_unis));
            // These rows of empty strings and 1.0 coordinates still take a position. Each one
            // moves every later row's index up by one.
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 3));
            cameras.add(new CameraObject("876 Centerton Rd", 39.9958168, -74.8685993, "1CCHy_SzhISKnpSM89WtQ3FVQfCwtYa5g", "http://203.0.113.3:9000/cam_1.cgi", "Mount Laurel,USA", R.drawable.etats_unis));

            cameras.add(new CameraObject("Nauthólsvík Geothermal Beach", 65.1462246, -21.7254034, "1gY1-vtfFe2dQySEABjw5X_TefxKwqLzP", "http://203.0.113.4:8080/GetData.cgi?CH=1", "Iceland", R.drawable.islande));
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 3));
            cameras.add(new CameraObject("Southern Black Sea Tale, 8260", 42.1712036, 27.8564085, "1sVcWiBNwVxrYV_L2ZOWQvRZxbHzVx8FQ", "http://203.0.113.5:91/GetData.cgi?CH=1", "Bulgaria", R.drawable.bulgarie));
            cameras.add(new CameraObject("Undir Bryggjubakka", 61.4756832, -6.8122061, "1zScDywDZEebwf0B7Nwzmj-4Dg4V3HHSc", "http://203.0.113.6:81/mjpg/video.mjpg", "Torshavn,Faroe Islands", R.drawable.islande));
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 3));
            cameras.add(new CameraObject("97-2 Arari, Nishiizu, Kamo-gun", 34.8545728, 138.7768643, "1JlXh5rtb5apawpy4wu33rQc__6zsCaYm", "http://webcam-jp.example/nphMotionJpeg?Resolution=640x480&Quality=Standard", "Shizuoka,Japan", R.drawable.japan));
            // Two rows are added on this single line, and both count toward the positions.
            cameras.add(new CameraObject("Renforsen", 64.2114197, 19.7055388, "1y5gua9WAoBHZ-TUNv10_LAWFAiAu6QTk", "http://203.0.113.7/mjpg/video.mjpg", "Sweden", R.drawable.suede)); cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 3));
            cameras.add(new CameraObject(" Parc Olympique Quai d'Ouchy, 1006", 46.447036, 6.860049, "1Kr2_OUD54V_q6jfJox_oge8z-9V41SHO", "http://203.0.113.8:81/mjpg/video.mjpg", "Switzerland", R.drawable.swaziland));


            cameras.add(new CameraObject("Bucerías, Nayarit, Mexico", 20.7070362, -105.3007178, "1BJGStbJu_nrbDQ0HWWXywJFN7Wj8Wcsi", "http://203.0.113.9:8080/mjpg/video.mjpg?camera=1", "Mexico", R.drawable.maxico));
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 3));
            cameras.add(new CameraObject("Stevedoring Port", 59.8204448, 22.9665512, "1J8ksMzsfVXqYrnC8UKx2pQLWGTozralM", "http://203.0.113.10/mjpg/video.mjpg?resolution=1024x768", "Hanko, Finland", R.drawable.finlande));
            cameras.add(new CameraObject("-Calle Francisco Javier Mina, 63732", 25.8283861, -100.1991752, "1SQnVvMdGyHqpcRoVvPk3q7Jwa0o5NNNG", "http://203.0.113.11/mjpg/video.mjpg", "Bucerias ,Mexico", R.drawable.maxico));
            // This blank row ends in 2, not the 3 used by the earlier blank rows. The adapter
            // receives the value unchanged.
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 2));
            cameras.add(new CameraObject("Tha Kradan, Si Sawat District", 14.4049116, 99.1280098, "16GG_LkF_IlaJ8I7GUMuxYQ00Bg4j2W0P", "http://cctvsnr.egat.com/mjpg/video.mjpg?camera=1", "Kanchanaburi,Thailand", R.drawable.thailande));
            cameras.add(new CameraObject("Nauthólsvík Geothermal Beach", 64.1474386, -21.9221647, "1GFzhqWaWbCEgrvl7mRfLs_Cv8vNy5A9R", "http://203.0.113.12/mjpg/video.mjpg", "Reykjavik, Iceland", R.drawable.islande));
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 3));
            cameras.add(new CameraObject("Nordstadt, 24939 ", 54.8014124, 9.4282551, "1OvcjP1bT7OVSNPKS-1ybl2WlrkSP1Np1", "http://203.0.113.13/mjpg/video.mjpg?resolution=480x360", "Flensburg,Germany ", R.drawable.germny));
            cameras.add(new CameraObject("Seehotel Delphin on Lake Hallwil", 47.296299, 8.22051, "1v-r6UN_NHFNpIqirvSkCXiojNbN4NfNZ", "http://cam.hotel-delphin.ch/cgi-bin/faststream.jpg?stream=full&fps=0", "Meisterschwanden, Switzerland", R.drawable.swaziland));
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 4));
            cameras.add(new CameraObject("Sidmouth EX10 0NW", 50.676653, -3.2427765, "17eqpX22MklpC82EAkgLEYvOKzBrIymlW", "http://203.0.113.14:81/mjpg/video.mjpg", "Sidmouth, UK", R.drawable.royaume_uni));
            cameras.add(new CameraObject("Rome, Italy", 41.891021, 12.478191, "1e9At15Zgs4UZSExsRVpT5wOMP4kJrTAk", "http://203.0.113.15/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Rome, Italy", R.drawable.italie));
            cameras.add(new CameraObject("", 1.0, 1.0, "", "", "", 2));
            cameras.add(new CameraObject("Waterlooplein 255", 52.3768899, 4.9230695, "1jglF1yVQDt-zGUznlD1_dpNTqrSoEg1w", "http://203.0.113.16:84/mjpg/video.mjpg", "Amsterdam, Netherland", R.drawable.luxembourg));
            cameras.add(new CameraObject("14 Avenue du Premier Consul, 21240", 47.3237509, 5.0064147, "1KBDDbzLzw7N1kRIuQNqDuKVSeKeFtH6A", "http://203.0.113.17/mjpg/video.mjpg", "Talant, France", R.drawable.norvege));

        }

    }
}
