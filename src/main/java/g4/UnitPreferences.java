package g4;

import android.content.Context;

/** The altitude unit chosen in the settings screen ("feet" or "meter"), kept in the "units" file. */
public final class UnitPreferences {
    public static final String FILE = "units";
    public static final String ALTITUDE = "altitude";

    private UnitPreferences() {
    }

    public static String getAltitudeUnit(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(ALTITUDE, "feet");
    }
}
