/*
 * Shows an image in a loupe view whose magnification and lens radius follow two seek bars. The
 * image starts as a bundled drawable. A camera photo replaces it through result 2118, written to
 * the URI kept in imageUri, or a gallery pick does through result 2548, with the URI taken from
 * the result intent. Gallery access checks storage permission first, and a granted request (code
 * 25489) reruns pikGallery. The language is applied before the layout is inflated, and a banner
 * loads only for non-premium users.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.xenione.widget.loupe.LoupeView;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import java.io.File;
import java.util.Locale;

import r3.AdChecker;

import q3.LanguageHelper;
import q3.PreferenceStore;

public class ActivityMagnifier extends AppCompatActivity {

    /**
     * Camera output URI, set by pikCamera and saved and restored across recreation so that result
     * 2118 can still load it.
     */
    public Uri imageUri;
    public PreferenceStore prefManager;
    public LanguageHelper localeHelper;
    public LoupeView loupeView;
    public AdChecker premiumChecker;
    public FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored first, so a camera result that arrives after recreation finds its target.
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        prefManager = new PreferenceStore(this);
        localeHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // Setting the chosen language before setContentView makes the layout inflate with it.
        config.setLocale(new Locale(localeHelper.findLanguage(prefManager.getLanguage()).code));
        resources.updateConfiguration(config, dm);
        setContentView(R.layout.activity_magnifier);
        premiumChecker = new AdChecker(this);
        bannerContainer = findViewById(R.id.banner_container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Magnifier");
        }

        if (!premiumChecker.isPremium()) {
            loadBannerAd();
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
            
        }

        loupeView = findViewById(R.id.image_view);
        loupeView.setImageResource(R.drawable.iconmain);
        // This is the starting factor, but setProgress below notifies factorListener when the
        // value changes, and that sets progress + 1; a bar starting from 0 therefore leaves the
        // factor at 3.
        loupeView.setMFactor(2);
        SeekBar factorBar = findViewById(R.id.factor_bar);
        // The listener is attached before setProgress, so the initial position reaches the loupe.
        factorBar.setOnSeekBarChangeListener(factorListener);
        factorBar.setProgress(2);

        loupeView.setRadius(100);
        SeekBar radiusBar = findViewById(R.id.radius_bar);
        radiusBar.setOnSeekBarChangeListener(radiusListener);
        // The radius bar passes progress straight through, so 100 matches the radius set above.
        radiusBar.setProgress(100);

    }

    /**
     * The banner width in dp is the pixel width over density, e.g. 1440 / 3.5 ≈ 411; the container
     * is emptied first so that it holds a single banner.
     */
    private void loadBannerAd() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        adView.setAdSize(adSize);
        bannerContainer.removeAllViews();
        AdContainerUtils.loadAd(AdLayoutBuilder.attach(bannerContainer, adView), adView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2118:
                    // The camera writes into imageUri instead of returning data, so the stored URI
                    // is what gets loaded.
                    loupeView.setImageURI(imageUri);
                    Toast.makeText(this, "Touch image for zoom", Toast.LENGTH_LONG).show();
                    break;
                case 2548:
                    // A gallery pick returns the chosen image's URI in the result intent.
                    Uri galleryImageUri = data.getData();
                    loupeView.setImageURI(galleryImageUri);
                    break;
                // 25489 is the permission request code; as an activity result it just restarts the
                // pick.
                case 25489:
                    pikGallery(null);
                    break;
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant in the first entry retries; a denial or a cancelled dialog leaves things as
        // they are.
        if (requestCode == 25489 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pikGallery(null);
        }
    }

    /** The camera's target is kept, so its photo is found when the screen was recreated meanwhile. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the image picker with code 2548. From API 23 on, a missing storage permission is
     * requested with code 25489 and the method returns early.
     */
    public void pikGallery(View view) {
        Intent intent;
        if (Build.VERSION.SDK_INT < 23) {
            intent = new Intent(Intent.ACTION_PICK);
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 25489);
                return;
            }
            intent = new Intent(Intent.ACTION_PICK);
        }
        intent.setType("image/*");
        startActivityForResult(intent, 2548);

    }

    public void pikCamera(View view) {
        // The cache file is only named here; getUriForFile needs a FileProvider under package name
        // plus ".provider" whose paths cover the cache directory.
        File file = new File(getCacheDir(), "img_" + System.currentTimeMillis() + ".png");
        imageUri = FileProvider.getUriForFile(this,
                getPackageName() + ".provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 2118);

    }

    /**
     * Adds 1 so that progress 0 gives factor 1 rather than 0; progress 4, for example, gives 5.
     */
    public final SeekBar.OnSeekBarChangeListener factorListener =
            new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    loupeView.setMFactor(progress + 1);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            };


    /**
     * Progress becomes the radius unchanged, so a bar at 0 gives radius 0.
     */
    public final SeekBar.OnSeekBarChangeListener radiusListener =
            new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    loupeView.setRadius(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            };

}
