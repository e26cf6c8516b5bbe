/*
 * Replaces every occurrence of a search string in typed text with a replacement and shows the
 * result. onCreate applies the saved language before inflating the layout, binds the views through
 * ButterKnife, adds a banner ad unless ads are disabled, and turns on the up button.
 * btnResultOnClick does the replacing when the result button is clicked.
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

public class FindReplaceActivity extends AppCompatActivity {
    @BindView(R.id.etWrite)
    @SuppressLint("NonConstantResourceId")
    public EditText etWrite;
    @BindView(R.id.etFind)
    @SuppressLint("NonConstantResourceId")
    public EditText etFind;
    @BindView(R.id.etReplace)
    @SuppressLint("NonConstantResourceId")
    public EditText etReplace;
    @BindView(R.id.tvResult)
    @SuppressLint("NonConstantResourceId")
    public TextView tvResult;

    public q3.LanguageHelper localeHelper;
    public q3.PreferenceStore prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize dependencies
        prefs = new q3.PreferenceStore(this);
        localeHelper = new q3.LanguageHelper();

        // Configuration is updated before setContentView so the layout inflates with the saved
        // language's resources.
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        Locale savedLocale = new Locale(localeHelper.findLanguage(prefs.getLanguage()).code);
        conf.setLocale(savedLocale);
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_find_replace);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        AdView mAdView;
        if (!new r3.AdChecker(this).isAdDisabled()) {
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.banner));
            android.util.DisplayMetrics metrics = h3.DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            // Width passed in dp: 1080 pixels at density 2.75 gives 392.
            mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
            FrameLayout bannerContainer = findViewById(R.id.banner_container);
            h3.AdContainerUtils.loadAd(h3.AdLayoutBuilder.attach(bannerContainer, mAdView), mAdView);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Find & Replace Text");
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

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnResult)
    public void btnResultOnClick() {
        // Checks the input, find and replace fields in that order and flags only the first empty
        // one per click. All three must be filled, so an empty replacement that would delete the
        // matches is refused.
        if (h3.TextFieldValidator.isEmpty(etWrite)) {
            etWrite.setError("Write something");
        } else if (h3.TextFieldValidator.isEmpty(etFind)) {
            etFind.setError("Write text to find");
        } else if (h3.TextFieldValidator.isEmpty(etReplace)) {
            etReplace.setError("Write text to replace");
        } else {
            String result = etWrite.getText().toString();
            // String.replace matches literally and case-sensitively, without regex, left to right:
            // "a-b-a" with find "a" and replace "x" gives "x-b-x". Text with no match comes back
            // unchanged.
            result = result.replace(etFind.getText().toString(), etReplace.getText().toString());
            tvResult.setText(result);
        }
    }
}
