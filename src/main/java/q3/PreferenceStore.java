package q3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, kept in the "LiveEarthPrefs" file: the chosen language, the password
 * saver's PIN state and the speedometer's running figures. Screens write through {@link #editor}.
 */
public class PreferenceStore {
    public static final String FILE = "LiveEarthPrefs";

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    /** The same preferences under the name the QR scanner reads. */
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        prefs = preferences;
    }

    /** The language code every screen applies before it inflates its layout; English until one is chosen. */
    public String getLanguage() {
        return preferences.getString("language", "en");
    }

    // The same stored code under the other names that callers use.
    public String getSavedLanguage() {
        return getLanguage();
    }

    public String getSelectedLanguage() {
        return getLanguage();
    }

    public String getLanguageCode() {
        return getLanguage();
    }

    public String getLanguageKey() {
        return getLanguage();
    }

    public String getStoredLanguage() {
        return getLanguage();
    }

    /** True until the password saver has stored a first PIN. */
    public boolean isFirstPassword() {
        return preferences.getBoolean("FirstPassword", true);
    }

    public String getPassword() {
        return preferences.getString("password", null);
    }

    public float getTopSpeed() {
        return preferences.getFloat("topSpeed", 0f);
    }

    /** Starts high so that the first reading becomes the minimum. */
    public float getMinSpeed() {
        return preferences.getFloat("minSpeed", Float.MAX_VALUE);
    }

    public float getSpeedSum() {
        return preferences.getFloat("speedSum", 0f);
    }

    public int getSpeedCount() {
        return preferences.getInt("speedCount", 0);
    }
}
