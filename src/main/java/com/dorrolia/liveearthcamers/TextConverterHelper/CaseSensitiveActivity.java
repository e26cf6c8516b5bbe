/*
 * Converts typed text to one of five letter-case styles chosen from a spinner, and lets the result
 * be shared or the input cleared. onCreate sets the saved language before inflating, binds the
 * views, fills caseMethods, and hands it to the spinner adapter. It also shows or hides the banner
 * container depending on whether ads are disabled. btnConvertOnClick reads the spinner position
 * and writes the converted text to tvResult, which layShareOnClick then sends.
 */
package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class CaseSensitiveActivity extends AppCompatActivity {
    @BindView(R.id.spinnerMethod)
    @SuppressLint("NonConstantResourceId")
    public Spinner spinnerMethod;
    @BindView(R.id.etWrite)
    @SuppressLint("NonConstantResourceId")
    public EditText etWrite;
    @BindView(R.id.tvResult)
    @SuppressLint("NonConstantResourceId")
    public TextView tvResult;
    /**
     * Spinner labels; their order fixes the positions that btnConvertOnClick tests.
     */
    public ArrayList<String> caseMethods = new ArrayList<>();


    public q3.LanguageHelper localeHelper;
    public q3.PreferenceStore prefs;
    public FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Initialize dependencies
        prefs = new q3.PreferenceStore(this);
        localeHelper = new q3.LanguageHelper();

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        Locale savedLocale = new Locale(localeHelper.findLanguage(prefs.getLanguage()).code);
        conf.setLocale(savedLocale);
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_case_sensitive);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        bannerContainer = findViewById(R.id.banner_container);

        // The size check keeps a second run of onCreate on the same instance from adding duplicate
        // labels.
        if (caseMethods.size() == 0) {
            caseMethods.add("Upper Case");
            caseMethods.add("Lower Case");
            caseMethods.add("Sentence Case");
            caseMethods.add("Title Case");
            caseMethods.add("Alternative Case");
        }

        AdView mAdView;
        if (!new r3.AdChecker(this).isAdDisabled()) {
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.banner));
            android.util.DisplayMetrics metrics = h3.DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
            // Cleared first so only one AdView sits in the container; with ads disabled the
            // container is hidden rather than left empty.
            bannerContainer.removeAllViews();
            h3.AdContainerUtils.loadAd(h3.AdLayoutBuilder.attach(bannerContainer, mAdView), mAdView);
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Case Converter");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ArrayAdapter<String> methodAdapter = new ArrayAdapter<>(CaseSensitiveActivity.this,
                R.layout.spinner_text_item, caseMethods);
        spinnerMethod.setAdapter(methodAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnConvert)
    public void btnConvertOnClick() {
        // An empty input only flags etWrite and leaves the previous result in place; a selection
        // outside 0 to 4 also leaves tvResult unchanged.
        if (h3.TextFieldValidator.isEmpty(etWrite)) {
            etWrite.setError("Write something");
            return;
        }
        // These positions must stay in step with the order of caseMethods.
        if (spinnerMethod.getSelectedItemPosition() == 0) {
            tvResult.setText(etWrite.getText().toString().toUpperCase());
        } else if (spinnerMethod.getSelectedItemPosition() == 1) {
            tvResult.setText(etWrite.getText().toString().toLowerCase());
        } else if (spinnerMethod.getSelectedItemPosition() == 2) {
            String sentences = etWrite.getText().toString();

            // Only the first character of the whole text is raised and the rest stays as typed, so
            // "hello world. bye" becomes "Hello world. bye"; substring(0, 1) needs at least one
            // character.
            String cap = sentences.substring(0, 1).toUpperCase() + sentences.substring(1);
            tvResult.setText(cap);
        } else if(spinnerMethod.getSelectedItemPosition() == 3){
            String[] words = etWrite.getText().toString().split(" ");
            StringBuilder converted = new StringBuilder();

            ArrayList<String> articles = new ArrayList<>(Arrays.asList("de", "da", "das",
                    "do", "dos", "na", "nas",
                    "no", "nos", "a", "e", "o",
                    "em", "com"));

            for (String word : words) {
                // Leading or repeated spaces leave empty pieces
                if (word.isEmpty()) continue;
                // Example: "hELLO  wORLD" splits into hELLO, an empty piece and wORLD, giving
                // "Hello World"; trim removes the space left after the last word.
                converted.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1).toLowerCase())
                        .append(" ");
            }
            tvResult.setText(converted.toString().trim());
        } else if (spinnerMethod.getSelectedItemPosition() == 4) {
            StringBuilder converted = new StringBuilder();

            for (int i = 0; i < etWrite.getText().toString().length(); i++) {
                String letter = String.valueOf(etWrite.getText().toString().charAt(i));
                // Parity counts every character, spaces included, so "abc d" becomes "AbC D".
                if (i % 2 == 0)
                    converted.append(letter.toUpperCase());
                else
                    converted.append(letter.toLowerCase());
            }
            tvResult.setText(converted.toString());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layShare)
    public void layShareOnClick() {
        // Shares whatever tvResult shows, even when it is empty; any exception from building or
        // starting the chooser is swallowed and the screen stays as it is.
        try {
            String note = tvResult.getText().toString();

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share Note");
            intent.putExtra(Intent.EXTRA_TEXT, note);
            startActivity(Intent.createChooser(intent, "Share Note via"));
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivDelete)
    public void ivDeleteOnClick() {
        // Clears only the input; the last result stays in tvResult and can still be shared.
        etWrite.setText("");
    }
}
