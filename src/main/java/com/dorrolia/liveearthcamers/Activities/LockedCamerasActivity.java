/*
 * Lists sample live camera streams. onCreate applies the stored language, inflates the layout and
 * starts a native ad request. It then fills cameras with ten hard-coded CameraItem entries, shows
 * them through CameraAdapter, and loads a footer banner unless AdChecker reports a purchase. When
 * the native ads arrive, onAdsLoaded swaps in a NativeCameraAdapter over the same list; its clicks
 * store the position in selectedIndex and call openCameraDetails, which starts ViewCameraActivity
 * with that item's data as extras. A failed native load leaves the plain adapter in place.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.appcompat.app.AppCompatActivity;

import helpers.CameraItemListener;

import adapters.CameraAdapter;
import adapters.NativeCameraAdapter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import utils.AdsInitializer;
import q3.LanguageHelper;
import q3.PreferenceStore;
import utils.RemoteConfigListener;

import r3.AdChecker;

import listeners.OnItemClickListener;

import models.CameraItem;

import com.google.android.gms.ads.AdRequest;

public class LockedCamerasActivity extends AppCompatActivity implements NativeAdsManager.Listener {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Looked up near the end of onCreate; onDestroy releases it.
     */
    public AdView footerAdView;

    /**
     * Typed as Object but filled only with CameraItem entries here; openCameraDetails casts the
     * entry at selectedIndex back to CameraItem.
     */
    public ArrayList<Object> cameras;

    /**
     * Must be a valid index into cameras when openCameraDetails runs; the click callback in
     * onAdsLoaded writes it right before that call.
     */
    public int selectedIndex;

    public LanguageHelper languageMapper;
    public AdChecker billingHelper;
    public PreferenceStore preferenceStore;

    /**
     * Kept as a field because onAdsLoaded passes the same manager on to NativeCameraAdapter.
     */
    public com.facebook.ads.NativeAdsManager nativeAdsManager;
    /**
     * Copied from AdsInitializer in onCreate and given to NativeAdsManager as its placement.
     */
    public String placementId;

    public LockedCamerasActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(this);
        languageMapper = new LanguageHelper();
        // Apply the language chosen by the user
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Runs before setContentView so the layout inflates with the chosen language.
        conf.setLocale(new Locale(languageMapper.findLanguage(preferenceStore.getLanguage()).code));
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_locked_cameras);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        billingHelper = new AdChecker(this);

        AdsInitializer initializer = new AdsInitializer();

        // Read synchronously. placementId therefore gets the value remoteConfig holds at this
        // moment, while the fetch below reports its result later to RemoteConfigListener, using
        // the same initializer and key.
        initializer.placementId = initializer.remoteConfig.getString("nativeFB");

        initializer.remoteConfig.fetch(43200L)
                .addOnCompleteListener(this, new RemoteConfigListener(initializer, "nativeFB"));

        placementId = initializer.placementId;
        getString(R.string.nativead);

        progressBar = findViewById(R.id.view);
        recyclerView = findViewById(R.id.recylr);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relaying itself out when items change.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(LockedCamerasActivity.this,
                LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        cameras = new ArrayList<>();

        // Asks for up to 10 native ads. The listener is set before loadAds, so the result reaches
        // onAdsLoaded or onAdError on this activity.
        nativeAdsManager = new com.facebook.ads.NativeAdsManager(this, placementId, 10);
        nativeAdsManager.setListener(this);
        nativeAdsManager.loadAds();


        cameras.clear();

        // Ten entries are added. Each gives CameraItem a place label, two doubles, a string, a
        // stream link, a description and a flag drawable.
        if (cameras.size() == 0) {
            cameras.add(new CameraItem("Sample Road 5, 1010", 47.2606936, 11.3867953,
                    "1YcXybtpebOhro5dE5n7X_X0uSbrIOtm0", "http://203.0.113.10:1082/" +
                    "-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000",
                    "Our task must be to free ourselves to embrace the whole of nature, its culture " +
                            "& beauty.Innsbruck, Austria",
                    R.drawable.austria));

            cameras.add(new CameraItem("Piazza del Popolo, 1", 44.4177208, 12.1996037,
                    "1_SEmIjU0mYtz2PRGxGCZG_bI9KOV1Ppt", "http://webcam1" +
                    ".comune.ra.it/cgi-bin/faststream.jpg?stream=full&fps=0",
                    "The connection to place, to land, the sea, the forests " +
                            "sounds romantic, but it's true.Ravenna, Italy",
                    R.drawable.italie));

            cameras.add(new CameraItem("Example Road, Northbury", 53.4755274, -2.2344515,
                    "1Lz3QS3_3BTFQoS5oH1UeoALG0bbvXgzd", "http://203.0.113.11:82" +
                    "/GetData.cgi?CH=1",
                    "There is pleasure in the pathless woods, there is a rapture in" +
                            " the lonely Shore.Manchester, UK",
                    R.drawable.canada));

            cameras.add(new CameraItem("Sample Avenue 3, 2020", 47.7101587, 13.6182312,
                    "1_JWeMEJzfyRO0duHJQL2d1NGCKfrJyJ_", "http://203.0.113.12/cgi-bin/faststream" +
                    ".jpg",
                    "Municipality offers amazing experience of natural landscapes," +
                            " local culture through various activities Austria",
                    R.drawable.austria));

            cameras.add(new CameraItem("Example Shop, Tokyo", 35.7090259, 139.7319925,
                    "15lSX-d7cPWSCP1gYtSUeis4AUusHQv0R", "http://203.0.113.13:8080/" +
                    "?action=stream",
                    "Municipality offers amazing experience of natural landscapes," +
                            " local culture through various activities Japan",
                    R.drawable.japan));

            cameras.add(new CameraItem("Sample Boulevard 9", 44.9042746, 20.2839052,
                    "1BKBlyySO3xwI9noSAHJp5WoQh8p6Ek3S", "http://203.0.113.14:8090/mjpg/video.mjpg",
                    "Municipality offers amazing experience of natural landscapes," +
                            " local culture through various activities Serbia",
                    R.drawable.serbie));

            cameras.add(new CameraItem("12, Example Square, 10020", 43.6549565, 13.0474932,
                    "1_oeGKr-Wg0ygYmIrgHQQl4VpHTQRAf_k", "http://203.0.113.15:8080/cam_1.cgi",
                    "Municipality offers amazing experience of natural landscapes," +
                            " local culture through various activities Italy",
                    R.drawable.italie));

            cameras.add(new CameraItem("Sample Plaza 4, 1000", 51.0364617, 3.7357736,
                    "17KcnMOZL0ke3YmT4mEjdtsIfgEk-3IN_", "http://203.0.113.16/" +
                    "mjpg/video.mjpg?resolution=1280x720",
                    "Municipality offers amazing experience of natural landscapes," +
                            " local culture through various activities Belgium",
                    R.drawable.belgique));

            cameras.add(new CameraItem("piazza del popolo", 45.915062, 12.8556139,
                    "1eggrEVIJcJ8cIiKH5OF50T_Oy9XKbd_H", "http://203.0.113.17:8081/" +
                    "cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER",
                    "When you work seven days a week, you need good scenery to inspire you." +
                            "Italy",
                    R.drawable.italie));

            cameras.add(new CameraItem("100-0005 Sample City", 35.6554463, 139.8282303,
                    "1WItQG7wNb2UXdm-lcH4yHOmAuIb7u4Cj", "http://203" +
                    ".0.113.18/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000"
                    , "Municipality offers amazing experience of natural landscapes," +
                    " local culture through various activities Japan",
                    R.drawable.japan));

        }

        // The first adapter shown. The list is built synchronously above, so the progress bar can
        // be hidden right after.
        CameraAdapter adapter = new CameraAdapter(this, cameras,
                new CameraItemListener(this));

        recyclerView.setAdapter(adapter);

        progressBar.setVisibility(View.GONE);

        footerAdView = findViewById(R.id.footerAdView);


        // The footer banner is requested only when no purchase is recorded; otherwise the view
        // stays in the layout without an ad.
        if (!billingHelper.isPurchased()) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();

            AdRequest adRequest = requestBuilder.build();

            footerAdView.loadAd(adRequest);
        }
    }

    /**
     * Reads the item at selectedIndex and sends its name, country, flag resource, both
     * coordinates, stream link and image source as extras, plus a fixed type of 8, to
     * ViewCameraActivity.
     */
    public void openCameraDetails() {

        startActivity(new Intent(this, ViewCameraActivity.class).putExtra("name",
                ((CameraItem) cameras.get(selectedIndex)).name).putExtra("country",
                ((CameraItem) cameras.get(selectedIndex)).country).putExtra("flag",
                ((CameraItem) cameras.get(selectedIndex)).flagResId).putExtra("lat",
                ((CameraItem) cameras.get(selectedIndex)).lat).putExtra("lng",
                ((CameraItem) cameras.get(selectedIndex)).lng).putExtra("link",
                ((CameraItem) cameras.get(selectedIndex)).streamUrl).putExtra("img",
                ((CameraItem) cameras.get(selectedIndex)).imageSource).putExtra("type",
                8));

    }

    /**
     * Load failures are ignored, so the list keeps the CameraAdapter set in onCreate.
     */
    @Override
    public void onAdError(AdError adError) {

    }

    @Override
    public void onAdsLoaded() {

        // The new adapter wraps the same cameras list together with nativeAdsManager and replaces
        // the CameraAdapter; each click stores the position and opens the details screen.
        NativeCameraAdapter adapter =
                new NativeCameraAdapter(this, cameras,
                        nativeAdsManager, new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        selectedIndex = position;
                        openCameraDetails();
                    }
                });

        recyclerView.setAdapter(adapter);

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up finishes the activity, and the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onDestroy() {

        // Release the footer banner before the activity goes away
        BaseAdView adView = footerAdView;
        // destroy is called whether or not a banner was requested in onCreate.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
