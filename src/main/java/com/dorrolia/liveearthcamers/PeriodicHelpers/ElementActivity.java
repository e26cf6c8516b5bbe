/*
 * Shows one periodic element with its number, symbol, name, weight and a matching drawable, plus
 * an ad banner when the user has no subscription. The element is chosen by an index passed in the
 * launching intent. The resource locale is set from the stored language before the layout is
 * inflated. PeriodicActivity opens this screen with the tapped grid position, and the up arrow
 * closes it.
 */
package com.dorrolia.liveearthcamers.PeriodicHelpers;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import data.ElementTable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import elements.PeriodicElement;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import com.google.android.gms.ads.AdSize;

public class ElementActivity extends AppCompatActivity {
    /**
     * Returning false tells BottomNavigationView not to mark the tapped item as selected, so taps
     * on the bar change nothing.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            return false;
        }
    };
    public TextView numberText;
    public TextView symbolText;
    public TextView nameText;
    public TextView weightText;
    public ImageView elementImage;
    public FrameLayout frameLayout;
    public LanguageHelper languageHelper;
    public PreferenceStore prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        languageHelper = new LanguageHelper();

        // Set before setContentView so the inflated layout and later getString calls use the
        // chosen language.
        Resources res = this.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(languageHelper.findLanguage(prefs.getLanguage()).code));
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_element);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Periodic Element");
        }

        ((BottomNavigationView) findViewById(R.id.navigation)).setOnNavigationItemSelectedListener(navigationListener);

        // The element shown is picked by the "position" extra as an index into the
        // ElementTable element list.
        int position = getIntent().getIntExtra("position", -1);
        // The launching intent must carry a valid position. A fresh ElementTable is built here,
        // and the index lines up only because PeriodicActivity's grid shows elementTable.elements
        // in the same order.
        PeriodicElement element = new ElementTable(this).elements.get(position);

        numberText = findViewById(R.id.number);
        symbolText = findViewById(R.id.symbol);
        nameText = findViewById(R.id.name);
        weightText = findViewById(R.id.weight);
        elementImage = findViewById(R.id.element_image);
        frameLayout = findViewById(R.id.banner_container);
        numberText.setText(element.getNumber());
        symbolText.setText(element.getSymbol());
        nameText.setText(element.getName());
        weightText.setText(element.getWeight());
        Resources resources = getResources();
        // Stays 0 unless the lookup succeeds, and getIdentifier itself returns 0 when no drawable
        // of that name exists; for example, position 7 looks for element7.
        int resourceId = 0;
        try {
            // getIdentifier looks up the element's drawable, "element" plus its position, by name
            // at runtime. Any exception from the lookup or setImageResource is ignored, and the
            // image is left as inflated.
            resourceId = resources.getIdentifier("element" + position, "drawable", getPackageName());
            elementImage.setImageResource(resourceId);
        } catch (Exception e) {

        }

        // Only users without a subscription see the banner; otherwise the container is hidden with
        // GONE so it takes no layout space.
        AdChecker paymentSubscription = new AdChecker(this);
        if (!paymentSubscription.isSubscribed()) {
            AdView bannerView = new AdView(this);
            bannerView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float widthPixels = displayMetrics.widthPixels;
            float density = displayMetrics.density;
            // Width is converted from pixels to dp because the adaptive size API expects dp; 720
            // px at density 2.0 gives 360.
            AdSize adaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
            bannerView.setAdSize(adaptiveBannerAdSize);
            // Clears anything already in the container before the new banner is attached.
            frameLayout.removeAllViews();
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(frameLayout, bannerView), bannerView);
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow closes this screen; super still runs and its result is returned.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
