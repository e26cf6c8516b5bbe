/*
 * Removes every space character from the text the user types. onCreate applies the saved language
 * to the resources and inflates the layout. ButterKnife then fills etWrite and tvResult and wires
 * the result button. Unless ads are removed, onCreate adds an adaptive banner, and it enables the
 * up arrow. Each click on the result button runs btnResultOnClick, which reads etWrite and writes
 * the stripped text to tvResult; the up arrow closes the screen.
 */
package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;
import h3.TextFieldValidator;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import com.google.android.gms.ads.AdSize;

public class RemoveSpaceActivity extends AppCompatActivity {
    public PreferenceStore preferences;
    public LanguageHelper languageHelper;
    @BindView(R.id.etWrite)
    @SuppressLint("NonConstantResourceId")
    public EditText etWrite;
    @BindView(R.id.tvResult)
    @SuppressLint("NonConstantResourceId")
    public TextView tvResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The language must be applied to the resources before setContentView, so the layout
        // inflates with strings for the saved language.
        configuration.setLocale(new Locale(languageHelper.findLanguage(preferences.getLanguage()).code));
        resources.updateConfiguration(configuration, dm);
        setContentView(R.layout.activity_remove_space);
        // Binding needs the inflated view tree, so it must come after setContentView. It throws if
        // any bound id is missing.
        ButterKnife.bind(this, getWindow().getDecorView());
        if (!new AdChecker(this).isAdsRemoved()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Converts the screen width to dp for the adaptive banner. For example, 720 px at
            // density 2.0 gives 360.
            int adWidth = (int) (widthPixels / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

            AdContainerUtils.loadAd(AdLayoutBuilder.attach((FrameLayout) findViewById(R.id.banner_container), adView), adView);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Remove Space");
        }
    }

    @OnClick(R.id.btnResult)
    @SuppressLint("NonConstantResourceId")
    public void btnResultOnClick() {
        if (TextFieldValidator.isEmpty(etWrite)) {
            etWrite.setError("Write something");
            return;
        }
        // The split is only on the ASCII space character. Empty pieces between consecutive spaces
        // append nothing, so "a b  c" becomes "abc". Tabs and line breaks remain in the output.
        String[] words = etWrite.getText().toString().split(" ");
        StringBuilder result = new StringBuilder();
        for (String word : words) {
            result.append(word);
        }
        tvResult.setText(result.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes this screen, and the superclass still handles the item afterward.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
