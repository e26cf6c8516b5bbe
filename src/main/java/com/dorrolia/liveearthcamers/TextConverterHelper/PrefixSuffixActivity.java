/*
 * Wraps typed text between a prefix and a suffix and shows the joined string. onCreate applies the
 * saved language to the resources before setContentView, binds the views through ButterKnife, adds
 * a banner ad unless ads are disabled, and enables the up button. btnResultOnClick checks the
 * three inputs and writes the result.
 */
package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class PrefixSuffixActivity extends AppCompatActivity {
    @BindView(R.id.etPrefix)
    @SuppressLint("NonConstantResourceId")
    public EditText etPrefix;
    @BindView(R.id.etWrite)
    @SuppressLint("NonConstantResourceId")
    public EditText etWrite;
    @BindView(R.id.tvResult)
    @SuppressLint("NonConstantResourceId")
    public TextView tvResult;
    @BindView(R.id.etSuffix)
    @SuppressLint("NonConstantResourceId")
    public EditText etSuffix;


    public q3.LanguageHelper localeHelper;
    public q3.PreferenceStore prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Initialize dependencies
        prefs = new q3.PreferenceStore(this);
        localeHelper = new q3.LanguageHelper();

        // The locale change must come before setContentView so the inflated layout uses the saved
        // language's strings.
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        Locale savedLocale = new Locale(localeHelper.findLanguage(prefs.getLanguage()).code);
        conf.setLocale(savedLocale);
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_prefix_suffix);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        AdView mAdView;
        if (!new r3.AdChecker(this).isAdDisabled()) {
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.banner));
            android.util.DisplayMetrics metrics = h3.DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            // Width passed in dp: 1080 pixels at density 2.75 gives 392.7, truncated to 392.
            mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
            FrameLayout bannerContainer = findViewById(R.id.banner_container);
            h3.AdContainerUtils.loadAd(h3.AdLayoutBuilder.attach(bannerContainer, mAdView), mAdView);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Prefix & Suffix");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Finishes on the up button but still returns the superclass result.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * SetTextI18n is suppressed because the shown text is built by concatenation.
     */
    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @OnClick(R.id.btnResult)
    public void btnResultOnClick() {
        // Checks the input, prefix and suffix in that order and flags only the first empty one.
        // Nothing is written until all three are filled, so a prefix alone or a suffix alone
        // cannot be applied.
        if (h3.TextFieldValidator.isEmpty(etWrite)) {
            etWrite.setError("Write something");
        } else if (h3.TextFieldValidator.isEmpty(etPrefix)) {
            etPrefix.setError("Write prefix");
        } else if (h3.TextFieldValidator.isEmpty(etSuffix)) {
            etSuffix.setError("Write suffix");
        } else {
            // Joined with no separator and no trimming: prefix "pre", text "fix" and suffix "ed"
            // give "prefixed".
            tvResult.setText(etPrefix.getText().toString() + etWrite.getText().toString() +
                    etSuffix.getText().toString());
        }
    }
}
