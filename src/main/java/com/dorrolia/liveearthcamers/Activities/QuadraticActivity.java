/*
 * Solves the quadratic equation ax² + bx + c = 0: three text fields hold a, b and c, and two text
 * views show the two roots. The floating button's SolveClickListener receives this activity and
 * all five views, and it does the parsing and solving. onCreate applies the stored language,
 * inflates the layout, builds or hides the banner ad, sets up the action bar, writes the
 * instruction text, and then calls finishSetup from BaseActivity.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.BaseActivity;
import h3.DisplayUtils;
import common.SolveClickListener;

import java.util.Locale;

import r3.AdChecker;

import q3.LanguageHelper;
import q3.PreferenceStore;

public class QuadraticActivity extends BaseActivity {

    public LanguageHelper languageHelper;

    public PreferenceStore prefs;

    public AdChecker adHelper;
    public FrameLayout bannerContainer;
    /**
     * The instructions tell the user to keep this value out of the a field, and it is used only in
     * that text.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        languageHelper = new LanguageHelper();

        // Apply the saved app language before inflating the layout
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Set before setContentView so inflated strings follow the stored language.
        conf.setLocale(new Locale(languageHelper.findLanguage(prefs.getLanguage()).code));
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_quadratic);

        adHelper = new AdChecker(this);
        bannerContainer = findViewById(R.id.banner_container);
        if (!adHelper.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

            // Width in dp is pixels over density; for example, 1440 px at density 3.5 gives 411 dp
            // for the adaptive banner.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));

            // Clears the container so only one ad view is placed in it.
            bannerContainer.removeAllViews();

            AdContainerUtils.loadAd(AdLayoutBuilder.attach(bannerContainer, adView), adView);

            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }


        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Quadratic Equation");
        }

        EditText editA = findViewById(R.id.editA);
        EditText editB = findViewById(R.id.editB);
        EditText editC = findViewById(R.id.editC);
        TextView ansV1 = findViewById(R.id.ansV1);
        TextView ansV2 = findViewById(R.id.ansV2);
        TextView tv1 = findViewById(R.id.tv1);

        // The accepted range in the text comes from the int limits, -2147483648 to 2147483647, so
        // it stays tied to Integer's bounds.
        tv1.setText("Find the solution of the quadratic equation.\n" +
                "{ax\u00b2 + bx + c = 0}" + "Please enter in the form of.\n" +
                "If there is one solution, two identical values \u200b\u200bwill be displayed.\n" +
                "In each column " + Integer.MIN_VALUE + " \uff5e " + Integer.MAX_VALUE + "Please enter in the range of.\n" +
                "Also, do not enter " + DEFAULT_VALUE + " in the a field."
        );
        FloatingActionButton fab = findViewById(R.id.fab);
        // Input checks and the root calculation happen inside SolveClickListener, which writes the
        // roots into ansV1 and ansV2.
        fab.setOnClickListener(new SolveClickListener(this, editA, editB, editC, ansV1, ansV2));
        // Called last, after all views and listeners are in place.
        finishSetup();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated here, yet returning true still lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A settings item is consumed without action, so it never reaches the home check or the
        // superclass.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        // The up arrow finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
