/*
 * Checks that the altitude and pressure unit choices on the settings screen outlive the screen.
 * Feet and mbar are the defaults, and meter and torr picked on one instance must show as checked
 * on a fresh instance.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;

import com.dorrolia.liveearthcamers.Activities.SetngActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetngActivityTest {

    /**
     * Returns the id of the checked button in the given RadioGroup, or -1 when none is checked.
     */
    private static int checked(SetngActivity activity, int groupId) {
        return ((RadioGroup) activity.findViewById(groupId)).getCheckedRadioButtonId();
    }

    @Test
    public void chosenUnitsAreReadBackWhenTheScreenReopens() {
        SetngActivity first = Robolectric.buildActivity(SetngActivity.class).setup().get();
        assertEquals(R.id.setttings_activity_feetRadioBtn, checked(first, R.id.settings_activity_altitudeGroup));
        assertEquals(R.id.setttings_activity_mbarRadioBtn, checked(first, R.id.settings_activity_pressureGroup));

        // The first instance is never paused or destroyed, so each click has to store its choice
        // at once for the reopened screen to see it.
        first.findViewById(R.id.setttings_activity_meterRadioBtn).performClick();
        first.findViewById(R.id.setttings_activity_torrRadioBtn).performClick();

        // A second instance is built in the same test application, so it reads the stored choices
        // back during setup.
        SetngActivity reopened = Robolectric.buildActivity(SetngActivity.class).setup().get();
        assertEquals(R.id.setttings_activity_meterRadioBtn, checked(reopened, R.id.settings_activity_altitudeGroup));
        assertEquals(R.id.setttings_activity_torrRadioBtn, checked(reopened, R.id.settings_activity_pressureGroup));
    }
}
