/*
 * Builds a fixed list of street cameras and shows it in a RecyclerView, where a tap may first show
 * an interstitial ad and then opens a camera screen. onCreateView fills cameras through
 * initCameras, requests the first ad, and hands the list and a click listener to CameraAdapter. A
 * tap stores its row index in clickedPosition and calls showInterstitial. That method either shows
 * the loaded ad and leaves show() to the ad's close or failure callback, or calls show() at once.
 * show() requests the next ad and starts ViewCameraActivity with the fields of the stored entry as
 * extras.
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
 * Lists the public-place cameras. Each tap shows an interstitial when one is ready and then opens
 * ViewCameraActivity for the tapped entry.
 */
public class PublicPlacesFragment extends Fragment {
    /**
     * Entries in display order. CameraAdapter and show() read this same list, so a position
     * reported by the adapter indexes straight into it. It is typed as Object, so show() casts
     * each entry back to CameraObject.
     */
    ArrayList<Object> cameras;
    /**
     * The ad currently loading or loaded. Each call to initAndLoadInterstitialAds swaps in a new
     * object, so showInterstitial always checks the newest request.
     */
    InterstitialAd mInterstitialAd;
    Double lat, lng;
    /**
     * Index of the last tapped row. show() reads it later, after the ad closes, so it must still
     * point into cameras.
     */
    int clickedPosition;

    /**
     * The framework re-creates fragments through this no-argument constructor, so it must stay
     * public and take no parameters.
     */
    public PublicPlacesFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored, and the fragment takes no arguments.
     */
    public static PublicPlacesFragment newInstance(String param1, String param2) {
        // No arguments Bundle is set, so the new fragment carries no state and builds everything
        // in onCreateView.
        PublicPlacesFragment fragment = new PublicPlacesFragment();

        return fragment;
    }
    int item = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_publicplaces, container, false);
        // The list is replaced on every view creation, so initCameras always sees it empty and
        // rebuilds it in full.
        cameras = new ArrayList<Object>();
        initCameras();
        // The first interstitial is requested here so it may be loaded by the time of the first
        // tap.
        initAndLoadInterstitialAds();
        // The list widget is looked up by the id recylr in fragment_publicplaces. If that id is
        // not in the layout, findViewById returns null and the next call fails.
        RecyclerView recyclerView = view.findViewById(R.id.recylr);
        // Fixed size lets RecyclerView skip measuring itself again when items change. The list
        // never changes after creation anyway.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reports taps by position. That position equals the index in cameras because
        // this list object is passed unchanged.
        recyclerView.setAdapter(new CameraAdapter(getActivity(), cameras, new ItemClickListener() {
            @Override
            public void onPositionClicked(View v, int position) {
                // The position is stored rather than used at once, because the screen opens only
                // after the ad callback.
                clickedPosition = position;
                showInterstitial();

            }

        }));
        // The returned view becomes the fragment's root. The list is already bound, so rows appear
        // on the first layout pass.
        return view;
    }

    /**
     * Called once per tap, either directly from showInterstitial or from an ad callback. It reads
     * clickedPosition at that moment, and the constant 2 in the type extra is the same for every
     * entry of this list.
     */
    public void show() {
        // A fresh interstitial is requested for the next tap, because a shown interstitial cannot
        // be shown again.
        initAndLoadInterstitialAds();
        // Every extra reads the same entry at clickedPosition. That entry must be a CameraObject, or the
        // cast throws.
        startActivity(new Intent(getActivity(), ViewCameraActivity.class)
                .putExtra("name", ((CameraObject) cameras.get(clickedPosition)).getName())
                .putExtra("country", ((CameraObject) cameras.get(clickedPosition)).getCountry())
                .putExtra("flag", ((CameraObject) cameras.get(clickedPosition)).getFlg())
                .putExtra("lat", ((CameraObject) cameras.get(clickedPosition)).getLat())
                .putExtra("lng", ((CameraObject) cameras.get(clickedPosition)).getLng())
                .putExtra("link", ((CameraObject) cameras.get(clickedPosition)).getLink())
                .putExtra("img", ((CameraObject) cameras.get(clickedPosition)).getImage())
                .putExtra("type", 2));
    }
    /**
     * Decides whether a tap goes through an ad first. With a loaded ad, the camera opens only from
     * the listener below. Without one, it opens at once.
     */
    private void showInterstitial() {
        // Show ads only if the ad is loaded
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The listener is set on the object that was just shown. show() later replaces
            // mInterstitialAd, so this listener stays with the ad being dismissed and is not
            // carried to the next one.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Opening the camera waits until the ad is dismissed, so the user returns from
                    // the ad straight into the stream.
                    show();
                }

                // Also opening the camera here means an error reported by this ad still takes the
                // user to the stream, instead of leaving the tap with no effect.
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    show();
                }
            });

        } else {
            // No ad is ready, for example while the first request is still loading, so the camera
            // opens without delay and the tap never waits on the network.
            show();
        }
    }
    /**
     * Replaces the previous InterstitialAd object. Any listener set on the old one no longer
     * applies to the new one.
     */
    private void initAndLoadInterstitialAds() {
        // getActivity() supplies the context, so this needs the fragment to be attached to an
        // activity when it runs.
        mInterstitialAd = new InterstitialAd(getActivity());
        // The ad unit id comes from the string resource named intersial.
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous. isLoaded() stays false until the request completes, which is
        // why showInterstitial falls back to opening the camera directly.
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * List order sets the position passed to the click listener. Inserting or moving a row changes
     * which entry a tap opens.
     */
    private void initCameras() {

        // The guard stops entries from being added twice if the method ever runs on a list that is
        // not empty.
        if (cameras.size() == 0) {

            // Each row takes a name, latitude, longitude, an id string, a stream link, country
            // text and a drawable resource, in that order. Row indices follow call order. Position
            // 0 is Policka, 1 is Gunma, 2 is the first empty row and 3 is Butzbach, so a tap on
            // position 3 sends Butzbach's values to ViewCameraActivity.
            cameras.add(
                    new CameraObject("Tylova 114, 572 01", 49.7146600, 16.2656140, "187651Uz__7ouEsWmQABlbrlQP3kb5ltW",
                            "http://203.0.113.1:8090/cam_1.cgi",
                            "Policka,Czech Republic", R.drawable.rep_tcheque));
            cameras.add(
                    new CameraObject("FWW8+WG Shibukawa, ", 36.4977313, 138.9164723, "1lQLNohSpIZ42BE5LOA7_y5RWrnm-XQor",
                            "http://203.0.113.2/-wvhttp-01-/getoneshot?frame_count=no_limit&image_size=640x480",
                            "Gunma, Japan", R.drawable.japan));
            // Rows with empty text and 1.0,1.0 coordinates sit between the camera rows. They count
            // as positions like any other row.
            cameras.add(
                    new CameraObject("", 1.0, 1.0, "", "",
                            "", 2));
            cameras.add(
                    new CameraObject("Wetzlarer Str. 25, 35510", 47.9415947, 10.3000534, "1DYklkwqg8mlZIPMfAwnnm51ABG12oIak",
                            "http://203.0.113.3/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
                            "Butzbach,Germany", R.drawable.germny));
            cameras.add(
                    new CameraObject("Yrjönkatu 9", 60.1633513, 24.9418061, "1nrLNM0pUu_1pYXdh-VPlNH3Bhy86LOxG",
                            "http://203.0.113.4/mjpg/video.mjpg?camera=1",
                            "Helsinki,Finland", R.drawable.finlande));

            // In the empty rows, the last argument is 2, 3 or 4 rather than a drawable resource,
            // and the value varies from one empty row to the next.
            cameras.add(
                    new CameraObject("", 1.0, 1.0, "", "",
                            "", 3));
            cameras.add(
                    new CameraObject("Willy-Brandt-Platz 1", 47.5986041, 11.0642738, "1-_69SY4_URJEfPZyGSmVo1oNMcMKwEBM",
                            "http://203.0.113.5:82/mjpg/video.mjpg",
                            "Bielefeld,Germany", R.drawable.germny));
            cameras.add(
                    new CameraObject("2 Chome-28-２４ Honkomagome, Bunkyō-ku", 35.6917823, 139.702806, "17wk9MZpJsXbHD6607HwqJtn0Omb2fqtz",
                            "http://203.0.113.6/nphMotionJpeg?Resolution=640x480&Quality=Standard",
                            "Japan", R.drawable.japan));
            cameras.add(
                    new CameraObject("", 1.0, 1.0, "", "",
                            "", 4));
            cameras.add(
                    new CameraObject("Sassilive Piazza vittorio veneto", 40.6667708, 16.606639, "1vqlp8HGCN13hUpbXOpFbLFA6g_MUeBzC",
                            "http://203.0.113.7:8080/mjpg/video.mjpg",
                            "Italy", R.drawable.italie));
            cameras.add(
                    new CameraObject("Hauptgasse, Appenzell", 47.3307900, 9.4088174, "1XrD3UO9uMN_cejMfHq5sX5MJOrrmjcmv",
                            "http://203.0.113.8/axis-cgi/mjpg/video.cgi?resolution=1280x720",
                            " Switzerland", R.drawable.swaziland));



            cameras.add(
                    new CameraObject("", 1.0, 1.0, "", "",
                            "", 2));
            // Entries in the western hemisphere carry negative longitudes, as in this Florida row.
            // Those values go to the lng extra unchanged.
            cameras.add(
                    new CameraObject("R924+64 Mt Dora ", 28.8005784, -81.6445601, "1NxeLUT6TSHKlxOjF1F69PSvbSagTSH7U",
                            "http://203.0.113.9:85/mjpg/video.mjpg",
                            "Florida, USA", R.drawable.etats_unis));
            cameras.add(
                    new CameraObject("Västra Kyrkogatan 22A", 56.8794334, 16.6554786, "1hANUPL6nTKc-h1pZDAL7vCq1XxreN8YS",
                            "http://cameras.borgholm.se:84/mjpg/video.mjpg?resolution=480x360",
                            "Borgholm,Sweden", R.drawable.suede));

            cameras.add(
                    new CameraObject("", 1.0, 1.0, "", "",
                            "", 3));
            cameras.add(
                    new CameraObject("Wr. Str. 4, 8680 ", 47.6059282, 15.6722599, "1iaplzaPBxfx9W9NEGeh5a_Jn3WWlRlWF",
                            "http://203.0.113.10:80/mjpg/video.mjpg",
                            "Mürzzuschlag, Austria", R.drawable.austria));
            cameras.add(
                    new CameraObject("Râmnicu Vâlcea, winmarkt", 45.1028486, 24.363558, "1kxG0BBRkTV-WBoN-sAjalsUU0jcv52ZJ",
                            "http://203.0.113.11/mjpg/video.mjpg?camera=1",
                            "Romania", R.drawable.roumanie));
            cameras.add(
                    new CameraObject("", 1.0, 1.0, "", "",
                            "", 2));
            cameras.add(
                    new CameraObject("12 Sample Lane", 45.4193844, -83.8155607, "18tMif-WI4ysaHJl9YjBNgSbutNDz-WX9",
                            "http://203.0.113.12:8000/mjpg/video.mjpg",
                            "Rogers City Usa", R.drawable.etats_unis));
            cameras.add(
                    new CameraObject("Markt 2-3, 96450", 50.2583077, 10.9646238, "1oplfu-dYBDDTqLrpa49nmctEwYlXGSzS",
                            "http://203.0.113.13/cgi-bin/faststream.jpg?stream=full&fps=15",
                            "Coburg,Germany", R.drawable.germny));


            cameras.add(
                    new CameraObject("", 1.0, 1.0, "", "",
                            "", 3));
            cameras.add(
                    new CameraObject("Lubyanskiy Proyezd, 4", 55.7242501, 37.6769417, "1nMQxf0TgQSG5_mHDktXZY7OnyfPLV2i1",
                            "http://203.0.113.14/mjpg/video.mjpg",
                            "Moscow,Russia", R.drawable.russia));
            cameras.add(
                    new CameraObject("porche center, Trondheim, Norway", 63.4176197, 10.4619288, "18g8UNOsMIzl_1fbGmesbFGSK7yx_-QIA",
                            "http://203.0.113.15/mjpg/video.mjpg",
                            "Norway", R.drawable.norvege));
            cameras.add(
                    new CameraObject("", 1.0, 1.0, "", "",
                            "", 4));
            cameras.add(
                    new CameraObject("Mikulášská 19/2,Staré Město", 50.0877406, 14.4200880, "1QS981WiKAS_znRM5ZwI2RwGEWcbHbaAE",
                            "http://203.0.113.16:81/mjpg/video.mjpg",
                            "Prague,Czech Republic", R.drawable.rep_tcheque));
            cameras.add(
                    new CameraObject("Carretera Chetumal-Puerto", 20.4985666, -87.2286184, "1IgzK2nRHxzIJChzCz7y3BOwQYKZuHdTE",
                            "http://203.0.113.17/mjpg/video.mjpg?camera=1",
                            "Quintana Roo,Mexico", R.drawable.maxico));


            cameras.add(
                    new CameraObject("", 1.0, 1.0, "", "",
                            "", 2));
            cameras.add(
                    new CameraObject("Royal Grand Palladium", 20.7526244, -105.4549137, "1cj0pw22DRZca_FxpVrwuUPZohzJj4kee",
                            "http://203.0.113.18:8080/mjpg/video.mjpg?camera=1",
                            "Mexico", R.drawable.maxico));
            cameras.add(
                    new CameraObject("Poltavs Ka Oblast", 49.9646130, 33.6078879, "1DVmpAOAPLRh3sAvCnBcz-9zRqTIqeNRh",
                            "http://203.0.113.19:8082/mjpg/video.mjpg?camera=1",
                            "Poltava,Ukraine", R.drawable.ukraine));

            cameras.add(
                    new CameraObject("", 1.0, 1.0, "", "",
                            "", 3));
            cameras.add(
                    new CameraObject("Edsviksvägen, 19143", 59.3803508, 18.0465737, "19Cyc9_zz8UYf4S6jBWUP1oGKuJzflIFb",
                            "http://203.0.113.20/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
                            "Stockholm,Sweden", R.drawable.suede));

            cameras.add(
                    new CameraObject("piazza del popolo", 45.9150620, 12.8556139, "1eggrEVIJcJ8cIiKH5OF50T_Oy9XKbd_H",
                            "http://203.0.113.21:8081/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
                            "Italy", R.drawable.italie));

            // The list ends on an empty row, so the last position is a placeholder. In total, 22
            // camera rows and 11 empty rows give 33 positions, numbered 0 to 32.
            cameras.add(
                    new CameraObject("", 1.0, 1.0, "", "",
                            "", 3));



        }
    }


}
