package q3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The app's own settings, kept in the "LiveEarthPrefs" file: the chosen language, the password
 * saver's PIN state and the speedometer's running figures. Screens write through {@link #editor}.
 */
public class PreferenceStore {
    public static final String FILE = "LiveEarthPrefs";

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** The language code every screen applies before it inflates its layout; English until one is chosen. */
    public String getLanguage() {
        return preferences.getString("language", "en");
    }

    /** True until the password saver has stored a first PIN. */
    public boolean isFirstPassword() {
        return preferences.getBoolean("FirstPassword", true);
    }

    public String getPassword() {
        return preferences.getString("password", null);
    }

    /** The form a PIN is stored in: a new random salt and the PIN's PBKDF2 hash, as "salt:hash". */
    public static String hashPassword(String pin) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return hashPassword(pin, Base64.encodeToString(salt, Base64.NO_WRAP));
    }

    private static String hashPassword(String pin, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(pin.toCharArray(), Base64.decode(salt, Base64.NO_WRAP), 10000, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return salt + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when pin is the stored PIN; a PIN stored before hashing was added is compared as it is. */
    public boolean matchesPassword(String pin) {
        String stored = getPassword();
        if (stored == null || stored.indexOf(':') < 0) {
            return pin.equals(stored);
        }
        return stored.equals(hashPassword(pin, stored.substring(0, stored.indexOf(':'))));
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
