/*
 * Shows three switches that turn stored boolean preferences on or off, and saves a switch's state
 * as soon as it is clicked. onCreate applies the stored app language, inflates the layout, binds
 * the switches through ButterKnife, and then loads the stored values into them, with false when a
 * key is absent. Each click handler writes back under the same key string that onCreate reads, so
 * a key renamed in one place must be renamed in the other.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;

import java.util.Locale;

import r3.AdChecker;

import q3.LanguageHelper;
import q3.PreferenceStore;

public class QrSettingActivity extends AppCompatActivity {

    /**
     * Created twice in onCreate, and the click handlers use the instance made second.
     */
    public PreferenceStore prefs;
    public LanguageHelper languageHelper;

    @BindView(R.id.switchClipboard)
    @SuppressLint({"NonConstantResourceId", "UseSwitchCompatOrMaterialCode"})
    public Switch switchClipboard;

    @BindView(R.id.switchPlaySound)
    @SuppressLint({"NonConstantResourceId", "UseSwitchCompatOrMaterialCode"})
    public Switch switchPlaySound;

    @BindView(R.id.switchVibrate)
    @SuppressLint({"NonConstantResourceId", "UseSwitchCompatOrMaterialCode"})
    public Switch switchVibrate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        languageHelper = new LanguageHelper();

        // Apply the saved app language before inflating the layout
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The stored language is resolved to a locale code and pushed into the resources before
        // setContentView, so the inflated layout picks up strings for that language.
        conf.setLocale(new Locale(languageHelper.findLanguage(prefs.getLanguage()).code));
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_qr_setting);
        // Has to follow setContentView because the switches come from the inflated layout, and the
        // Switch fields stay null until this call.
        ButterKnife.bind(this, getWindow().getDecorView());
        new AdChecker(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("QR Settings");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        prefs = new PreferenceStore(this);
        // A missing key reads as false, so all three switches start off on a first run.
        switchClipboard.setChecked(prefs.preferences.getBoolean("AutoCopy", false));
        switchVibrate.setChecked(prefs.preferences.getBoolean("vibrator", false));
        switchPlaySound.setChecked(prefs.preferences.getBoolean("PlaySound", false));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.switchClipboard)
    public void switchClipboardOnClick() {
        // The switch has already toggled when the click handler runs, so isChecked gives the new
        // state; apply writes it in the background without blocking.
        prefs.editor.putBoolean("AutoCopy", switchClipboard.isChecked());
        prefs.editor.apply();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.switchPlaySound)
    public void switchPlaySoundOnClick() {
        prefs.editor.putBoolean("PlaySound", switchPlaySound.isChecked());
        prefs.editor.apply();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.switchVibrate)
    public void switchVibrateOnClick() {
        prefs.editor.putBoolean("vibrator", switchVibrate.isChecked());
        prefs.editor.apply();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow closes the screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
