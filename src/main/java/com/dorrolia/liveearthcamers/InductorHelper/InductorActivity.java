/*
 * Inductor colour-code calculator: the user picks two digit bands, a multiplier band and a
 * tolerance band from rows of image buttons, and the screen shows the coded inductance and
 * tolerance. onClick maps each button to a band and a selection code, setting unit, formatMode or
 * tolerance for bands 3 and 4, then setBand swaps button images, colours the band's header strip
 * and recomputes the text. The per-band arrays are indexed 1 to 4, slot 0 unused, and are shared
 * by both methods. onCreate must run first: it applies the saved language before inflating the
 * layout and fills the defaults.
 */
package com.dorrolia.liveearthcamers.InductorHelper;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;


import java.text.DecimalFormat;
import java.util.Locale;

public class InductorActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Scratch values for setBand's drawable lookups; they keep only the last name and index
     * computed.
     */
    public String resourceName;
    public int imageIndex;
    /**
     * Filled at indexes 1 to 32 in onCreate, so index N holds the view whose id is named buttonN.
     */
    public ImageView[] buttons = new ImageView[40];

    /**
     * 0 shows the two-digit value as an integer, 5 multiplies it by 0.1 with one decimal, 10 by
     * 0.01 with two decimals; any other value leaves the answer text as it was.
     */
    public int formatMode;
    /**
     * values[band] holds the band's current selection code and savedValues[band] the code it
     * replaced.
     */
    public int[] values, savedValues;
    /**
     * Button index currently highlighted in each band; setBand restores that button's image before
     * moving the highlight.
     */
    public int[] lastButtonIds;
    /**
     * Code of the button just clicked, written by onClick immediately before setBand copies it
     * into values.
     */
    public int[] selections;
    public Resources resources;
    public String colorPrefix = "colorId";
    public String unit, tolerance, microUnit;
    public ImageView headerView1, headerView2, headerView3, headerView4;
    public TextView toleranceView;
    public int digit1, digit2;
    public AdChecker adManager;
    public FrameLayout bannerContainer;
    public PreferenceStore prefs;
    public LanguageHelper localeMapper;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        // Band 1 buttons 1 to 9 give codes 2 to 10 (digits 1 to 9), band 2 buttons 10 to 19 give
        // codes 1 to 10 (digits 0 to 9), buttons 20 to 26 are band 3 and 30 to 32 band 4; clicks
        // on any other view reach the default and change nothing.
        switch (view.getId()) {

            case R.id.button1: {

                selections[1] = 2;
                setBand(1, 1);
                break;
            }
            case R.id.button2: {

                selections[1] = 3;
                setBand(2, 1);
                break;
            }
            case R.id.button3: {

                selections[1] = 4;
                setBand(3, 1);
                break;
            }
            case R.id.button4: {

                selections[1] = 5;
                setBand(4, 1);

                break;
            }
            case R.id.button5: {

                selections[1] = 6;
                setBand(5, 1);

                break;
            }
            case R.id.button6: {

                selections[1] = 7;
                setBand(6, 1);

                break;
            }
            case R.id.button7: {

                selections[1] = 8;
                setBand(7, 1);

                break;
            }
            case R.id.button8: {

                selections[1] = 9;
                setBand(8, 1);
                break;
            }
            case R.id.button9: {

                selections[1] = 10;
                setBand(9, 1);
                break;
            }
            case R.id.button10: {

                selections[2] = 1;
                setBand(10, 2);
                break;
            }
            case R.id.button11: {

                selections[2] = 2;
                setBand(11, 2);
                break;
            }
            case R.id.button12: {

                selections[2] = 3;
                setBand(12, 2);
                break;
            }
            case R.id.button13: {

                selections[2] = 4;
                setBand(13, 2);
                break;
            }
            case R.id.button14: {

                selections[2] = 5;
                setBand(14, 2);
                break;
            }
            case R.id.button15: {

                selections[2] = 6;
                setBand(15, 2);
                break;
            }
            case R.id.button16: {

                selections[2] = 7;
                setBand(16, 2);
                break;
            }
            case R.id.button17: {

                selections[2] = 8;
                setBand(17, 2);
                break;
            }
            case R.id.button18: {

                selections[2] = 9;
                setBand(18, 2);
                break;
            }
            case R.id.button19: {

                selections[2] = 10;
                setBand(19, 2);
                break;
            }
            case R.id.button20: {

                selections[3] = 1;
                this.unit = microUnit;
                this.formatMode = 0;
                setBand(20, 3);
                break;
            }
            case R.id.button21: {

                selections[3] = 2;
                // Band 3 sets the multiplier through the unit suffix and formatMode: digits 4 and
                // 7 with this button read "47" followed by "0" and the micro string.
                this.unit = "0" + microUnit;
                this.formatMode = 0;
                setBand(21, 3);
                break;
            }
            case R.id.button22: {

                selections[3] = 3;
                this.unit = "mH";
                // With formatMode 5 the two digits become tenths of mH: digits 4 and 7 show 4.7mH.
                this.formatMode = 5;
                setBand(22, 3);
                break;
            }
            case R.id.button23: {

                selections[3] = 4;
                this.unit = "mH";
                this.formatMode = 0;
                setBand(23, 3);
                break;
            }
            case R.id.button24: {

                selections[3] = 5;
                this.unit = "0mH";
                this.formatMode = 0;
                setBand(24, 3);
                break;
            }


            case R.id.button25: {

                selections[3] = 11;
                this.unit = microUnit;
                this.formatMode = 5;
                setBand(25, 3);
                break;
            }

            case R.id.button26: {

                selections[3] = 12;
                this.unit = microUnit;
                // Two decimals: digits 4 and 7 show 0.47 followed by the micro string.
                this.formatMode = 10;
                setBand(26, 3);
                break;
            }
            case R.id.button30: {

                selections[4] = 1;
                // Band 4 only changes the tolerance text; its codes 1, 11 and 12 pick the button
                // images and the header colour.
                this.tolerance = "+/-20%";
                setBand(30, 4);
                break;
            }

            case R.id.button31: {

                selections[4] = 11;
                this.tolerance = "+/-5%";
                setBand(31, 4);
                break;
            }

            case R.id.button32: {

                selections[4] = 12;
                this.tolerance = "+/-10%";
                setBand(32, 4);
                break;
            }

            default:
                return;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action-bar up arrow closes the screen; the item still goes to super afterwards.
        if (item.getItemId() == android.R.id.home) {

            finish();

        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        prefs = new PreferenceStore(this);
        this.localeMapper = new LanguageHelper();

        // The locale from the saved language preference is applied before setContentView so the
        // inflated layout and the getString calls below use that language.
        Resources resources = this.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        android.content.res.Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(this.localeMapper.findLanguage(this.prefs.getLanguage()).code));
        resources.updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.activity_inductor);

        adManager = new AdChecker(this);
        bannerContainer = findViewById(R.id.banner_container);
        this.resources = this.getResources();

        selections = new int[5];
        lastButtonIds = new int[5];

        values = new int[5];
        savedValues = new int[5];
        tolerance = "+/-1%";

        headerView1 = findViewById(R.id.headerview1);
        headerView2 = findViewById(R.id.headerview2);
        headerView3 = findViewById(R.id.headerview3);
        headerView4 = findViewById(R.id.headerview4);
        toleranceView = findViewById(R.id.toleranceText);

        // Read from resources after the locale change; it prefixes the micro-based units chosen in
        // band 3.
        microUnit = getString(R.string.micro);

        unit = microUnit;

        this.selections[1] = 2;
        this.selections[2] = 1;
        this.selections[3] = 1;
        this.selections[4] = 2;

        // These match the default codes set in values below: buttons 1, 10, 20 and 30 start as the
        // highlighted ones, so the first click in a band restores that button's image.
        this.lastButtonIds[1] = 1;
        this.lastButtonIds[2] = 10;
        this.lastButtonIds[3] = 20;
        this.lastButtonIds[4] = 30;


        // Show the adaptive banner only when ads are enabled
        if (!adManager.isAdFree()) {
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            // Adaptive banner width is in dp: for example 1080 pixels at density 3 gives 360.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));

            mAdView.setAdSize(adSize);

            // Clearing first leaves the container holding only the new ad.
            bannerContainer.removeAllViews();

            AdContainerUtils.loadAd(AdLayoutBuilder.build(bannerContainer, mAdView), mAdView);

            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        this.savedValues[1] = 2;
        this.values[1] = 2;
        this.savedValues[2] = 1;
        this.values[2] = 1;
        this.savedValues[3] = 1;
        this.values[3] = 1;
        this.savedValues[4] = 1;
        this.values[4] = 1;

        // Ids are looked up by the name buttonN, so every id from button1 to button32 must exist
        // in the layout for setOnClickListener to succeed.
        for (int index = 1; index < 33; index++) {

            buttons[index] = this.findViewById(this.getResources().getIdentifier("button" + index, "id", this.getPackageName()));
            buttons[index].setOnClickListener(this);

        }

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setTitle("Inductor Codes");

        }


    }

    /**
     * Moves the highlight in one band to buttonIndex using the code onClick left in
     * selections[band], colours that band's header and rewrites the inductance and tolerance text
     * from bands 1 and 2 and the current unit and formatMode.
     */
    public void setBand(int buttonIndex, int band) {

        // The old code is saved first because values[band] is overwritten on the next line and is
        // still needed to restore the previous button's image.
        this.savedValues[band] = this.values[band];

        this.values[band] = this.selections[band];

        // Restore the image of the previously selected button in this band
        this.resourceName = "num" + this.savedValues[band];

        // Unselected images are named num plus the code, e.g. num3, and highlighted ones num plus
        // code plus 20, e.g. num23 for code 3.
        int imageId = this.getResources().getIdentifier(this.resourceName, "mipmap", this.getPackageName());

        this.buttons[this.lastButtonIds[band]].setBackgroundResource(imageId);

        // Highlight the newly selected button
        int imageIndex = this.values[band] + 20;

        this.imageIndex = imageIndex;

        this.resourceName = "num" + this.imageIndex;

        imageId = this.getResources().getIdentifier(this.resourceName, "mipmap", this.getPackageName());

        this.buttons[buttonIndex].setBackgroundResource(imageId);

        ImageView headerView;

        int colorId = this.resources.getIdentifier(this.colorPrefix + this.values[band], "color", this.getPackageName());

        switch (band) {

            case 1: {

                headerView = headerView1;

                break;
            }
            case 2: {

                headerView = headerView2;

                break;
            }
            case 3: {

                headerView = headerView3;

                break;
            }
            case 4: {

                headerView = headerView4;

                break;
            }
            default: {

                headerView = null;

                break;
            }
        }
        // onClick only passes bands 1 to 4, so headerView is set on every call made from there.
        if (headerView != null) {
            headerView.setBackgroundResource(colorId);
        }


        DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
        DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");

        // Codes are digit plus one, so button4 (code 5) gives digit 4.
        this.digit1 = this.values[1] - 1;
        this.digit2 = this.values[2] - 1;

        if (this.digit1 == 10) {

            this.digit1 = 0;

        }

        if (this.digit2 == 10) {

            this.digit2 = 0;

        }

        // For example button4 and button17 give 4 × 10 + 7 = 47.
        int value = this.digit1 * 10 + this.digit2;

        TextView answerText = findViewById(R.id.answerText);

        if (this.formatMode == 5) {
            String answer = oneDecimalFormat.format(((double) value * 0.1)) + unit;
            answerText.setText(answer);
            toleranceView.setText("Tolerance: " + tolerance);

        }

        if (this.formatMode == 10) {
            String answer = twoDecimalFormat.format(((double) value * 0.01)) + unit;
            answerText.setText(answer);
            toleranceView.setText("Tolerance: " + tolerance);

        }

        if (this.formatMode == 0) {

            answerText.setText(String.valueOf(value) + unit);
            toleranceView.setText("Tolerance: " + tolerance);
        }

        // Must stay last: the restore step at the top of the next call for this band reads this
        // entry.
        this.lastButtonIds[band] = buttonIndex;
    }
}
