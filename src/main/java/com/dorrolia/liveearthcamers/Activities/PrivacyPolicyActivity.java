/*
 * Shows the privacy policy after applying the stored language to the resources before the layout
 * is inflated. It hides the action bar and runs a PolicyScreenStep on this activity. It then
 * creates an AdChecker and an AdsInitializer, and passes taps on the accept view to a
 * PolicyAcceptListener.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import r3.AdChecker;

import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

import helpers.PolicyAcceptListener;

import java.util.Locale;

import utils.AdsInitializer;
import q3.LanguageHelper;
import q3.PreferenceStore;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public PreferenceStore languageStore;
    public LanguageHelper localeResolver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageStore = new PreferenceStore(this);
        localeResolver = new LanguageHelper();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(localeResolver.findLanguage(languageStore.getLanguage()).code));
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_privacy_policy);

        // Hidden so the policy layout fills the screen with no title bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        new hc.PolicyScreenStep() {
        }.runOn(this);

        new AdChecker(this);

        new AdsInitializer();

        ((TextView) findViewById(R.id.tv_accept))
                .setOnClickListener(new PolicyAcceptListener(this));
    }

    public static final int defaultFlag = 0;
}
