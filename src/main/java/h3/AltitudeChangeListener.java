/*
 * Runs each time the altitude radio group's checked button changes, keeping the choice both on the
 * settings screen and in shared preferences.
 */
package h3;

import android.content.Context;
import android.widget.RadioGroup;

import com.dorrolia.liveearthcamers.Activities.SetngActivity;
import com.dorrolia.liveearthcamers.R;

import g4.UnitPreferences;

/** Saves the altitude unit checked in the settings screen, where UnitPreferences reads it. */
public class AltitudeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SetngActivity activity;

    public AltitudeChangeListener(SetngActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the feet button, including -1 when the group is cleared, is saved as
        // "meter".
        activity.altitudeUnit = checkedId == R.id.setttings_activity_feetRadioBtn ? "feet" : "meter";
        // apply() writes in the background; getAltitudeUnit falls back to "feet" until something
        // is saved.
        activity.getSharedPreferences(UnitPreferences.FILE, Context.MODE_PRIVATE).edit()
                .putString(UnitPreferences.ALTITUDE, activity.altitudeUnit).apply();
    }
}
