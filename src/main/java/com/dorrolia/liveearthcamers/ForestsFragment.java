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
 * Shows a fixed list of camera entries and opens ViewCameraActivity for the tapped one. If an
 * interstitial ad has loaded, it is shown first.
 */
public class ForestsFragment extends Fragment {
    int item=0;

    ArrayList<Object> cameras;
    /**
     * Index into cameras of the last tapped row. It is kept in a field because show() may run
     * later, from the ad's close callback.
     */
    int clickedPosition;
    Double lat,lng;
    InterstitialAd mInterstitialAd;


    public ForestsFragment() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_forests, container, false);


        // A new list is made every time the view is created, so initCameras refills it and a
        // recreated view gets the same 15 entries again.
        cameras = new ArrayList<>();




        initCameras();

        initAndLoadInterstitialAds();

        RecyclerView recyclerView = v.findViewById(R.id.recylr);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A tap only records the position. Opening the camera goes through showInterstitial.
        recyclerView.setAdapter(new CameraAdapter(getActivity(), cameras, new ItemClickListener() {
            @Override
            public void onPositionClicked(View view, int position) {
                clickedPosition = position;
                showInterstitial();
            }
        }));
        return v;
    }

    /**
     * A fresh interstitial is loaded before leaving, because an InterstitialAd can be shown only
     * once. All extras are read from the entry at clickedPosition.
     */
    public void show(){
        initAndLoadInterstitialAds();
        startActivity(new Intent(getActivity(),ViewCameraActivity.class).putExtra("name",((CameraObject)cameras.get(clickedPosition)).getName())
                .putExtra("country",((CameraObject)cameras.get(clickedPosition)).getCountry())
                .putExtra("flag",((CameraObject)cameras.get(clickedPosition)).getFlg())
                .putExtra("lat",((CameraObject)cameras.get(clickedPosition)).getLat())
                .putExtra("lng",((CameraObject)cameras.get(clickedPosition)).getLng())
                .putExtra("link",((CameraObject)cameras.get(clickedPosition)).getLink())
                .putExtra("img",((CameraObject)cameras.get(clickedPosition)).getImage())
                .putExtra("type",7));
    }

    private void showInterstitial() {
        // Show the ad if it's ready, otherwise open the camera directly.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The listener is attached to the ad that is showing, so the camera opens once the
            // user closes it. show() then replaces mInterstitialAd, so this listener never fires
            // for a later ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    show();

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    show();
                }
            });
        } else {
            show();

        }




    }

    /**
     * Each call replaces the previous ad object, together with any listener set on it.
     */
    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                 .build();

        // Load the InterstitialAd with the ad request.
        mInterstitialAd.loadAd(adRequest);
    }


    private void initCameras() {
        // onCreateView has just created the list empty, so this always fills it there. It adds
        // nothing to a list that already has entries.
        if (cameras.size()==0) {
            cameras.add(new CameraObject("Domkirkeplassen 2, 4005",58.9413163,5.8687872,"1yK5eMLzQROlLtomwUsRRYFJsuRZAPGk6","http://195.1.188.76/mjpg/video.mjpg","Stavanger,Norway",R.drawable.norvege));
            cameras.add(new CameraObject("Ulitsa L. Komsomola, 3",53.7465931,91.6300639,"1JVOjG-L6bC4kEpAiN0cfTInzW1w2DBpa","http://90.189.110.10:8082/mjpg/video.mjpg","Abakan,Russia",R.drawable.russia));
            // Entries with empty text sit at every third index from 2 (2, 5, 8, 11, 14). These are
            // the positions CameraAdapter renders as ad rows, so adding or removing a camera
            // shifts the pattern.
            cameras.add(new CameraObject("",1.0,1.0,"","","",2));

            cameras.add(new CameraObject("Bulevardul M\u0103r\u0103\u0219e\u0219ti 90",44.4211218,26.1077148,"1-PLL1-uFHU1O22oFMy9GWhzBb83xxgDo","http://89.121.196.99:82/mjpg/video.mjpg","Bucharest,Romania",R.drawable.roumanie));
            cameras.add(new CameraObject("Tai Tam Hong Kong Island",22.272623,114.202131,"1mH7F3mnryiPQ9HG7lwx7BQDt5P_r8w78","http://199.101.63.94:8001/mjpg/video.mjpg?camera=1","Hong Kong,China",R.drawable.chine));

            cameras.add(new CameraObject("",1.0,1.0,"","","",3));
            cameras.add(new CameraObject("Parc Olympique Quai d'Ouchy, 1006",46.5074846,6.6335228,"1NUFyit0n-wdG1XaTvRb3jmSYjbe6LOgF","http://213.202.62.147:81/mjpg/video.mjpg","Lausanne,Switzerland ",R.drawable.swaziland));

            cameras.add(new CameraObject("Sparkasse Nürnberg Geschäftsstelle",49.4503092,11.0810224,"1CoM9Qe3YFcT1xsNMYiynkjtSwoPci07X","http://153.92.113.67:8888/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER","Nuremberg,Germany",R.drawable.allemagne));

            cameras.add(new CameraObject("",1.0,1.0,"","","",4));
            cameras.add(new CameraObject("Raggal Marul Ski Resort",47.2451581,9.9521839,"1rN85XdB6sVlYbEIygrJzqoAtUt59Gf8H","http://80.123.207.90/cgi-bin/faststream.jpg?stream=full&fps=0","Innerbraz,Austria",R.drawable.austria));
            cameras.add(new CameraObject("Annanaukio 1, 00100 Kamppi",60.1697329,24.9349858,"1N_W82ZYYLOawGkezogb-OezfxRjGWmJj","http://193.211.193.151/mjpg/video.mjpg","Helsinki, Finland",R.drawable.finlande));

            cameras.add(new CameraObject("",1.0,1.0,"","","",2));
            cameras.add(new CameraObject("Otto-Wohlgenannt-Straße",47.4004863,9.7535795,"1pVL0RAA3Z77t4nL-CBgE83yckt0-TRxp","http://80.123.205.74/GetData.cgi?CH=1","Dornbirn, Austria",R.drawable.austria));
            cameras.add(new CameraObject("Albolote, Spain",37.2306211,-3.6568633,"1zTiAJpM1EN0vfAN1sllDHCtXZuqqCbsi","http://37.130.145.254:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER","Albolote, Spain",R.drawable.espagne));

            cameras.add(new CameraObject("",1.0,1.0,"","","",3));






        }
    }

}
