/*
 * Plays one live camera feed in a WebView and shows that camera's name, country, flag and
 * thumbnail above a strip of up to twenty other cameras; tapping a strip entry switches the feed.
 * onCreate applies the saved language and reads the starting camera from the launching Intent. It
 * then picks one of eight hard-coded camera sets by the Intent's type number and binds that set
 * into the strip's twenty fixed slots. A tap sets selectedPosition, and showSelectedCamera copies
 * that camera into the header and calls loadStream, which first tears down the previous WebView
 * through releaseStream and then builds a new one. The static FullscreenState.active flag ties
 * together fullscreen, onBackPressed and applyOrientationLayout, which switch between a portrait
 * layout with the strip and a landscape layout where only the player fills the screen.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.R;
import com.dorrolia.liveearthcamers.WorldTimeHelper.WorldTimeActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;

import androidx.appcompat.app.AppCompatActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import utils.AdsInitializer;
import helpers.FullscreenState;
import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import models.CameraItem;
import models.CameraViewHolder;

/**
 * The lint suppression lets onClick switch on R.id constants, which lint flags because resource
 * ids are not guaranteed to be compile-time constants in every module type. The activity is its
 * own click listener for every strip thumbnail and caption, and it also exposes public View-taking
 * methods in the layout onClick form.
 */
@SuppressLint("NonConstantResourceId")
public class ViewCameraActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Shows a viewer count with a k suffix that is generated randomly, not read from the camera.
     * onCreate gives it two decimals and showSelectedCamera replaces it with a whole number on
     * every switch.
     */
    TextView randomTxt;
    /**
     * Header labels for the camera now playing. They are filled from the Intent extras at start
     * and from cameraModels each time showSelectedCamera runs.
     */
    TextView nameTxt, countryTxt;
    /**
     * Spinner over the player. The WebViewClient built in loadStream shows it when a page starts
     * and hides it when the page finishes, so it is shared by every WebView this activity creates.
     */
    ProgressBar progressBar;
    /**
     * cameraImg is the header thumbnail and flagImg the header flag. fullScreenBtn is the toggle
     * whose icon applyOrientationLayout swaps between the fullscreen and smallscreen drawables to
     * match the current orientation.
     */
    ImageView cameraImg, flagImg, fullScreenBtn;
    /**
     * The camera set chosen by the Intent's type. Entry i is shown in strip slot i, and
     * selectedPosition indexes into this list. It is created and filled once in onCreate and not
     * changed afterwards, so strip slots and list indexes stay aligned for the life of the
     * activity.
     */
    ArrayList<CameraItem> cameraModels;
    /**
     * Set to GONE by both branches of applyOrientationLayout, so it stays hidden in either
     * orientation.
     */
    AppBarLayout appBar;
    /**
     * topBarLayout and btnLay are visible only in portrait. The landscape branch hides them so the
     * player can take the full screen.
     */
    LinearLayout topBarLayout, btnLay;
    /**
     * The container that receives the inflated strip of camera slots. It is hidden in landscape
     * and shown again in portrait.
     */
    ViewGroup innerViewGroup;
    /**
     * Holds at most one WebView at a time. releaseStream empties it and destroys the old player,
     * and loadStream then adds the next one.
     */
    FrameLayout webContainer;
    /**
     * The URL that loadStream plays. Every caller must set it before calling loadStream: onCreate
     * sets it from the Intent's link extra, and showSelectedCamera sets it from the tapped camera.
     */
    String streamUrl;
    /**
     * Wraps the player area. Its height is rewritten by applyOrientationLayout: 200dp converted to
     * pixels in portrait, MATCH_PARENT in landscape.
     */
    RelativeLayout viewCardContainer;
    /**
     * Supplies the stored language preference that onCreate turns into a Locale before any layout
     * is inflated.
     */
    PreferenceStore prefsManager;

    /**
     * Created in onCreate; the imgblock click listener hands the activity to its check method.
     */
    private AdChecker adChecker;

    public void ad(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsManager = new PreferenceStore(this);
        LanguageHelper languageHelper = new LanguageHelper();

        //set locale
        Resources resources = getResources();
        // The locale is applied before setContentView so that strings resolved while the layout
        // inflates come from the saved language; moving this below setContentView would leave the
        // current screen in the previous language.
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        android.content.res.Configuration configuration = resources.getConfiguration();
        // findLanguage maps the stored preference to an entry, and that entry's code becomes the
        // Locale written into this activity's resource configuration.
        configuration.setLocale(new Locale(languageHelper.findLanguage(prefsManager.getLanguage()).code));
        resources.updateConfiguration(configuration, displayMetrics);

        // Every findViewById call below depends on this layout being set first; they would return
        // null if run earlier.
        setContentView(R.layout.viewcamera);
        // The null check covers themes without an action bar. setDisplayHomeAsUpEnabled shows the
        // up arrow, whose press reaches onOptionsItemSelected as android.R.id.home and closes the
        // activity.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Live Streaming");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        new AdsInitializer();
        adChecker = new AdChecker(this);


        ImageView imageView = findViewById(R.id.imgblock);
        // An anonymous listener is used here instead of this, so imgblock never enters onClick's
        // id switch and cannot change the playing camera.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check receives the activity itself, not the tapped view.
                adChecker.check(ViewCameraActivity.this);
            }
        });
        // loadStream and applyOrientationLayout, both called later in onCreate, use the views
        // looked up in this block. Moving either call above these lookups would make them
        // dereference null fields.
        progressBar = findViewById(R.id.progressBar3);
        webContainer = findViewById(R.id.myWeb);
        viewCardContainer = findViewById(R.id.card_view_container);
        topBarLayout = findViewById(R.id.topbar);
        appBar = findViewById(R.id.appbar);
        btnLay = findViewById(R.id.btnid);
        fullScreenBtn = findViewById(R.id.imgfullscreen);

        // A fresh list per activity instance, so every size() == 0 guard in the set-filling code
        // is true during onCreate. The guard only matters if a fill is attempted on a list that
        // already holds entries.
        cameraModels = new ArrayList<>();
        cameraImg = findViewById(R.id.imgcam);
        flagImg = findViewById(R.id.imgflag);
        countryTxt = findViewById(R.id.txtcountry);
        nameTxt = findViewById(R.id.txtname);
        randomTxt = findViewById(R.id.random);
        Random random = new Random();
        // nextDouble lies in [0, 1), so value lies in [1, 100). Example: nextDouble 0.5 gives 1 +
        // 49.5 = 50.5, which the formatter below prints as 50.50, and the label reads 50.50k.
        double value = 1 + (random.nextDouble() * 99);
        // The number instance uses the default locale, so the decimal separator may be a comma.
        // Setting both minimum and maximum fraction digits to 2 pads 7.0 to 7.00 and cuts longer
        // fractions to two places.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        String frac = format.format(value);
        randomTxt.setText(frac + "k");

        // The header starts from the Intent extras rather than from cameraModels, so the first
        // camera shown does not have to be one of the strip entries.
        nameTxt.setText(getIntent().getStringExtra("name"));
        countryTxt.setText(getIntent().getStringExtra("country"));
        // If the flag extra is missing, getIntExtra falls back to 1, and that value is passed
        // unchanged to setImageResource.
        flagImg.setImageResource(getIntent().getIntExtra("flag", 1));
        // This must be assigned before the loadStream call a few lines below, which plays whatever
        // streamUrl holds.
        streamUrl = getIntent().getStringExtra("link");

        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        String name = getIntent().getStringExtra("name");
        // A missing type extra selects set one. A value outside 1 to 8 matches no case, leaves
        // cameraModels empty, and so fills no strip slot.
        int type = getIntent().getIntExtra("type", 1);
        // Starts playback of the Intent's link. webContainer and progressBar were found above, and
        // this call needs both.
        loadStream();

        // Each case fills cameraModels with a fixed set. The sets differ in length, and the fill
        // loop further down binds at most one entry per strip slot.
        switch (type) {
            case 1:

                // The fourth argument of each entry is either a full URL on the example image host
                // or a bare id; the thumbnail loaders in the fill loop and in showSelectedCamera
                // pick their URL by that prefix.
                if (cameraModels.size() == 0) {
                    cameraModels.add(new CameraItem("Bridgemary", 50.82713, -1.1756, "https://camera-images.example/NewCameras/369499%20-%20England%2c%20Bridgemary.jpg", "http://203.0.113.1:8081/mjpg/video.mjpg", "United Kingdom", R.drawable.royaume_uni));
                    cameraModels.add(new CameraItem("Mayo, Castlebar", 53.8544606, -9.3336394, "https://camera-images.example/NewCameras/2801_2-Mayo%2c%20Castlebar.jpg", "http://203.0.113.2:8000/mjpg/video.mjpg?camera=1", "Ireland", R.drawable.ireland));
                    cameraModels.add(new CameraItem("Jersey, Saint Helier", 49.1807565, -2.1184016, "https://camera-images.example/NewCameras/3383_2-Jersey%2c%20Saint%20Helier.jpg", "http://203.0.113.3:81/mjpg/video.mjpg?camera=1", "New Jersey", R.drawable.jersey_img));
                    cameraModels.add(new CameraItem("Vaduz", 47.1427237, 9.5086904, "https://camera-images.example/NewCameras/3392_2-Vaduz.jpg", "http://203.0.113.4/-wvhttp-01-/GetOneShot?frame_count=no_limit", "Liechtenstein", R.drawable.liechtenstein));
                    cameraModels.add(new CameraItem("Pskov", 57.8136, 28.3496, "https://camera-images.example/NewCameras/277620-Pskov%2c%20Pskov.jpg", "http://203.0.113.5:80/mjpg/video.mjpg", "Russia", R.drawable.russia));
                    cameraModels.add(new CameraItem("Ile-De-France", 48.85341, 2.3488, "https://camera-images.example/NewCameras/125821%20-%20Ile-De-France%2c%20Paris.jpg", "http://203.0.113.6:8000/img/video.mjpeg", "France", R.drawable.france_img));
                    // From this entry on, set one uses bare ids instead of full image-host URLs,
                    // so these thumbnails take the download-URL branch of the fill loop.
                    cameraModels.add(new CameraItem("876 Centerton Rd", 39.9919825, -74.8769457, "1gEXplyJr6O6onew_12WcSgwe3oSm4fRn", "http://203.0.113.7:9000/cam_1.cgi", "Mount Laurel,Usa", R.drawable.etats_unis));
                    cameraModels.add(new CameraItem("Street Svetozara Markovica 47", 44.8010344, 20.3719265, "14s5TRN34Qf0AQn_fwyqXTIat_N5VqiGp", "http://203.0.113.8:8080/cam_1.cgi", "Belgrade, Serbia", R.drawable.serbie));
                    cameraModels.add(new CameraItem("Tha Kradan, Si Sawat District", 14.4049116, 99.1280098, "16GG_LkF_IlaJ8I7GUMuxYQ00Bg4j2W0P", "http://cctvsnr.egat.com/mjpg/video.mjpg?camera=1", "Kanchanaburi,Thailand", R.drawable.thailande));
                    cameraModels.add(new CameraItem("104 Kingsway Road", 49.2601718, -123.1001946, "1BIb9IbOznlBD_mc1VhwTnFGujx08qe_U", "http://203.0.113.9/mjpg/video.mjpg", "Vancouver,Canada", R.drawable.canada));
                    cameraModels.add(new CameraItem("GRAND PORT MARITIME DE", 43.3022063, 5.3643903, "1RCuclQ4Ie1qwGmLqW2wiO1bUKoHpjJm5", "http://203.0.113.10/mjpg/video.mjpg", "Municipality offers amazing experience of natural landscapes, local culture through various activities Japan", R.drawable.kazakhstan));
                    cameraModels.add(new CameraItem("Polígon Anglada", 39.9075707, 3.0816689, "1Uotvp_WVh49Fef-WypO-gUs9n--AHOaj", "http://203.0.113.11:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Municipality offers amazing experience of natural landscapes, local culture through various activities Japan", R.drawable.japan));
                    cameraModels.add(new CameraItem("Piazza del Popolo, 1", 44.4177208, 12.1996037, "1_SEmIjU0mYtz2PRGxGCZG_bI9KOV1Ppt", "http://webcam1.comune.ra.it/cgi-bin/faststream.jpg?stream=full&fps=0", "The connection to place, to land, the sea, the forests sounds romantic, but it's true.Ravenna, Italy", R.drawable.italie));
                    cameraModels.add(new CameraItem("Clay Lane, Marlow", 53.4755274, -2.2344515, "1Lz3QS3_3BTFQoS5oH1UeoALG0bbvXgzd", "http://203.0.113.12:82/GetData.cgi?CH=1", "There is pleasure in the pathless woods, there is a rapture in the lonely Shore.Manchester, UK", R.drawable.royaume_uni));
                    cameraModels.add(new CameraItem("Hasnerallee 8, 4820", 47.7101587, 13.6182312, "1_JWeMEJzfyRO0duHJQL2d1NGCKfrJyJ_", "http://203.0.113.13/cgi-bin/faststream.jpg", "Municipality offers amazing experience of natural landscapes, local culture through various activities Austria", R.drawable.austria));
                    cameraModels.add(new CameraItem("Osawa Hardware Store Bunkyo-ku", 35.7090259, 139.7319925, "15lSX-d7cPWSCP1gYtSUeis4AUusHQv0R", "http://203.0.113.14:8080/?action=stream", "Municipality offers amazing experience of natural landscapes, local culture through various activities Japan", R.drawable.japan));
                    cameraModels.add(new CameraItem("Mitrovacka Street 57", 44.9042746, 20.2839052, "1BKBlyySO3xwI9noSAHJp5WoQh8p6Ek3S", "http://203.0.113.15:8090/mjpg/video.mjpg", "Municipality offers amazing experience of natural landscapes, local culture through various activities Serbia", R.drawable.serbie));
                    cameraModels.add(new CameraItem("43, Viale degli Eroi, 60013", 43.6549565, 13.0474932, "1_oeGKr-Wg0ygYmIrgHQQl4VpHTQRAf_k", "http://203.0.113.16:8080/cam_1.cgi", "Municipality offers amazing experience of natural landscapes, local culture through various activities Italy", R.drawable.italie));
                    cameraModels.add(new CameraItem("Koophandelsplein 68, 9000", 51.0364617, 3.7357736, "17KcnMOZL0ke3YmT4mEjdtsIfgEk-3IN_", "http://203.0.113.17/mjpg/video.mjpg?resolution=1280x720", "Municipality offers amazing experience of natural landscapes, local culture through various activities Belgium", R.drawable.belgique));
                    cameraModels.add(new CameraItem("piazza del popolo", 45.915062, 12.8556139, "1eggrEVIJcJ8cIiKH5OF50T_Oy9XKbd_H", "http://203.0.113.18:8081/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "When you work seven days a week, you need good scenery to inspire you.Italy", R.drawable.italie));
                    cameraModels.add(new CameraItem("299-1901 Chiba", 35.6554463, 139.8282303, "1WItQG7wNb2UXdm-lcH4yHOmAuIb7u4Cj", "http://203.0.113.19/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000", "Municipality offers amazing experience of natural landscapes, local culture through various activities Japan", R.drawable.japan));
                }
                break;
            case 2:
                // Set two holds 20 entries and fills the strip exactly. The same 20 entries, in
                // the same order, close set five, so changing a camera here needs the matching
                // change in populateCameraSetFive.
                if (cameraModels.size() == 0) {
                    cameraModels.add(new CameraItem("Moscow City, Nekrasovka", 55.69328, 37.91148, "https://camera-images.example/NewCameras/349155-Moscow%20City%2c%20Nekrasovka.jpg", "http://203.0.113.20:8081/mjpg/video.mjpg", "Russia", R.drawable.russia));
                    cameraModels.add(new CameraItem("Norrbottens Lan, Jokkmokk", 66.60665, 19.82324, "https://camera-images.example/NewCameras/350729%20-%20Norrbottens%20Lan%2c%20Jokkmokk.jpg", "http://203.0.113.21:80/mjpg/video.mjpg", "Sweden", R.drawable.suede));
                    cameraModels.add(new CameraItem("Ohio, Cincinnati", 39.162, -84.45689, "https://camera-images.example/NewCameras/351849-Cincinnati.jpg", "http://203.0.113.22:82/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
                    cameraModels.add(new CameraItem("New York City", 40.71408, -74.00628, "https://camera-images.example/NewCameras/353527-United%20States.jpg", "http://203.0.113.23:80/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
                    cameraModels.add(new CameraItem("New York City", 40.71427, -74.00597, "https://camera-images.example/NewCameras/354705-United%20States.jpg", "http://203.0.113.24:80/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "United States", R.drawable.etats_unis));
                    cameraModels.add(new CameraItem("Constanta", 44.18333, 28.65, "https://camera-images.example/NewCameras/360919-Romania.jpg", "http://203.0.113.25:82/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Romania", R.drawable.roumanie));
                    cameraModels.add(new CameraItem("South Carolina, Bluffton", 32.2133, -80.9033, "https://camera-images.example/NewCameras/361813-United%20States.jpg", "http://203.0.113.26:8090/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
                    cameraModels.add(new CameraItem("Ile-De-France", 48.85341, 2.3488, "https://camera-images.example/NewCameras/362619-France.jpg", "http://203.0.113.27:80/mjpg/video.mjpg", "France", R.drawable.france_img));
                    cameraModels.add(new CameraItem("Norrbottens Lan, Aelvsbyn", 65.67624, 21.00162, "https://camera-images.example/NewCameras/363606-Sweden.jpg", "http://203.0.113.28:80/mjpg/video.mjpg", "Sweden", R.drawable.suede));
                    cameraModels.add(new CameraItem("Krasnodar, Sochi", 43.59917, 39.72569, "https://camera-images.example/NewCameras/365331-Russian%20Federation.png", "http://203.0.113.29:80/mjpg/video.mjpg", "Russia", R.drawable.russia));
                    cameraModels.add(new CameraItem("Oberosterreich, Perg", 48.25, 14.63333, "https://camera-images.example/NewCameras/365410-Austria.jpg", "http://203.0.113.30:8001/mjpg/video.mjpg", "Austria", R.drawable.austria));
                    cameraModels.add(new CameraItem("Zeeland, Renesse", 51.7325, 3.775, "https://camera-images.example/NewCameras/368532%20-%20Zeeland%2c%20Renesse.jpg", "http://203.0.113.31:8081/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Netherlands", R.drawable.luxembourg));
                    cameraModels.add(new CameraItem("Rhone-Alpes, Villeurbanne", 45.76667, 4.88333, "https://camera-images.example/NewCameras/369465%20-%20Rhone-Alpes%2c%20Villeurbanne.jpg", "http://203.0.113.32:2000/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "France", R.drawable.france_img));
                    cameraModels.add(new CameraItem("Hôtel Napoleon 29 Porte de", 43.7807437, 7.5111774, "1akBfKOcNbMSIBCpNWd94U5oUIkJd4q3v", "http://203.0.113.33:8888/mjpg/video.mjpg", "Exploring the world can transport you out of your routine and to create memoriesNice, France", R.drawable.france_img));
                    cameraModels.add(new CameraItem("876 Centerton Rd", 39.9958168, -74.8685993, "1CCHy_SzhISKnpSM89WtQ3FVQfCwtYa5g", "http://203.0.113.7:9000/cam_1.cgi", "Evidence of the languages, cultures, scenery, food and design is beauty of earth.Mount Laurel,USA", R.drawable.etats_unis));
                    cameraModels.add(new CameraItem("97-2 Arari, Nishiizu, Kamo-gun", 34.8545728, 138.7768643, "1JlXh5rtb5apawpy4wu33rQc__6zsCaYm", "http://camera-host.example/nphMotionJpeg?Resolution=640x480&Quality=Standard", "Life is like a landscape describe from the vantage point of distance.\n" + "Shizuoka,Japan", R.drawable.japan));
                    cameraModels.add(new CameraItem("Renforsen", 64.2114197, 19.7055388, "1y5gua9WAoBHZ-TUNv10_LAWFAiAu6QTk", "http://203.0.113.34/mjpg/video.mjpg", "There is a settled majesty to woodland scenery that enters into soul & delights you.Sweden", R.drawable.suede));
                    cameraModels.add(new CameraItem("Stevedoring Port", 59.8204448, 22.9665512, "1J8ksMzsfVXqYrnC8UKx2pQLWGTozralM", "http://203.0.113.35/mjpg/video.mjpg?resolution=1024x768", "Never measure the period of journey until you reached the destination.Hanko, Finland", R.drawable.finlande));
                    cameraModels.add(new CameraItem("Rome, Italy", 41.891021, 12.478191, "1e9At15Zgs4UZSExsRVpT5wOMP4kJrTAk", "http://203.0.113.36/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "There is pleasure in the pathless woods, there is a rapture in the lonely Shore.Rome, Italy", R.drawable.italie));
                    cameraModels.add(new CameraItem("14 Avenue du Premier Consul, 21240", 47.3237509, 5.0064147, "1KBDDbzLzw7N1kRIuQNqDuKVSeKeFtH6A", "http://203.0.113.37/mjpg/video.mjpg", "When you work seven days a week, you need good scenery to inspire you.Talant, France", R.drawable.norvege));
                }

                break;
            case 3:
                // Set three's 18 entries also make up the end of set seven in the same order, so
                // edits here need the same edit in populateCameraSetSeven.
                if (cameraModels.size() == 0) {
                    cameraModels.add(new CameraItem("Eastern Finland, Mikkeli", 61.68857, 27.27227, "https://camera-images.example/NewCameras/168001%20-%20Eastern%20Finland%2c%20Mikkeli.jpg", "http://203.0.113.38:80/mjpg/video.mjpg", "Finland", R.drawable.finlande));
                    cameraModels.add(new CameraItem("Franche-Comte, Besancon", 47.24878, 6.01815, "https://camera-images.example/NewCameras/168050%20-%20Franche-Comte%2c%20Besancon.jpg", "http://203.0.113.39:8081/mjpg/video.mjpg", "France", R.drawable.france_img));
                    cameraModels.add(new CameraItem("Saint John, Mount joy", 17.11667, -61.85, "https://camera-images.example/NewCameras/168089%20-%20Saint%20John%2c%20Saint%20JohnS%2cMount%20joy.jpg", "http://203.0.113.40:80/mjpg/video.mjpg", "Antigua And Barbuda", R.drawable.antigua_et_barbuda));
                    cameraModels.add(new CameraItem("Budapest", 47.49801, 19.03991, "https://camera-images.example/NewCameras/168596%20-%20Budapest%2c%20Budapest.jpg", "http://203.0.113.41:80/mjpg/video.mjpg", "Hungary", R.drawable.hungary));
                    cameraModels.add(new CameraItem("Rhone-Alpes, Grenoble", 45.16667, 5.71667, "https://camera-images.example/NewCameras/168692%20-%20Rhone-Alpes%2c%20Grenoble.jpg", "http://203.0.113.42:80/mjpg/video.mjpg", "France", R.drawable.france_img));
                    cameraModels.add(new CameraItem("Vest-Agder, Kristiansand", 58.14671, 7.9956, "https://camera-images.example/NewCameras/169799%20-%20Vest-Agder%2c%20Kristiansand.jpg", "http://203.0.113.43:8080/mjpg/video.mjpg", "Norway", R.drawable.norvege));
                    cameraModels.add(new CameraItem("California, San Jose", 37.33939, -121.89496, "https://camera-images.example/NewCameras/170320%20-%20California%2c%20San%20Jose.jpg", "http://203.0.113.44:86/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
                    cameraModels.add(new CameraItem("Wielkopolskie, Czarnkow", 52.90214, 16.56413, "https://camera-images.example/NewCameras/170362%20-%20Wielkopolskie%2c%20Czarnkow.jpg", "http://203.0.113.45:80/axis-cgi/mjpg/video.cgi?camera=&resolution=640x480", "Poland", R.drawable.pologne));
                    cameraModels.add(new CameraItem("Andalucia, Granada", 37.18817, -3.60667, "https://camera-images.example/NewCameras/170439%20-%20Andalucia%2c%20Granada.jpg", "http://203.0.113.46:80/mjpg/video.mjpg", "Spain", R.drawable.espagne));
                    cameraModels.add(new CameraItem("Guanacaste, Liberia", 10.63504, -85.43772, "https://camera-images.example/NewCameras/178693%20-%20Guanacaste%2c%20Liberia.jpg", "http://203.0.113.47:8083/mjpg/video.mjpg", "Costa Rica", R.drawable.costa_rica));
                    cameraModels.add(new CameraItem("FWW8+WG Shibukawa, ", 36.4977313, 138.9164723, "1lQLNohSpIZ42BE5LOA7_y5RWrnm-XQor", "http://203.0.113.48/-wvhttp-01-/getoneshot?frame_count=no_limit&image_size=640x480", "The key to nature's therapy is feeling like a tiny part of it, not master over it,Gunma, Japan", R.drawable.japan));
                    cameraModels.add(new CameraItem("Wetzlarer Str. 25, 35510", 47.9415947, 10.3000534, "1DYklkwqg8mlZIPMfAwnnm51ABG12oIak", "http://203.0.113.49/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "The connection to place, to land, the sea, the forests sounds romantic, but it's true.Butzbach,Germany", R.drawable.germny));
                    cameraModels.add(new CameraItem("Yrjönkatu 9", 60.1633513, 24.9418061, "1nrLNM0pUu_1pYXdh-VPlNH3Bhy86LOxG", "http://203.0.113.50/mjpg/video.mjpg?camera=1", "There is pleasure in the pathless woods, there is a rapture in the lonely Shore,Helsinki,Finland", R.drawable.finlande));
                    cameraModels.add(new CameraItem("Willy-Brandt-Platz 1", 47.5986041, 11.0642738, "1-_69SY4_URJEfPZyGSmVo1oNMcMKwEBM", "http://203.0.113.51:82/mjpg/video.mjpg", "The lust and attraction to new places make you more confident and experienced.Bielefeld,Germany", R.drawable.germny));
                    cameraModels.add(new CameraItem("Hauptgasse, Appenzell", 47.33079, 9.4088174, "1XrD3UO9uMN_cejMfHq5sX5MJOrrmjcmv", "http://203.0.113.52/axis-cgi/mjpg/video.cgi?resolution=1280x720", "Study the surroundings, love nature, stay close to society.they will never fail you., Switzerland", R.drawable.swaziland));
                    cameraModels.add(new CameraItem("Västra Kyrkogatan 22A", 56.8794334, 16.6554786, "1hANUPL6nTKc-h1pZDAL7vCq1XxreN8YS", "http://cameras.borgholm.se:84/mjpg/video.mjpg?resolution=480x360", " You can travel far to be in a beautiful nature setting, or you observe it in backyard.Borgholm,Sweden", R.drawable.suede));
                    cameraModels.add(new CameraItem("Markt 2-3, 96450", 50.2583077, 10.9646238, "1oplfu-dYBDDTqLrpa49nmctEwYlXGSzS", "http://203.0.113.53/cgi-bin/faststream.jpg?stream=full&fps=15", "Coburg,Germany", R.drawable.germny));
                    cameraModels.add(new CameraItem("Lubyanskiy Proyezd, 4", 55.7242501, 37.6769417, "1nMQxf0TgQSG5_mHDktXZY7OnyfPLV2i1", "http://203.0.113.54/mjpg/video.mjpg", "When you work seven days a week, you need good scenery to inspire you.Moscow,Russia", R.drawable.russia));
                }
                break;
            case 4:
                // Sets four, five and seven are filled by their own methods below, each with the
                // same empty-list guard as the inline cases.
                populateCameraSetFour();
                break;
            case 5:
                populateCameraSetFive();
                break;
            case 6:

                // Set six holds 3 entries, identical to the last three of set four, so strip slots
                // 4 to 20 stay unfilled for this type.
                if (cameraModels.size() == 0) {
                    cameraModels.add(new CameraItem("Ulitsa L. Komsomola, 3", 53.7465931, 91.6300639, "1JVOjG-L6bC4kEpAiN0cfTInzW1w2DBpa", "http://203.0.113.55:8082/mjpg/video.mjpg", "Abakan,Russia", R.drawable.russia));
                    cameraModels.add(new CameraItem("Bulevardul M\u0103r\u0103\u0219e\u0219ti 90", 44.4211218, 26.1077148, "1-PLL1-uFHU1O22oFMy9GWhzBb83xxgDo", "http://203.0.113.56:82/mjpg/video.mjpg", "Bucharest,Romania", R.drawable.roumanie));
                    cameraModels.add(new CameraItem("Sparkasse Nürnberg Geschäftsstelle", 49.4503092, 11.0810224, "1CoM9Qe3YFcT1xsNMYiynkjtSwoPci07X", "http://203.0.113.57:8888/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Nuremberg,Germany", R.drawable.allemagne));
                }

                break;
            case 7:

                populateCameraSetSeven();
                break;
            case 8:

                // Set eight holds 10 entries. Every entry after the first also appears, in the
                // same order, as the last nine entries of set one.
                if (cameraModels.size() == 0) {
                    cameraModels.add(new CameraItem("Schöpfstraße 39, 6020", 47.2606936, 11.3867953, "1YcXybtpebOhro5dE5n7X_X0uSbrIOtm0", "http://203.0.113.58:1082/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000", "Our task must be to free ourselves to embrace the whole of nature, its culture & beauty." + "Innsbruck, Austria", R.drawable.austria));
                    cameraModels.add(new CameraItem("Piazza del Popolo, 1", 44.4177208, 12.1996037, "1_SEmIjU0mYtz2PRGxGCZG_bI9KOV1Ppt", "http://webcam1.comune.ra.it/cgi-bin/faststream.jpg?stream=full&fps=0", "The connection to place, to land, the sea, the forests sounds romantic, but it's true.Ravenna, Italy", R.drawable.italie));
                    cameraModels.add(new CameraItem("Clay Lane, Marlow", 53.4755274, -2.2344515, "1Lz3QS3_3BTFQoS5oH1UeoALG0bbvXgzd", "http://203.0.113.12:82/GetData.cgi?CH=1", "There is pleasure in the pathless woods, there is a rapture in the lonely Shore.Manchester, UK", R.drawable.royaume_uni));
                    cameraModels.add(new CameraItem("Hasnerallee 8, 4820", 47.7101587, 13.6182312, "1_JWeMEJzfyRO0duHJQL2d1NGCKfrJyJ_", "http://203.0.113.13/cgi-bin/faststream.jpg", "Municipality offers amazing experience of natural landscapes, local culture through various activities Austria", R.drawable.austria));
                    cameraModels.add(new CameraItem("Osawa Hardware Store Bunkyo-ku", 35.7090259, 139.7319925, "15lSX-d7cPWSCP1gYtSUeis4AUusHQv0R", "http://203.0.113.14:8080/?action=stream", "Municipality offers amazing experience of natural landscapes, local culture through various activities Japan", R.drawable.japan));
                    cameraModels.add(new CameraItem("Mitrovacka Street 57", 44.9042746, 20.2839052, "1BKBlyySO3xwI9noSAHJp5WoQh8p6Ek3S", "http://203.0.113.15:8090/mjpg/video.mjpg", "Municipality offers amazing experience of natural landscapes, local culture through various activities Serbia", R.drawable.serbie));
                    cameraModels.add(new CameraItem("43, Viale degli Eroi, 60013", 43.6549565, 13.0474932, "1_oeGKr-Wg0ygYmIrgHQQl4VpHTQRAf_k", "http://203.0.113.16:8080/cam_1.cgi", "Municipality offers amazing experience of natural landscapes, local culture through various activities Italy", R.drawable.italie));
                    cameraModels.add(new CameraItem("Koophandelsplein 68, 9000", 51.0364617, 3.7357736, "17KcnMOZL0ke3YmT4mEjdtsIfgEk-3IN_", "http://203.0.113.17/mjpg/video.mjpg?resolution=1280x720", "Municipality offers amazing experience of natural landscapes, local culture through various activities Belgium", R.drawable.belgique));
                    cameraModels.add(new CameraItem("piazza del popolo", 45.915062, 12.8556139, "1eggrEVIJcJ8cIiKH5OF50T_Oy9XKbd_H", "http://203.0.113.18:8081/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "When you work seven days a week, you need good scenery to inspire you.Italy", R.drawable.italie));
                    cameraModels.add(new CameraItem("299-1901 Chiba", 35.6554463, 139.8282303, "1WItQG7wNb2UXdm-lcH4yHOmAuIb7u4Cj", "http://203.0.113.19/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000", "Municipality offers amazing experience of natural landscapes, local culture through various activities Japan", R.drawable.japan));
                }
                break;
        }
        // The header thumbnail always treats the img extra as a bare id appended to the download
        // URL. Strip entries can also be full image-host URLs. Passing null as the callback means
        // load results are not observed.
        Picasso.get().load("https://drive.google.com/uc?export=download&id=" + getIntent().getStringExtra("img")).into(cameraImg, null);
        LayoutInflater inflater = getLayoutInflater();
        // The strip is inflated with a null root, so it is not attached yet. It is added to
        // innerViewGroup only after all its slots are bound.
        View child = inflater.inflate(R.layout.innercameras, null);
        innerViewGroup = findViewById(R.id.recylr);
        // One holder per strip slot, in slot order, so holder i displays cameraModels entry i.
        ArrayList<CameraViewHolder> cameraHolders = new ArrayList<>();

        ImageView camImg1 = child.findViewById(R.id.camimg1);
        // camImg1 gets a listener here and again in the fill loop if a model fills slot 1.
        // setOnClickListener replaces rather than adds, so the second call causes no double
        // handling.
        camImg1.setOnClickListener(this);
        TextView nameTxt1 = child.findViewById(R.id.txt1);
        ImageView flagImg1 = child.findViewById(R.id.img1);
        TextView countryTxt1 = child.findViewById(R.id.txtc1);
        LinearLayout layout1 = child.findViewById(R.id.lay1);
        cameraHolders.add(new CameraViewHolder(camImg1, nameTxt1, countryTxt1, countryTxt1, flagImg1, layout1));

        // Slots 2 to 20 repeat slot 1's lookups without the early listener, so their listeners are
        // attached only in the fill loop when a model fills them. Adding a slot means adding its
        // views here and its two ids to onClick.
        ImageView camImg2 = child.findViewById(R.id.camimg2);
        TextView nameTxt2 = child.findViewById(R.id.txt2);
        ImageView flagImg2 = child.findViewById(R.id.img2);
        TextView countryTxt2 = child.findViewById(R.id.txtc2);
        LinearLayout layout2 = child.findViewById(R.id.lay2);
        cameraHolders.add(new CameraViewHolder(camImg2, nameTxt2, countryTxt2, countryTxt2, flagImg2, layout2));

        ImageView camImg3 = child.findViewById(R.id.camimg3);
        TextView nameTxt3 = child.findViewById(R.id.txt3);
        ImageView flagImg3 = child.findViewById(R.id.img3);
        TextView countryTxt3 = child.findViewById(R.id.txtc3);
        LinearLayout layout3 = child.findViewById(R.id.lay3);
        cameraHolders.add(new CameraViewHolder(camImg3, nameTxt3, countryTxt3, countryTxt3, flagImg3, layout3));

        ImageView camImg4 = child.findViewById(R.id.camimg4);
        TextView nameTxt4 = child.findViewById(R.id.txt4);
        ImageView flagImg4 = child.findViewById(R.id.img4);
        TextView countryTxt4 = child.findViewById(R.id.txtc4);
        LinearLayout layout4 = child.findViewById(R.id.lay4);
        cameraHolders.add(new CameraViewHolder(camImg4, nameTxt4, countryTxt4, countryTxt4, flagImg4, layout4));

        ImageView camImg5 = child.findViewById(R.id.camimg5);
        TextView nameTxt5 = child.findViewById(R.id.txt5);
        ImageView flagImg5 = child.findViewById(R.id.img5);
        TextView countryTxt5 = child.findViewById(R.id.txtc5);
        LinearLayout layout5 = child.findViewById(R.id.lay5);
        cameraHolders.add(new CameraViewHolder(camImg5, nameTxt5, countryTxt5, countryTxt5, flagImg5, layout5));

        ImageView camImg6 = child.findViewById(R.id.camimg6);
        TextView nameTxt6 = child.findViewById(R.id.txt6);
        ImageView flagImg6 = child.findViewById(R.id.img6);
        TextView countryTxt6 = child.findViewById(R.id.txtc6);
        LinearLayout layout6 = child.findViewById(R.id.lay6);
        cameraHolders.add(new CameraViewHolder(camImg6, nameTxt6, countryTxt6, countryTxt6, flagImg6, layout6));

        ImageView camImg7 = child.findViewById(R.id.camimg7);
        TextView nameTxt7 = child.findViewById(R.id.txt7);
        ImageView flagImg7 = child.findViewById(R.id.img7);
        TextView countryTxt7 = child.findViewById(R.id.txtc7);
        LinearLayout layout7 = child.findViewById(R.id.lay7);
        cameraHolders.add(new CameraViewHolder(camImg7, nameTxt7, countryTxt7, countryTxt7, flagImg7, layout7));

        ImageView camImg8 = child.findViewById(R.id.camimg8);
        TextView nameTxt8 = child.findViewById(R.id.txt8);
        ImageView flagImg8 = child.findViewById(R.id.img8);
        TextView countryTxt8 = child.findViewById(R.id.txtc8);
        LinearLayout layout8 = child.findViewById(R.id.lay8);
        cameraHolders.add(new CameraViewHolder(camImg8, nameTxt8, countryTxt8, countryTxt8, flagImg8, layout8));

        ImageView camImg9 = child.findViewById(R.id.camimg9);
        TextView nameTxt9 = child.findViewById(R.id.txt9);
        ImageView flagImg9 = child.findViewById(R.id.img9);
        TextView countryTxt9 = child.findViewById(R.id.txtc9);
        LinearLayout layout9 = child.findViewById(R.id.lay9);
        cameraHolders.add(new CameraViewHolder(camImg9, nameTxt9, countryTxt9, countryTxt9, flagImg9, layout9));

        ImageView camImg10 = child.findViewById(R.id.camimg10);
        TextView nameTxt10 = child.findViewById(R.id.txt10);
        ImageView flagImg10 = child.findViewById(R.id.img10);
        TextView countryTxt10 = child.findViewById(R.id.txtc10);
        LinearLayout layout10 = child.findViewById(R.id.lay10);
        cameraHolders.add(new CameraViewHolder(camImg10, nameTxt10, countryTxt10, countryTxt10, flagImg10, layout10));

        ImageView camImg11 = child.findViewById(R.id.camimg11);
        TextView nameTxt11 = child.findViewById(R.id.txt11);
        ImageView flagImg11 = child.findViewById(R.id.img11);
        TextView countryTxt11 = child.findViewById(R.id.txtc11);
        LinearLayout layout11 = child.findViewById(R.id.lay11);
        cameraHolders.add(new CameraViewHolder(camImg11, nameTxt11, countryTxt11, countryTxt11, flagImg11, layout11));

        ImageView camImg12 = child.findViewById(R.id.camimg12);
        TextView nameTxt12 = child.findViewById(R.id.txt12);
        ImageView flagImg12 = child.findViewById(R.id.img12);
        TextView countryTxt12 = child.findViewById(R.id.txtc12);
        LinearLayout layout12 = child.findViewById(R.id.lay12);
        cameraHolders.add(new CameraViewHolder(camImg12, nameTxt12, countryTxt12, countryTxt12, flagImg12, layout12));

        ImageView camImg13 = child.findViewById(R.id.camimg13);
        TextView nameTxt13 = child.findViewById(R.id.txt13);
        ImageView flagImg13 = child.findViewById(R.id.img13);
        TextView countryTxt13 = child.findViewById(R.id.txtc13);
        LinearLayout layout13 = child.findViewById(R.id.lay13);
        cameraHolders.add(new CameraViewHolder(camImg13, nameTxt13, countryTxt13, countryTxt13, flagImg13, layout13));

        ImageView camImg14 = child.findViewById(R.id.camimg14);
        TextView nameTxt14 = child.findViewById(R.id.txt14);
        ImageView flagImg14 = child.findViewById(R.id.img14);
        TextView countryTxt14 = child.findViewById(R.id.txtc14);
        LinearLayout layout14 = child.findViewById(R.id.lay14);
        cameraHolders.add(new CameraViewHolder(camImg14, nameTxt14, countryTxt14, countryTxt14, flagImg14, layout14));

        ImageView camImg15 = child.findViewById(R.id.camimg15);
        TextView nameTxt15 = child.findViewById(R.id.txt15);
        ImageView flagImg15 = child.findViewById(R.id.img15);
        TextView countryTxt15 = child.findViewById(R.id.txtc15);
        LinearLayout layout15 = child.findViewById(R.id.lay15);
        cameraHolders.add(new CameraViewHolder(camImg15, nameTxt15, countryTxt15, countryTxt15, flagImg15, layout15));

        ImageView camImg16 = child.findViewById(R.id.camimg16);
        TextView nameTxt16 = child.findViewById(R.id.txt16);
        ImageView flagImg16 = child.findViewById(R.id.img16);
        TextView countryTxt16 = child.findViewById(R.id.txtc16);
        LinearLayout layout16 = child.findViewById(R.id.lay16);
        cameraHolders.add(new CameraViewHolder(camImg16, nameTxt16, countryTxt16, countryTxt16, flagImg16, layout16));

        ImageView camImg17 = child.findViewById(R.id.camimg17);
        TextView nameTxt17 = child.findViewById(R.id.txt17);
        ImageView flagImg17 = child.findViewById(R.id.img17);
        TextView countryTxt17 = child.findViewById(R.id.txtc17);
        LinearLayout layout17 = child.findViewById(R.id.lay17);
        cameraHolders.add(new CameraViewHolder(camImg17, nameTxt17, countryTxt17, countryTxt17, flagImg17, layout17));

        ImageView camImg18 = child.findViewById(R.id.camimg18);
        TextView nameTxt18 = child.findViewById(R.id.txt18);
        ImageView flagImg18 = child.findViewById(R.id.img18);
        TextView countryTxt18 = child.findViewById(R.id.txtc18);
        LinearLayout layout18 = child.findViewById(R.id.lay18);
        cameraHolders.add(new CameraViewHolder(camImg18, nameTxt18, countryTxt18, countryTxt18, flagImg18, layout18));

        ImageView camImg19 = child.findViewById(R.id.camimg19);
        TextView nameTxt19 = child.findViewById(R.id.txt19);
        ImageView flagImg19 = child.findViewById(R.id.img19);
        TextView countryTxt19 = child.findViewById(R.id.txtc19);
        LinearLayout layout19 = child.findViewById(R.id.lay19);
        cameraHolders.add(new CameraViewHolder(camImg19, nameTxt19, countryTxt19, countryTxt19, flagImg19, layout19));

        ImageView camImg20 = child.findViewById(R.id.camimg20);
        TextView nameTxt20 = child.findViewById(R.id.txt20);
        ImageView flagImg20 = child.findViewById(R.id.img20);
        TextView countryTxt20 = child.findViewById(R.id.txtc20);
        LinearLayout layout20 = child.findViewById(R.id.lay20);
        cameraHolders.add(new CameraViewHolder(camImg20, nameTxt20, countryTxt20, countryTxt20, flagImg20, layout20));


        // At most cameraHolders.size() (20) models are shown, so any entry past index 19 is
        // unreachable from the strip. Set seven holds 36, set five 27, set four 24 and set one 21.
        // Set three holds 18, which leaves slots 19 and 20 unfilled.
        for (int i = 0; i < cameraModels.size(); i++) {

            // This bound stops a set longer than the strip from indexing past the last holder;
            // extra models are skipped without error.
            if (i < cameraHolders.size()) {


                // Only filled slots are made visible. Unfilled ones keep whatever visibility the
                // inflated layout gives them.
                cameraHolders.get(i).layout.setVisibility(View.VISIBLE);
                cameraHolders.get(i).nameText.setText(cameraModels.get(i).name);
                // The country label receives the model's country string, which for many entries is
                // a long descriptive sentence ending in the place name rather than a bare country.
                cameraHolders.get(i).countryText.setText(cameraModels.get(i).country);
                cameraHolders.get(i).flagImage.setImageResource(cameraModels.get(i).flagResId);
                // Entries whose image source starts with the example image host are loaded as
                // given. Any other value is treated as a file id and appended to the download URL,
                // the same rule showSelectedCamera applies to the header image.
                if (cameraModels.get(i).imageSource.startsWith("https://camera-images.example")) {
                    Picasso.get().load(cameraModels.get(i).imageSource).into(cameraHolders.get(i).cameraImage, null);
                } else {
                    Picasso.get().load("https://drive.google.com/uc?export=download&id=" + cameraModels.get(i).imageSource).into(cameraHolders.get(i).cameraImage, null);
                }
                // Both the thumbnail and the country caption route to onClick, which maps camimgN
                // and txtcN to the same index N-1.
                cameraHolders.get(i).cameraImage.setOnClickListener(this);
                cameraHolders.get(i).countryText.setOnClickListener(this);
            }

        }

        // Index 0 places the strip before any children innerViewGroup already has.
        innerViewGroup.addView(child, 0);

        // Read from the current configuration, so an activity started while the device is sideways
        // begins in the landscape layout and sets FullscreenState.active to true.
        boolean isLandscape = getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        // applyOrientationLayout calls loadStream in both branches, so the stream is loaded a
        // second time here. It must come after all the views are found, because it changes the
        // visibility of appBar, topBarLayout, btnLay, innerViewGroup and fullScreenBtn.
        applyOrientationLayout(isLandscape);

    }

    public void loadStream(){
        // Removing the old views first means each call replaces the player instead of stacking a
        // second WebView in the container; the old player is destroyed, which ends its stream.
        releaseStream();
        // Created with the activity as context. It stays in webContainer until the next
        // releaseStream, from a later loadStream or from onDestroy.
        WebView webView = new WebView(this);
        // MATCH_PARENT in both directions makes the player fill webContainer.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        webView.setLayoutParams(params);
        webContainer.addView(webView);
        // setSafeBrowsingEnabled exists only from API 26 (O), so the version check keeps older
        // devices from calling a method they lack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)webView.getSettings().setSafeBrowsingEnabled(true);
        //caching
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Together with LOAD_NO_CACHE above and clearCache and clearFormData below, this keeps
        // each load going to the network and leaves no saved form data from earlier streams.
        webView.getSettings().setSaveFormData(false);
        // Wide-viewport support plus overview mode make the WebView zoom out to fit the page's
        // width, so a fixed-size camera page fits the player instead of needing scrolling.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearFormData();
        // Passing true also deletes the disk cache files, not only the in-memory cache.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                // History is cleared on every resource load, so the WebView builds up no back
                // entries while a stream keeps fetching frames.
                view.clearHistory();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // On page finish the player is shown and the spinner hidden, reversing what
                // onPageStarted did.
                view.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {


                // Each page start clears form data, history and cache again before showing the
                // spinner, so a redirect or a followed link also starts with nothing saved.
                view.clearFormData();

                view.clearHistory();
                view.clearCache(true);
                super.onPageStarted(view, url, favicon);
                view.setVisibility(View.VISIBLE);
                // Shown on every page start, including redirects, and hidden again only by
                // onPageFinished.
                progressBar.setVisibility(View.VISIBLE);


            }


            // Loading the URL here and returning true keeps every followed link inside this
            // WebView instead of handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);


                return true;

            }
        });
        // A default WebChromeClient is set and no chrome callbacks are overridden.
        webView.setWebChromeClient(new WebChromeClient());
        // The zoom controls are turned off, and the default zoom is set to FAR, the most
        // zoomed-out level.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);


        // Playback starts here; this is the only place streamUrl reaches a WebView.
        webView.loadUrl(streamUrl);
    }

    /**
     * Fills set seven only when the list is empty, so a second call does nothing. Its last 18
     * entries repeat the whole of set three in the same order, and only the first 20 entries reach
     * the strip.
     */
    public final void populateCameraSetSeven() {
        if (cameraModels.size() == 0) {

            cameraModels.add(new CameraItem("Hofuoborgarsvaoio, Kopavogur", 64.11234, -21.91298, "https://camera-images.example/NewCameras/167032%20-%20Hofuoborgarsvaoio%2c%20Kopavogur.jpg", "http://203.0.113.59:80/mjpg/video.mjpg", "Iceland", R.drawable.islande));
            cameraModels.add(new CameraItem("Berlin", 52.52437, 13.41053, "https://camera-images.example/NewCameras/167039%20-%20Berlin%2c%20Berlin.jpg", "http://203.0.113.60:80/mjpg/video.mjpg", "Germany", R.drawable.germny));
            cameraModels.add(new CameraItem("Quebec, Cap-Aux-Meules", 47.38208, -61.85968, "https://camera-images.example/NewCameras/167179%20-%20Quebec%2c%20Cap-Aux-Meules.jpg", "http://203.0.113.61:80/mjpg/video.mjpg", "Canada", R.drawable.canada));
            cameraModels.add(new CameraItem("TAi-Wan, Taipei", 25.04776, 121.53185, "https://camera-images.example/NewCameras/167193%20-%20TAi-Wan%2c%20Taipei.jpg", "http://203.0.113.62:80/mjpg/video.mjpg", "Taiwan", R.drawable.taiwan));
            cameraModels.add(new CameraItem("Georgia, Savannah", 32.069593, -81.105399, "https://camera-images.example/NewCameras/167366%20-%20Georgia%2c%20Savannah.png", "http://203.0.113.63:80/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("Khania, Souda", 35.48444, 24.07444, "https://camera-images.example/NewCameras/167407%20-%20Khania%2c%20Souda.jpg", "http://203.0.113.64:80/mjpg/video.mjpg", "Greece", R.drawable.grece));
            cameraModels.add(new CameraItem("Vojvodina, Novi Pazar", 43.13667, 20.51222, "https://camera-images.example/NewCameras/167618%20-%20Vojvodina%2c%20Novi%20Pazar.jpg", "http://203.0.113.15:8082/mjpg/video.mjpg", "Serbia", R.drawable.serbie));
            cameraModels.add(new CameraItem("Ile-De-France, Ivry-Sur-Seine", 48.81568, 2.38487, "https://camera-images.example/NewCameras/167818%20-%20Ile-De-France%2c%20Ivry-Sur-Seine.jpg", "http://203.0.113.65:83/mjpg/video.mjpg", "France", R.drawable.france_img));
            cameraModels.add(new CameraItem("Metro A Skalka Na Padesátém 100", 49.2197081, 17.6409348, "17cvzoskDOs2Hml5eD9HgTI0YJU2oSZoW", "http://203.0.113.66:88/mjpg/video.mjpg?camera=1", "Exploring the world can transport you out of your routine and to create memories" + "Czech Republic", R.drawable.rep_tcheque));
            cameraModels.add(new CameraItem("Széchenyi tér 16, 6720", 46.252543, 20.149038, "1w1Ti0PyVHimn6XEOBn1YpTvwo5cjeUal", "http://203.0.113.67/mjpg/video.mjpg", "Keep close to beautiful sites, climb a mountain, long drive and spend time in woods.Hungary", R.drawable.hongrie));
            cameraModels.add(new CameraItem("Testvérvárosok útja 13, 2100", 47.6039589, 19.3557308, "1deQI0vVPrJ26B5OZTokjN4iDFBFPj11R", "http://203.0.113.68/axis-cgi/mjpg/video.cgi?camera=1", "The connection to place, to land, the sea, the forests sounds romantic, but it's true.Hungary", R.drawable.hongrie));
            cameraModels.add(new CameraItem("Skovgårdsvænget 392,Tranbjerg J", 56.1122306, 10.1568926, "1vd0JODRUIhXoOsH5EciPl4aeEiNwd2_j", "http://203.0.113.69/mjpg/video.mjpg", "Never measure the period of journey until you reached the destination.Denmark", R.drawable.danemark));
            cameraModels.add(new CameraItem("40 West Street,Mississauga Ontario", 43.6610427, -79.3400096, "1fb1kEyaFyNblMcmvVxOUfFxbW76YE9id", "http://203.0.113.70:8083/mjpg/video.mjpg", "The lust and attraction to new places make you more confident and experienced.Canada", R.drawable.canada));
            cameraModels.add(new CameraItem("Metro Gostiny Dvor", 59.9321911, 30.3275543, "1muE0tepY4zxKVob9_Bj6rJZ7BMkGbopV", "http://203.0.113.71/mjpg/video.mjpg?camera=1", "Keep close to beautiful sites, climb a mountain, long drive and spend time in woods.Russia", R.drawable.russia));
            cameraModels.add(new CameraItem("Jurowiecka", 53.1360894, 23.1651317, "1VYPBUbw4E-slyhfndv1s9vUwqL7FVX95", "http://203.0.113.72:8081/axis-cgi/mjpg/video.cgi", "You can travel far to be in a beautiful nature setting, or you observe it in backyard." + "\n" + "Poland", R.drawable.pologne));
            cameraModels.add(new CameraItem("395-0804 Nagano", 35.5202146, 137.8275265, "1ALiEC73zVTH6s9gw6hhSNDHFeMO4gQOt", "http://203.0.113.73/-wvhttp-01-/GetOneShot?image_size=640x480&frame_count=1000000000", "Exploring the world can transport you out of your routine and to create memories" + "Japan", R.drawable.japan));
            cameraModels.add(new CameraItem("3960 Crans-Montana Schweiz", 46.0990157, 7.0565079, "1INDdXjbB7XV-7T3PfVbm1nWTZNANyGoo", "http://203.0.113.74:8888/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Evidence of the languages, cultures, scenery, food and design is beauty of earth." + "Switzerland", R.drawable.swaziland));
            cameraModels.add(new CameraItem("5675 Stage Road, Memphis", 32.4096329, -93.7969332, "1Fo4rs7cwrHx9UKR2SCIZ_VsjIEoZE_Tz", "http://203.0.113.75/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Municipality offers amazing experience of natural landscapes, local culture through various activities united state", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("Eastern Finland, Mikkeli", 61.68857, 27.27227, "https://camera-images.example/NewCameras/168001%20-%20Eastern%20Finland%2c%20Mikkeli.jpg", "http://203.0.113.38:80/mjpg/video.mjpg", "Finland", R.drawable.finlande));
            cameraModels.add(new CameraItem("Franche-Comte, Besancon", 47.24878, 6.01815, "https://camera-images.example/NewCameras/168050%20-%20Franche-Comte%2c%20Besancon.jpg", "http://203.0.113.39:8081/mjpg/video.mjpg", "France", R.drawable.france_img));
            cameraModels.add(new CameraItem("Saint John, Mount joy", 17.11667, -61.85, "https://camera-images.example/NewCameras/168089%20-%20Saint%20John%2c%20Saint%20JohnS%2cMount%20joy.jpg", "http://203.0.113.40:80/mjpg/video.mjpg", "Antigua And Barbuda", R.drawable.antigua_et_barbuda));
            cameraModels.add(new CameraItem("Budapest", 47.49801, 19.03991, "https://camera-images.example/NewCameras/168596%20-%20Budapest%2c%20Budapest.jpg", "http://203.0.113.41:80/mjpg/video.mjpg", "Hungary", R.drawable.hungary));
            cameraModels.add(new CameraItem("Rhone-Alpes, Grenoble", 45.16667, 5.71667, "https://camera-images.example/NewCameras/168692%20-%20Rhone-Alpes%2c%20Grenoble.jpg", "http://203.0.113.42:80/mjpg/video.mjpg", "France", R.drawable.france_img));
            cameraModels.add(new CameraItem("Vest-Agder, Kristiansand", 58.14671, 7.9956, "https://camera-images.example/NewCameras/169799%20-%20Vest-Agder%2c%20Kristiansand.jpg", "http://203.0.113.43:8080/mjpg/video.mjpg", "Norway", R.drawable.norvege));
            cameraModels.add(new CameraItem("California, San Jose", 37.33939, -121.89496, "https://camera-images.example/NewCameras/170320%20-%20California%2c%20San%20Jose.jpg", "http://203.0.113.44:86/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("Wielkopolskie, Czarnkow", 52.90214, 16.56413, "https://camera-images.example/NewCameras/170362%20-%20Wielkopolskie%2c%20Czarnkow.jpg", "http://203.0.113.45:80/axis-cgi/mjpg/video.cgi?camera=&resolution=640x480", "Poland", R.drawable.pologne));
            cameraModels.add(new CameraItem("Andalucia, Granada", 37.18817, -3.60667, "https://camera-images.example/NewCameras/170439%20-%20Andalucia%2c%20Granada.jpg", "http://203.0.113.46:80/mjpg/video.mjpg", "Spain", R.drawable.espagne));
            cameraModels.add(new CameraItem("Guanacaste, Liberia", 10.63504, -85.43772, "https://camera-images.example/NewCameras/178693%20-%20Guanacaste%2c%20Liberia.jpg", "http://203.0.113.47:8083/mjpg/video.mjpg", "Costa Rica", R.drawable.costa_rica));
            cameraModels.add(new CameraItem("FWW8+WG Shibukawa, ", 36.4977313, 138.9164723, "1lQLNohSpIZ42BE5LOA7_y5RWrnm-XQor", "http://203.0.113.48/-wvhttp-01-/getoneshot?frame_count=no_limit&image_size=640x480", "The key to nature's therapy is feeling like a tiny part of it, not master over it,Gunma, Japan", R.drawable.japan));
            cameraModels.add(new CameraItem("Wetzlarer Str. 25, 35510", 47.9415947, 10.3000534, "1DYklkwqg8mlZIPMfAwnnm51ABG12oIak", "http://203.0.113.49/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "The connection to place, to land, the sea, the forests sounds romantic, but it's true.Butzbach,Germany", R.drawable.germny));
            cameraModels.add(new CameraItem("Yrjönkatu 9", 60.1633513, 24.9418061, "1nrLNM0pUu_1pYXdh-VPlNH3Bhy86LOxG", "http://203.0.113.50/mjpg/video.mjpg?camera=1", "There is pleasure in the pathless woods, there is a rapture in the lonely Shore,Helsinki,Finland", R.drawable.finlande));
            cameraModels.add(new CameraItem("Willy-Brandt-Platz 1", 47.5986041, 11.0642738, "1-_69SY4_URJEfPZyGSmVo1oNMcMKwEBM", "http://203.0.113.51:82/mjpg/video.mjpg", "The lust and attraction to new places make you more confident and experienced.Bielefeld,Germany", R.drawable.germny));
            cameraModels.add(new CameraItem("Hauptgasse, Appenzell", 47.33079, 9.4088174, "1XrD3UO9uMN_cejMfHq5sX5MJOrrmjcmv", "http://203.0.113.52/axis-cgi/mjpg/video.cgi?resolution=1280x720", "Study the surroundings, love nature, stay close to society.they will never fail you., Switzerland", R.drawable.swaziland));
            cameraModels.add(new CameraItem("Västra Kyrkogatan 22A", 56.8794334, 16.6554786, "1hANUPL6nTKc-h1pZDAL7vCq1XxreN8YS", "http://cameras.borgholm.se:84/mjpg/video.mjpg?resolution=480x360", " You can travel far to be in a beautiful nature setting, or you observe it in backyard.Borgholm,Sweden", R.drawable.suede));
            cameraModels.add(new CameraItem("Markt 2-3, 96450", 50.2583077, 10.9646238, "1oplfu-dYBDDTqLrpa49nmctEwYlXGSzS", "http://203.0.113.53/cgi-bin/faststream.jpg?stream=full&fps=15", "Coburg,Germany", R.drawable.germny));
            cameraModels.add(new CameraItem("Lubyanskiy Proyezd, 4", 55.7242501, 37.6769417, "1nMQxf0TgQSG5_mHDktXZY7OnyfPLV2i1", "http://203.0.113.54/mjpg/video.mjpg", "When you work seven days a week, you need good scenery to inspire you.Moscow,Russia", R.drawable.russia));
        }
    }

    /**
     * Fills set four only when the list is empty. Its last three entries are set six in the same
     * order, so a change to one of those cameras needs the same change in both places.
     */
    public final void populateCameraSetFour() {
        if (cameraModels.size() == 0) {
            cameraModels.add(new CameraItem("Hamburg", 53.57532, 10.01534, "https://camera-images.example/NewCameras/279704-Hamburg%2c%20Hamburg.jpg", "http://203.0.113.76:80/mjpg/video.mjpg", "Germany", R.drawable.germny));
            cameraModels.add(new CameraItem("Brandenburg, Karlsruhe", 52.91429, 12.188, "https://camera-images.example/NewCameras/299108-Karlsruhe.jpg", "http://203.0.113.77:9000/?action=stream", "Germany", R.drawable.germny));
            cameraModels.add(new CameraItem("Krym, Simferopol", 44.95719, 34.11079, "https://camera-images.example/NewCameras/299547-Krym%2c%20Simferopol.jpg", "http://203.0.113.78:82/mjpg/video.mjpg", "Ukraine", R.drawable.ukraine));
            cameraModels.add(new CameraItem("California, Rancho Cucamonga", 34.1064, -117.59311, "https://camera-images.example/NewCameras/300139-California%2c%20Rancho%20Cucamonga.jpg", "http://203.0.113.79:80/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("Florida, Daytona Beach", 29.199661, -81.043724, "https://camera-images.example/NewCameras/328515-Florida%2c%20Daytona%20Beach.png", "http://203.0.113.80:80/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("Saint Petersburg Cit, Shushary", 59.80917, 30.38167, "https://camera-images.example/NewCameras/329758-Saint%20Petersburg%20Cit%2c%20Shushary.png", "http://203.0.113.81:80/mjpg/video.mjpg", "Russia", R.drawable.russia));
            cameraModels.add(new CameraItem("North Dakota, Jamestown", 46.909551, -98.704469, "https://camera-images.example/NewCameras/334133-North%20Dakota%2c%20Jamestown.jpg", "http://203.0.113.82:80/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("More Og Romsdal, Kristiansund", 63.11045, 7.72795, "https://camera-images.example/NewCameras/337566-More%20Og%20Romsdal%2c%20Kristiansund.jpg", "http://203.0.113.83:8081/mjpg/video.mjpg", "Norway", R.drawable.norvege));
            cameraModels.add(new CameraItem("Kyonggi-Do, Suigen", 37.29111, 127.00889, "https://camera-images.example/NewCameras/339438-Kyonggi-Do%2c%20Suigen.jpg", "http://203.0.113.84:8080/mjpg/video.mjpg", "Korea", R.drawable.coree_du_sud));
            cameraModels.add(new CameraItem("Dobrovského ,580 01", 49.6064998, 15.5788032, "1I8k2znbxc-G2MTMGnJAzatgQXE-bMTZt", "http://203.0.113.85:91/mjpg/video.mjpg", "This town is a hub of beautifully architect ancient buildings, monuments & shopping malls.", R.drawable.rep_tcheque));
            cameraModels.add(new CameraItem("Koophandelsplein 68, 9000", 51.0540885, 3.7220602, "1ewtoWzibCE8w1AM1w2b5jT6KSUrxIkTF", "http://203.0.113.17/mjpg/video.mjpg?resolution=480x360", "Ghent is criss-crossed by waterways,water tram the ideal way to visit the city from a unique perspective", R.drawable.belgique));
            cameraModels.add(new CameraItem("Shore walk, 101 Reykjavík", 64.1504637, -22.0028375, "1Cl0wE-BtTMfca_Mg0LtKtDiHedukI2WC", "http://203.0.113.86/mjpg/video.mjpg", "This Port organize free summer concerts.Water park offers go-karts, laser tag and waterslides.", R.drawable.islande));
            cameraModels.add(new CameraItem("Daytona Beach International Airport", 29.1859207, -81.0586285, "16QRoRUeAhMKR4izf_AWU617ru5qKvyqR", "http://flightcamsouth.db.erau.edu/mjpg/video.mjpg?resolution=480x360", "This beach organize free summer concerts.Water park offers go-karts, laser tag and waterslides.", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("Hôtel Napoleon", 43.7807437, 7.5111774, "1mm9Y_ePJjb0NseMbXZLG0BJuU6jQbXRw", "http://203.0.113.33:8888/mjpg/video.mjpg", "It’s ideal place for business tours, shopping and is near to the capital iconic monuments", R.drawable.france_img));
            cameraModels.add(new CameraItem("Kuckelke 4, 44135", 51.5144742, 7.4669294, "1gXR3t_niT2sqPYIrHbPR_mhSgrKPApPF", "http://203.0.113.87/mjpg/video.mjpg", "Lemgo is one of the most beautiful ten half-timbered towns in Germany with museums and historical buldings", R.drawable.germny));
            cameraModels.add(new CameraItem("Carrer de la Pau beach", 41.4183597, 2.2333869, "1W4gIS-ISRAlOPaiihZ7wwfryMobfzMWC", "http://203.0.113.88/mjpg/video.mjpg", "Small town Known for its fine sandy beaches, tranquil surf, and colorful hotels and resorts. ", R.drawable.espagne));
            cameraModels.add(new CameraItem("Bremgartenstrasse 2 Gasthof Schwanen", 47.0634794, 7.0921674, "1Wwvju8lb45WBztH9GRsNj7qrUenC0nCh", "http://203.0.113.89:8081/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "This place is absolutely wonderful alot of old heritage include towers, churches & schools.", R.drawable.swaziland));
            cameraModels.add(new CameraItem("Koophandelsplein 68, 9000", 51.0360409, 3.735976, "16nKa0rHEWelmwCzOOIyH915PB1SXjlLH", "http://203.0.113.17/mjpg/video.mjpg?resolution=1280x720", "This beach organize free summer concerts.Water park offers go-karts, laser tag and waterslides.", R.drawable.islande));
            cameraModels.add(new CameraItem("P. O. Hviezdoslava 3, 071 01", 48.7526449, 21.9030027, "1D2LcvXgCYbcgEv3wmD7R0YnyhIX95Ip9", "http://203.0.113.90:8001/mjpg/video.mjpg?camera=1", "This place is spectacular in terms of Spa, Palm trees & tarquoise blue coloured water lake.", R.drawable.maxico));
            cameraModels.add(new CameraItem("Tingsgatan, 912 32", 64.6268316, 16.6564297, "1qr67IiN4tBdQ73zaoJTh2WqkhsEZJFWs", "http://webcam1.vilhelmina.se/axis-cgi/mjpg/video.cgi?camera=1", "Town is famous for ancient churches having beautiful interior, statues & octagonal domes.", R.drawable.rep_tcheque));
            cameraModels.add(new CameraItem("Lubyanskiy Proyezd, 4", 55.7016855, 37.6448983, "1otIbQnDxbdzovuvNv4456EI_Di-gSWkd", "http://203.0.113.54/mjpg/video.mjpg", "Milsons Point famous for shipment on ports, fresh water, dairy Products, orchard & vegetable gardens.", R.drawable.russia));
            cameraModels.add(new CameraItem("Ulitsa L. Komsomola, 3", 53.7465931, 91.6300639, "1JVOjG-L6bC4kEpAiN0cfTInzW1w2DBpa", "http://203.0.113.55:8082/mjpg/video.mjpg", "Abakan,Russia", R.drawable.russia));
            cameraModels.add(new CameraItem("Bulevardul M\u0103r\u0103\u0219e\u0219ti 90", 44.4211218, 26.1077148, "1-PLL1-uFHU1O22oFMy9GWhzBb83xxgDo", "http://203.0.113.56:82/mjpg/video.mjpg", "Bucharest,Romania", R.drawable.roumanie));
            cameraModels.add(new CameraItem("Sparkasse Nürnberg Geschäftsstelle", 49.4503092, 11.0810224, "1CoM9Qe3YFcT1xsNMYiynkjtSwoPci07X", "http://203.0.113.57:8888/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Nuremberg,Germany", R.drawable.allemagne));
        }

    }

    /**
     * Layout onClick handler that opens TravelFactsActivity on top of this one. Nothing here stops
     * or releases the current WebView.
     */
    public void dir(View view) {
        startActivity(new Intent(this, TravelFactsActivity.class));

    }

    /**
     * Fills set five only when the list is empty: seven entries of its own followed by all twenty
     * of set two in the same order. Only the seven plus the first 13 of set two reach the strip.
     */
    public final void populateCameraSetFive() {
        if (cameraModels.size() == 0) {
            cameraModels.add(new CameraItem("Raggal Marul Ski Resort", 47.2451581, 9.9521839, "1rN85XdB6sVlYbEIygrJzqoAtUt59Gf8H", "http://203.0.113.91/cgi-bin/faststream.jpg?stream=full&fps=0", "Innerbraz,Austria", R.drawable.austria));
            cameraModels.add(new CameraItem("Albolote, Spain", 37.2306211, -3.6568633, "1zTiAJpM1EN0vfAN1sllDHCtXZuqqCbsi", "http://203.0.113.92:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Albolote, Spain", R.drawable.espagne));
            cameraModels.add(new CameraItem("Tingsgatan, 912 32", 64.6286934, 16.6488997, "1tJu_f5nQBOu9vyto-GQ3TanzPduQ-gu0", "http://webcam1.vilhelmina.se/axis-cgi/mjpg/video.cgi?camera=1", "Municipality offers amazing experience of natural landscapes, local culture through various activities Sweden", R.drawable.suede));
            cameraModels.add(new CameraItem("1500 Turkey Leg Rd", 45.2882281, -111.3973199, "1LheMNa_QPma5yvDsQYcaF1SAchdqtaK1", "http://203.0.113.93/mjpg/video.mjpg", "Municipality offers amazing experience of natural landscapes, local culture through various activities united state", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("Sørøygata, 9600", 70.6640206, 23.6884942, "190IqSpgw5tkTUdN71DtK7pUWWUvzj3rp", "http://203.0.113.94/mjpg/video.mjpg", "Municipality offers amazing experience of natural landscapes, local culture through various activities", R.drawable.suede));
            cameraModels.add(new CameraItem("Caledon Street 12", 45.2882281, -111.3973199, "1G38sbzvJJ4fTm9egpYkbBZr3Qt0wjrCf", "http://203.0.113.95/mjpg/video.mjpg", "Municipality offers amazing experience of natural landscapes, local culture through various activities South Africa", R.drawable.africa));
            cameraModels.add(new CameraItem("plac Zwyciestwa 2, 76-200", 54.4655038, 17.0278495, "1LGsAIBC1UJtqZ2H6IFd4MidLLNv1HUAO", "http://203.0.113.96:8001/mjpg/video.mjpg?camera=1", "Municipality offers amazing experience of natural landscapes, local culture through various activities Poland ", R.drawable.pologne));
            cameraModels.add(new CameraItem("Moscow City, Nekrasovka", 55.69328, 37.91148, "https://camera-images.example/NewCameras/349155-Moscow%20City%2c%20Nekrasovka.jpg", "http://203.0.113.20:8081/mjpg/video.mjpg", "Russia", R.drawable.russia));
            cameraModels.add(new CameraItem("Norrbottens Lan, Jokkmokk", 66.60665, 19.82324, "https://camera-images.example/NewCameras/350729%20-%20Norrbottens%20Lan%2c%20Jokkmokk.jpg", "http://203.0.113.21:80/mjpg/video.mjpg", "Sweden", R.drawable.suede));
            cameraModels.add(new CameraItem("Ohio, Cincinnati", 39.162, -84.45689, "https://camera-images.example/NewCameras/351849-Cincinnati.jpg", "http://203.0.113.22:82/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("New York City", 40.71408, -74.00628, "https://camera-images.example/NewCameras/353527-United%20States.jpg", "http://203.0.113.23:80/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("New York City", 40.71427, -74.00597, "https://camera-images.example/NewCameras/354705-United%20States.jpg", "http://203.0.113.24:80/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "United States", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("Constanta", 44.18333, 28.65, "https://camera-images.example/NewCameras/360919-Romania.jpg", "http://203.0.113.25:82/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Romania", R.drawable.roumanie));
            cameraModels.add(new CameraItem("South Carolina, Bluffton", 32.2133, -80.9033, "https://camera-images.example/NewCameras/361813-United%20States.jpg", "http://203.0.113.26:8090/mjpg/video.mjpg", "United States", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("Ile-De-France", 48.85341, 2.3488, "https://camera-images.example/NewCameras/362619-France.jpg", "http://203.0.113.27:80/mjpg/video.mjpg", "France", R.drawable.france_img));
            cameraModels.add(new CameraItem("Norrbottens Lan, Aelvsbyn", 65.67624, 21.00162, "https://camera-images.example/NewCameras/363606-Sweden.jpg", "http://203.0.113.28:80/mjpg/video.mjpg", "Sweden", R.drawable.suede));
            cameraModels.add(new CameraItem("Krasnodar, Sochi", 43.59917, 39.72569, "https://camera-images.example/NewCameras/365331-Russian%20Federation.png", "http://203.0.113.29:80/mjpg/video.mjpg", "Russia", R.drawable.russia));
            cameraModels.add(new CameraItem("Oberosterreich, Perg", 48.25, 14.63333, "https://camera-images.example/NewCameras/365410-Austria.jpg", "http://203.0.113.30:8001/mjpg/video.mjpg", "Austria", R.drawable.austria));
            cameraModels.add(new CameraItem("Zeeland, Renesse", 51.7325, 3.775, "https://camera-images.example/NewCameras/368532%20-%20Zeeland%2c%20Renesse.jpg", "http://203.0.113.31:8081/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "Netherlands", R.drawable.luxembourg));
            cameraModels.add(new CameraItem("Rhone-Alpes, Villeurbanne", 45.76667, 4.88333, "https://camera-images.example/NewCameras/369465%20-%20Rhone-Alpes%2c%20Villeurbanne.jpg", "http://203.0.113.32:2000/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "France", R.drawable.france_img));
            cameraModels.add(new CameraItem("Hôtel Napoleon 29 Porte de", 43.7807437, 7.5111774, "1akBfKOcNbMSIBCpNWd94U5oUIkJd4q3v", "http://203.0.113.33:8888/mjpg/video.mjpg", "Exploring the world can transport you out of your routine and to create memoriesNice, France", R.drawable.france_img));
            cameraModels.add(new CameraItem("876 Centerton Rd", 39.9958168, -74.8685993, "1CCHy_SzhISKnpSM89WtQ3FVQfCwtYa5g", "http://203.0.113.7:9000/cam_1.cgi", "Evidence of the languages, cultures, scenery, food and design is beauty of earth.Mount Laurel,USA", R.drawable.etats_unis));
            cameraModels.add(new CameraItem("97-2 Arari, Nishiizu, Kamo-gun", 34.8545728, 138.7768643, "1JlXh5rtb5apawpy4wu33rQc__6zsCaYm", "http://camera-host.example/nphMotionJpeg?Resolution=640x480&Quality=Standard", "Life is like a landscape describe from the vantage point of distance.\n" + "Shizuoka,Japan", R.drawable.japan));
            cameraModels.add(new CameraItem("Renforsen", 64.2114197, 19.7055388, "1y5gua9WAoBHZ-TUNv10_LAWFAiAu6QTk", "http://203.0.113.34/mjpg/video.mjpg", "There is a settled majesty to woodland scenery that enters into soul & delights you.Sweden", R.drawable.suede));
            cameraModels.add(new CameraItem("Stevedoring Port", 59.8204448, 22.9665512, "1J8ksMzsfVXqYrnC8UKx2pQLWGTozralM", "http://203.0.113.35/mjpg/video.mjpg?resolution=1024x768", "Never measure the period of journey until you reached the destination.Hanko, Finland", R.drawable.finlande));
            cameraModels.add(new CameraItem("Rome, Italy", 41.891021, 12.478191, "1e9At15Zgs4UZSExsRVpT5wOMP4kJrTAk", "http://203.0.113.36/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", "There is pleasure in the pathless woods, there is a rapture in the lonely Shore.Rome, Italy", R.drawable.italie));
            cameraModels.add(new CameraItem("14 Avenue du Premier Consul, 21240", 47.3237509, 5.0064147, "1KBDDbzLzw7N1kRIuQNqDuKVSeKeFtH6A", "http://203.0.113.37/mjpg/video.mjpg", "When you work seven days a week, you need good scenery to inspire you.Talant, France", R.drawable.norvege));

        }
    }

    /**
     * Toggles FullscreenState.active and requests the matching fixed orientation. The layout
     * itself changes only when the orientation change arrives, through onConfigurationChanged or
     * onCreate, and applyOrientationLayout then writes the flag again so both agree. Example:
     * pressed in portrait, the flag goes from false to true and landscape is requested.
     */
    public void fullscreen(View view) {
        if (FullscreenState.active) {
            FullscreenState.active = false;
            // A fixed orientation is requested, so turning the device afterwards does not rotate
            // the screen until this toggle or Back requests another orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            FullscreenState.active = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Applies the landscape or portrait layout and reloads the stream in both cases with a fresh
     * WebView. Landscape hides the bars, buttons and strip and lets the player container fill its
     * parent; portrait brings back the top bar, buttons and strip and sets the container to 200dp.
     * Each branch sets FullscreenState.active to match, so the flag follows the real orientation
     * even when it changed without the button.
     */
    public final void applyOrientationLayout(boolean isLandscape){
        if(isLandscape){

            // The app bar is hidden here and in the portrait branch as well, so it is not shown in
            // either orientation.
            appBar.setVisibility(View.GONE);
            topBarLayout.setVisibility(View.GONE);

            btnLay.setVisibility(View.GONE);
            innerViewGroup.setVisibility(View.GONE);
            fullScreenBtn.setImageResource(R.drawable.smallscreen);
            FullscreenState.active = true;
            // Replaces the player with a fresh WebView playing the current streamUrl, which is the
            // camera last selected or the Intent's link if none was tapped.
            loadStream();

            // The existing params object is changed in place; MATCH_PARENT lets the player area
            // take the full landscape height.
            viewCardContainer.getLayoutParams().height=ViewGroup.LayoutParams.MATCH_PARENT;

        }else{
            appBar.setVisibility(View.GONE);
            topBarLayout.setVisibility(View.VISIBLE);

            innerViewGroup.setVisibility(View.VISIBLE);
            btnLay.setVisibility(View.VISIBLE);
            fullScreenBtn.setImageResource(R.drawable.fullscreen);
            int dpValue = 200; // player height in dips
            float density = getResources().getDisplayMetrics().density;
            // Converts dips to pixels, rounding to the nearest pixel: at density 2.75, 200 × 2.75
            // + 0.5 = 550.5, and the int cast truncates that to 550; at density 1.5 it gives
            // 300.5, which becomes 300.
            int heightPx = (int) (dpValue * density+0.5f);
            viewCardContainer.getLayoutParams().height = heightPx;
            // Cleared here so that Back in portrait finishes the activity instead of requesting a
            // rotation.
            FullscreenState.active = false;
            loadStream();

        }
    }

    /**
     * Same onClick-handler form as dir. Opens the world clock (WorldTimeActivity).
     */
    public void map(View view) {
        startActivity(new Intent(this, WorldTimeActivity.class));

    }

    /**
     * Index into cameraModels of the tapped strip slot. onClick writes it and showSelectedCamera
     * reads it; it starts at 0.
     */
    int selectedPosition;

    /**
     * Each strip slot N has two ids, camimgN and txtcN, and both map to index N-1. Example:
     * tapping txtc5 sets 4 and shows the fifth model in the list.
     */
    @Override
    public void onClick(View view) {
        // map the tapped thumbnail or its caption to the camera index
        switch (view.getId()) {
            case R.id.camimg1:
            case R.id.txtc1:
                selectedPosition = 0;
                break;
            case R.id.camimg2:
            case R.id.txtc2:
                selectedPosition = 1;
                break;
            case R.id.camimg3:
            case R.id.txtc3:
                selectedPosition = 2;
                break;
            case R.id.camimg4:
            case R.id.txtc4:
                selectedPosition = 3;
                break;
            case R.id.camimg5:
            case R.id.txtc5:
                selectedPosition = 4;
                break;
            case R.id.camimg6:
            case R.id.txtc6:
                selectedPosition = 5;
                break;
            case R.id.camimg7:
            case R.id.txtc7:
                selectedPosition = 6;
                break;
            case R.id.camimg8:
            case R.id.txtc8:
                selectedPosition = 7;
                break;
            case R.id.camimg9:
            case R.id.txtc9:
                selectedPosition = 8;
                break;
            case R.id.camimg10:
            case R.id.txtc10:
                selectedPosition = 9;
                break;
            case R.id.camimg11:
            case R.id.txtc11:
                selectedPosition = 10;
                break;
            case R.id.camimg12:
            case R.id.txtc12:
                selectedPosition = 11;
                break;
            case R.id.camimg13:
            case R.id.txtc13:
                selectedPosition = 12;
                break;
            case R.id.camimg14:
            case R.id.txtc14:
                selectedPosition = 13;
                break;
            case R.id.camimg15:
            case R.id.txtc15:
                selectedPosition = 14;
                break;
            case R.id.camimg16:
            case R.id.txtc16:
                selectedPosition = 15;
                break;
            case R.id.camimg17:
            case R.id.txtc17:
                selectedPosition = 16;
                break;
            case R.id.camimg18:
            case R.id.txtc18:
                selectedPosition = 17;
                break;
            case R.id.camimg19:
            case R.id.txtc19:
                selectedPosition = 18;
                break;
            case R.id.camimg20:
            case R.id.txtc20:
                selectedPosition = 19;
                break;
            default:
                // An id not listed leaves selectedPosition and the playing stream unchanged.
                return;
        }
        showSelectedCamera();
    }

    /**
     * Copies cameraModels entry selectedPosition into the header and restarts the player on its
     * stream. selectedPosition must be below cameraModels.size(), otherwise the first get throws
     * IndexOutOfBoundsException. streamUrl is assigned first because loadStream at the end reads
     * it.
     */
    public void showSelectedCamera() {
        streamUrl = cameraModels.get(selectedPosition).streamUrl;
        nameTxt.setText(cameraModels.get(selectedPosition).name);
        countryTxt.setText(cameraModels.get(selectedPosition).country);
        flagImg.setImageResource(cameraModels.get(selectedPosition).flagResId);
        // Same two-way image rule as the strip fill loop in onCreate, here aimed at the header
        // thumbnail.
        if (cameraModels.get(selectedPosition).imageSource.startsWith("https://camera-images.example")) {
            Picasso.get().load(cameraModels.get(selectedPosition).imageSource).into(cameraImg, null);
        } else {
            Picasso.get().load("https://drive.google.com/uc?export=download&id=" + cameraModels.get(selectedPosition).imageSource).into(cameraImg, null);
        }
        Random random = new Random();
        // Unlike the starting value in onCreate, this count is a whole number from 0 to 99 with no
        // decimals, for example 37k, and it can be 0k.
        randomTxt.setText(random.nextInt(100) + "k");
        //start streaming of cameraLink

        loadStream();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and finishes the activity.
        // Every item, this one included, then falls through to the superclass, whose return value
        // is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();


                break;
        }


        return super.onOptionsItemSelected(item);
    }

    /** Takes the playing WebView out of its container and destroys it. */
    public void releaseStream() {
        // The first child is captured before removeAllViews so it can still be destroyed once it
        // has left the container. With an empty container getChildAt(0) returns null, the
        // instanceof test fails and nothing is destroyed; loadStream and onDestroy both rely on
        // this.
        View old = webContainer.getChildAt(0);
        webContainer.removeAllViews();
        if (old instanceof WebView) {
            ((WebView) old).destroy();
        }
    }

    @Override
    public void onDestroy() {
        // The player is released before the superclass teardown, so the WebView is destroyed while
        // its container is still in place.
        releaseStream();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        // This runs only for configuration changes the activity handles without being recreated.
        // Every such change, not only a rotation, re-applies the layout and so reloads the stream.
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including undefined, takes the portrait branch.
        boolean isLandscape = newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;

        applyOrientationLayout(isLandscape);
    }

    @Override
    public void onBackPressed() {
        // While the flag is true, Back does not leave. It requests portrait, hides the action bar,
        // sets the fullscreen system UI flag and clears the flag; only a Back press with the flag
        // false finishes. Example: in landscape the first Back rotates to portrait and the second
        // closes the activity.
        if (FullscreenState.active) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar for this window through its decor
            // view.
            getWindow().

                    getDecorView().

                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            FullscreenState.active = false;
        } else {
            finish();

        }

    }

    /**
     * Layout onClick handler that opens EmergencyDialActivity. Like dir and map, it leaves this
     * activity and its player in place underneath.
     */
    public void wiki(View view) {
        startActivity(new Intent(this, EmergencyDialActivity.class));
    }

}
