/*
 * Builds a copy of typed text with extra spaces or line breaks placed before one chosen word and
 * after another. onCreate applies the saved language to the resources before inflating the layout,
 * binds the views through ButterKnife, shows a banner ad unless ads are disabled, and turns on the
 * up button. The two radio clicks set spaceMode. The result click reads the four fields plus
 * spaceMode, rebuilds the text word by word, and writes it to tvResult.
 */
package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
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

public class AddSpaceActivity extends AppCompatActivity {
    @BindView(R.id.etWrite)
    @SuppressLint("NonConstantResourceId")
    public EditText etWrite;
    @BindView(R.id.etBefore)
    @SuppressLint("NonConstantResourceId")
    public EditText etBefore;
    @BindView(R.id.etAfter)
    @SuppressLint("NonConstantResourceId")
    public EditText etAfter;
    @BindView(R.id.etSpaces)
    @SuppressLint("NonConstantResourceId")
    public EditText etSpaces;
    @BindView(R.id.tvResult)
    @SuppressLint("NonConstantResourceId")
    public TextView tvResult;

    /**
     * Holds "space" or "line"; any value other than "space" makes the padding loops emit newlines
     * instead of spaces.
     */
    public String spaceMode="space";
    public q3.PreferenceStore prefs;

    public q3.LanguageHelper localeHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize dependencies
        prefs = new q3.PreferenceStore(this);
        localeHelper = new q3.LanguageHelper();

        // The locale must be set before setContentView so the inflated layout picks strings for
        // the saved language.
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        Locale savedLocale = new Locale(localeHelper.findLanguage(prefs.getLanguage()).code);
        conf.setLocale(savedLocale);
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_add_space);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        AdView mAdView;
        if (!new r3.AdChecker(this).isAdDisabled()) {
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.banner));
            android.util.DisplayMetrics metrics = h3.DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            // Converts the screen width to dp: 1080 pixels at density 2.75 gives 392.7, truncated
            // to 392.
            mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
            FrameLayout bannerContainer = findViewById(R.id.banner_container);
            h3.AdContainerUtils.loadAd(h3.AdLayoutBuilder.attach(bannerContainer, mAdView), mAdView);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Add Space");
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
     * Called through the binding's listener; the choice only takes effect on the next result
     * click.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rbSpace)
    public void rbSpaceOnClick(View view) {
        spaceMode="space";
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rbLine)
    public void rbLineOnClick(View view) {
        spaceMode="line";
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnResult)
    public void btnResultOnClick() {
        if (h3.TextFieldValidator.isEmpty(etWrite)) {
            etWrite.setError("Write something");
            return;
        }
        // etSpaces must hold an integer; anything else is refused on the field. Zero or a negative
        // count adds no extra breaks.
        int spaces;
        try {
            spaces = Integer.parseInt(etSpaces.getText().toString().trim());
        } catch (NumberFormatException e) {
            etSpaces.setError("Enter a number");
            return;
        }
        String text = etWrite.getText().toString();
        // Splitting on a single space keeps an empty piece for each repeated space, and that piece
        // still adds one space to the result.
        String[] words = text.split(" ");
        StringBuilder result = new StringBuilder();
        for (String word : words) {
            // Padding is added only when both the before and after fields are filled; otherwise
            // every word is copied as a space plus the word, so the result always starts with a
            // space.
            if (!h3.TextFieldValidator.isEmpty(etBefore) && !h3.TextFieldValidator.isEmpty(etAfter)) {
                // Matching ignores case, and a word equal to both fields takes only this branch.
                // Example: text "a b c", before "b", after "c", 2 spaces in space mode gives " a
                // b c  ".
                if (etBefore.getText().toString().toLowerCase().equals(word.toLowerCase())) {
                    if (spaces > 0) {
                        for (int i = 0; i < spaces; i++) {
                            if (spaceMode.equals("space")) {
                                result.append(" ");
                            }else{
                                result.append("\n");
                            }

                        }
                        result.append(" ").append(word);
                    } else {
                        result.append(" ").append(word);
                    }
                } else if (etAfter.getText().toString().toLowerCase().equals(word.toLowerCase())) {
                    result.append(" ").append(word);
                    if (spaces > 0) {
                        for (int i = 0; i < spaces; i++) {
                            if (spaceMode.equals("space")) {
                                result.append(" ");
                            }else{
                                result.append("\n");
                            }

                        }
                    }
                } else {
                    result.append(" ").append(word);
                }
            } else {
                result.append(" ").append(word);
            }
        }
        tvResult.setText(result.toString());
    }
}
