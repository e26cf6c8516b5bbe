/*
 * Calculator for arrangements of M items chosen from N. With repetition allowed it computes N to
 * the power M; without repetition, N!/(N−M)!. Results use BigInteger, so they do not overflow.
 * Input errors show on the field that caused them, and any other failure shows 0. A native ad is
 * loaded into fl_adplaceholder unless AdChecker reports ad-free.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import h3.NativeAdListener;
import h3.TextFieldValidator;

import java.math.BigInteger;
import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import w3.NativeAdLoader;

public class PermutationActivity extends AppCompatActivity {
    /**
     * Filled by PermutationActivity_ViewBinding during ButterKnife.bind, not by these annotations
     * alone.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.etValueN)
    public EditText
            etValueN,
            etValueM;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rbRepetition)
    public CheckBox rbRepetition;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvResult)
    public TextView tvResult;
    public PreferenceStore preferenceStore;
    public FrameLayout adContainer;
    public LanguageHelper localeHelper;
    public AdChecker adManager;

    /**
     * Recursive factorial. Any x of 1 or less, including 0 and negatives, yields 1. Example:
     * factorial(4) = 4·3·2·1 = 24.
     */
    public static BigInteger factorial(int x) {
        if (x <= 1) {
            return BigInteger.ONE;
        } else {
            return BigInteger.valueOf(x).multiply(factorial(x - 1));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(this);

        localeHelper = new LanguageHelper();

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(localeHelper.findLanguage(preferenceStore.getLanguage()).code));
        resources.updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.activity_permutation);
        ButterKnife.bind(this, getWindow().getDecorView());
        adManager = new AdChecker(this);
        adContainer = findViewById(R.id.fl_adplaceholder);

        if ((getSupportActionBar() != null)) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Permutation");
        }
        if (!adManager.isAdFree()) {
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
            adLoader.loadAd(new AdRequest.Builder().build());
            nativeAdLoader.listener = new NativeAdListener(this);
            // The placeholder is shown only when an ad is requested.
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @OnClick
    public void btnCalculateOnClick() {

        // Empty checks come first so the blank-field messages take priority over parse errors.
        if (TextFieldValidator.isEmpty(etValueN)) {
            etValueN.setError("Enter N");
            return;
        } else if (TextFieldValidator.isEmpty(etValueM)) {
            etValueM.setError("Enter M");
            return;

        } else {
            // Tracks which field is being parsed so a NumberFormatException marks the right one:
            // it becomes etValueM only after N parsed.
            EditText field = etValueN;
            BigInteger result = BigInteger.valueOf(-1);
            boolean genRepetition = rbRepetition.isChecked();
            try {
                int n = Integer.parseInt(etValueN.getText().toString());
                field = etValueM;
                int m = Integer.parseInt(etValueM.getText().toString());

                if (genRepetition) {
                    // With repetition each of the m places takes any of n items. Example: n=3, m=2
                    // gives 3² = 9.
                    result = BigInteger.valueOf(n).pow(m);
                }
                else {
                    // More places than items leave no arrangement.
                    result = m > n ? BigInteger.ZERO : factorial(n).divide(factorial(n - m));
                }
            }
            catch (NumberFormatException e) {
                field.setError("Enter a whole number");
                return;
            }
            catch (Exception e) {
                tvResult.setText("0");
                return;
            }
            tvResult.setText(result + "");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
