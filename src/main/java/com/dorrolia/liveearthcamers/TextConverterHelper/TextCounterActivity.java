/*
 * Counts the words, characters and lines in the text the user types. onCreate applies the saved
 * language and inflates the layout. Unless ads are removed, it adds an adaptive banner. It then
 * binds etWrite, tvResult and the result button through ButterKnife and enables the up arrow. Each
 * click on the result button runs btnResultOnClick, which recomputes all three counts from etWrite
 * and writes them to tvResult.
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

public class TextCounterActivity extends AppCompatActivity {
    public PreferenceStore preferences;
    public LanguageHelper languageHelper;
    @BindView(R.id.etWrite)
    public EditText etWrite;
    @BindView(R.id.tvResult)
    public TextView tvResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The language must be applied to the resources before setContentView, so inflated views
        // use strings for the saved language.
        configuration.setLocale(new Locale(languageHelper.findLanguage(preferences.getLanguage()).code));
        resources.updateConfiguration(configuration, dm);
        setContentView(R.layout.activity_text_counter);
        // Here the banner is built before ButterKnife.bind. This works because the container is
        // found directly with findViewById rather than through a bound field.
        if (!new AdChecker(this).isAdsRemoved()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Truncated dp width. For example, 1080 px at density 3.0 gives 360.
            int adWidth = (int) (widthPixels / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

            AdContainerUtils.loadAd(AdLayoutBuilder.attach((FrameLayout) findViewById(R.id.banner_container), adView), adView);
        }
        // This has to come after setContentView, since binding searches the inflated tree and
        // throws on a missing id.
        ButterKnife.bind(this, getWindow().getDecorView());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Text Counter");
        }
    }

    @OnClick(R.id.btnResult)
    @SuppressLint("NonConstantResourceId")
    public void btnResultOnClick() {
        if (TextFieldValidator.isEmpty(etWrite)) {
            etWrite.setError("Write something");
            return;
        }
        // Words are the pieces between runs of blanks, line breaks included: "a  b", " a b" and
        // "a\nb" each count 2.
        String[] words = etWrite.getText().toString().trim().split("\\s+");
        // split("\n") drops trailing empty pieces, so "a\nb\n" counts 2 lines and "a\n\nb" counts
        // 3. Text made only of blanks trims to "", which splits into one empty piece and counts as
        // 1 word.
        String[] lines = etWrite.getText().toString().split("\n");
        // The character count is the raw length, including spaces and line breaks, so "ab c\nd"
        // gives 6. Each label is joined to its number with no separator, as in "Total words2".
        tvResult.setText(("Total words" + words.length + "\nTotal Characters" + etWrite.getText().toString().length() + "\nTotal Lines" + lines.length));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
