/*
 * Keeps the chosen pressure unit on the settings screen and in the same "units" preferences file
 * as the altitude unit, under the literal key "pressure".
 */
package h3;

import android.content.Context;
import android.widget.RadioGroup;

import com.dorrolia.liveearthcamers.Activities.SetngActivity;
import com.dorrolia.liveearthcamers.R;

import g4.UnitPreferences;

/** Saves the pressure unit checked in the settings screen under units/pressure. */
public class PressureChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SetngActivity activity;

    public PressureChangeListener(SetngActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.setttings_activity_psiRadioBtn) {
            activity.pressureUnit = "psi";
        } else if (checkedId == R.id.setttings_activity_torrRadioBtn) {
            activity.pressureUnit = "torr";
        } else if (checkedId == R.id.setttings_activity_atmRadioBtn) {
            activity.pressureUnit = "atm";
        } else if (checkedId == R.id.setttings_activity_barRadioBtn) {
            activity.pressureUnit = "bar";
        } else {
            // Any id not matched above lands here: the mbar button, and also -1 when the group is
            // cleared.
            activity.pressureUnit = "mbar";
        }
        // apply() saves in the background, so the change may not be on disk yet when this returns.
        activity.getSharedPreferences(UnitPreferences.FILE, Context.MODE_PRIVATE).edit()
                .putString("pressure", activity.pressureUnit).apply();
    }
}
