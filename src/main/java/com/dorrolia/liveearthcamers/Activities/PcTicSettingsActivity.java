/*
 * Settings screen built from R.xml.preferences after applying the saved app language. It edits two
 * values in the default SharedPreferences, difficulty_level and victory_message. Each one's
 * summary starts as the stored value, or a string resource when nothing is stored. Its change
 * listener copies the new value into both the summary and the preferences.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.dorrolia.liveearthcamers.R;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;


public class PcTicSettingsActivity extends PreferenceActivity {
    public PreferenceStore preferenceStore;
    public LanguageHelper localeHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(this);

        localeHelper = new LanguageHelper();

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        Configuration configuration = resources.getConfiguration();
        // The locale must be set before addPreferencesFromResource so preference titles load in
        // that language.
        configuration.setLocale(new Locale(localeHelper.findLanguage(preferenceStore.getLanguage()).code));
        resources.updateConfiguration(configuration, displayMetrics);

        addPreferencesFromResource(R.xml.preferences);

        // Default shared preferences are the file these preference keys also persist to.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        final ListPreference difficultyPreference = (ListPreference) findPreference("difficulty_level");
        // Summary shows the stored difficulty, falling back to R.string.difficulty_expert. Because
        // the raw value is shown, it is the list's entry value, not its label.
        difficultyPreference.setSummary(prefs.getString("difficulty_level", getResources().getString(R.string.difficulty_expert)));

        difficultyPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object value) {
                difficultyPreference.setSummary((CharSequence) value);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("difficulty_level", value.toString());
                // commit writes synchronously. Returning true below also lets the preference
                // accept and persist the value itself.
                editor.commit();

                return true;
            }
        });

        final EditTextPreference victoryMessagePreference = (EditTextPreference) findPreference("victory_message");
        // Falls back to R.string.result_human_wins when no victory message has been saved.
        victoryMessagePreference.setSummary(prefs.getString("victory_message", getResources().getString(R.string.result_human_wins)));

        victoryMessagePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object value) {
                victoryMessagePreference.setSummary((CharSequence) value);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("victory_message", value.toString());
                editor.commit();

                return true;
            }
        });
    }

}
