/*
 * Symbol picker that applies the saved language before inflating its layout, then gives the O
 * button a SecondaryButtonListener and the X button a PrimaryButtonListener, each holding this
 * activity. The back key is swallowed, so the screen can only be left through what those listeners
 * do.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

import common.PrimaryButtonListener;
import common.SecondaryButtonListener;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

/**
 * Activity for selecting a symbol: O, X, or NONE (no symbol).
 */
public class SymbolChooserActivity extends AppCompatActivity {
  /**
   * Value for the no-symbol choice.
   */
  public static final int NONE = 0;
  public PreferenceStore prefs;
  public LanguageHelper localeHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prefs = new PreferenceStore(this);
    localeHelper = new LanguageHelper();
    Resources resources = getResources();
    DisplayMetrics dm = resources.getDisplayMetrics();
    Configuration config = resources.getConfiguration();
    String languageCode = localeHelper.findLanguage(prefs.getLanguage()).code;
    Locale locale = new Locale(languageCode);
    config.setLocale(locale);
    resources.updateConfiguration(config, dm);
    setContentView(R.layout.activity_symbol_chooser);//keeping selected language in activity

    findViewById(R.id.button_O).setOnClickListener(new SecondaryButtonListener(this));
    findViewById(R.id.button_X).setOnClickListener(new PrimaryButtonListener(this));
  }

  /**
   * Empty on purpose, with no call to super, so the system back press never closes this screen.
   */
  @Override
  public void onBackPressed() {
    // prevent backpress
  }
}
