/*
 * Robolectric tests for three reference screens. The emergency-number list is filtered by typing
 * into its search box, and a tapped number opens the dialler. The travel-facts list is checked for
 * its numbered first entry. The phone-code picker is checked to fill its code, name code and name
 * fields. The shared row helper lays a RecyclerView out so that its rows exist as view holders
 * before they are read.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.Activities.EmergencyDialActivity;
import com.dorrolia.liveearthcamers.Activities.PhoneCodeActivity;
import com.dorrolia.liveearthcamers.Activities.TravelFactsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferenceTest {

    /**
     * Drains the main looper so pending adapter work runs, then measures the list with zero specs
     * (UNSPECIFIED) and lays it out in a fixed 1000x2000 box. Only rows that fit in that box get a
     * holder, so a position outside it gives null.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void emergencyListFiltersByCountryNameAndATapDials() {
        EmergencyDialActivity activity = Robolectric.buildActivity(EmergencyDialActivity.class).setup().get();
        // Before any search the whole list is shown, which is well over 50 countries.
        assertTrue(activity.dialAdapter.getItemCount() > 50);

        ((EditText) activity.findViewById(R.id.etSearch)).setText("jap");
        // The count is read straight after setText without idling, so the filter has to take
        // effect while the text change is handled.
        assertEquals(1, activity.dialAdapter.getItemCount());
        RecyclerView.ViewHolder japan = row(activity.dialsList, 0);
        assertEquals("Japan (JP)", ((TextView) japan.itemView.findViewById(R.id.tvCountry)).getText().toString());

        japan.itemView.findViewById(R.id.tvPolice).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The row's police number goes into a tel: URI, and ACTION_DIAL only prefills the dialler
        // instead of placing the call.
        assertEquals("tel:110", dial.getData().toString());
    }

    @Test
    public void travelFactsListsTheFacts() {
        TravelFactsActivity activity = Robolectric.buildActivity(TravelFactsActivity.class).setup().get();
        TextView first = row(activity.recyclerView, 0).itemView.findViewById(R.id.tvFact);
        // Each fact carries its ordinal, so the first row reads "1. " followed by its text.
        assertTrue(first.getText().toString().startsWith("1. Russia"));
    }

    @Test
    public void aPickedCountryShowsItsCode() {
        PhoneCodeActivity activity = Robolectric.buildActivity(PhoneCodeActivity.class).setup().get();
        // Picking a country by its name code has to update all three text fields at once, because
        // they are read without idling the looper.
        activity.ccp.setCountryForNameCode("JP");
        assertEquals("+81", activity.countryCode.getText().toString());
        assertEquals("JP", activity.countryNameCode.getText().toString());
        assertEquals("Japan", activity.countryName.getText().toString());
    }
}
