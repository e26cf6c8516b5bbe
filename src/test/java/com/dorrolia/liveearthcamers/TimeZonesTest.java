/*
 * Tests the time-zone screens. The world-time search filters its rows, and each row ends with the
 * zone's signed offset. A tapped zone toasts its current time. Zones picked on the selection
 * screen come back to the main list as an activity result. The static helpers lay out a
 * RecyclerView, format the present time for a zone, and tap a ListView entry by its text.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.Activities.TimeZoneMainActivity;
import com.dorrolia.liveearthcamers.TimeZoneHelper.SelectTimezonesActivity;
import com.dorrolia.liveearthcamers.TimeZoneHelper.TimeZoneActivity;
import com.dorrolia.liveearthcamers.WorldTimeHelper.WorldTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TimeZonesTest {

    /** Lays the list out and returns the text of its first row. */
    static String firstRow(RecyclerView list) {
        // A list with no rows has no holder at position 0, so reading its text throws.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTimeZone)).getText().toString();
    }

    @Test
    public void worldTimeSearchFiltersAndRowsShowTheZonesSignedOffset() {
        WorldTimeActivity activity = Robolectric.buildActivity(WorldTimeActivity.class).setup().get();
        int all = activity.timeZoneAdapter.getItemCount();

        // The filter is applied during setText. Every remaining row has to contain the search text
        // in any letter case.
        activity.etSearch.setText("newfoundland");
        assertTrue(activity.timeZoneAdapter.getItemCount() < all);
        for (String row : activity.timeZoneAdapter.items) {
            assertTrue(row, row.toLowerCase().contains("newfoundland"));
        }
        // Each row ends with a newline and a signed hours:minutes offset, for example "-03:30" for
        // Newfoundland and "+05:30" for India Standard.
        assertTrue(firstRow(activity.recyclerWorldTime), firstRow(activity.recyclerWorldTime).endsWith("\n-03:30"));

        activity.etSearch.setText("India Standard");
        assertTrue(firstRow(activity.recyclerWorldTime).endsWith("\n+05:30"));

        // Clearing the search brings back exactly the full count taken at the start.
        activity.etSearch.setText("");
        assertEquals(all, activity.timeZoneAdapter.getItemCount());
    }

    /**
     * Formats the current wall time in the zone as 24-hour HH:mm. TimeZone.getTimeZone falls back
     * to GMT for an unknown id.
     */
    static String timeIn(String zone) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        format.setTimeZone(TimeZone.getTimeZone(zone));
        return format.format(new Date());
    }

    /**
     * Finds the item by equality in the adapter, which is assumed to be an ArrayAdapter of
     * strings, and clicks that position. A missing item gives -1.
     */
    static void tap(ListView list, String item) {
        int position = ((android.widget.ArrayAdapter<String>) list.getAdapter()).getPosition(item);
        list.performItemClick(null, position, position);
    }

    @Test
    public void aZoneTapShowsThatZonesTime() {
        TimeZoneActivity activity = Robolectric.buildActivity(TimeZoneActivity.class).setup().get();
        // The time is taken both before and after the tap, so a minute rolling over in between
        // still passes. For example, with 09:59 before and 10:00 after, a toast of either time
        // matches.
        String before = timeIn("Asia/Tokyo");
        tap(activity.findViewById(R.id.listView), "Asia/Tokyo");
        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue(shown, shown.startsWith("Asia/Tokyo\n")
                && (shown.endsWith(before) || shown.endsWith(timeIn("Asia/Tokyo"))));
    }

    @Test
    public void theChosenZonesComeBackToTheMainList() {
        ActivityController<TimeZoneMainActivity> main = Robolectric.buildActivity(TimeZoneMainActivity.class).setup();
        main.get().findViewById(R.id.btnChooseTimezones).performClick();
        Intent choose = shadowOf(main.get()).getNextStartedActivity();

        SelectTimezonesActivity select = Robolectric.buildActivity(SelectTimezonesActivity.class, choose).setup().get();
        tap(select.listView, "Europe/Paris");
        // The second tap on Tokyo unchecks it again, so only Paris stays chosen. Showing the
        // checked items then leaves one row, and that row is checked.
        tap(select.listView, "Asia/Tokyo");
        tap(select.listView, "Asia/Tokyo");
        select.findViewById(R.id.btnShowChecked).performClick();
        assertEquals(1, select.adapter.getCount());
        assertTrue(select.listView.isItemChecked(0));
        select.findViewById(R.id.btnDone).performClick();
        assertTrue(select.isFinishing());

        // Pausing, delivering the result and resuming follows the order of a real return from the
        // selection screen. The selection's result intent reaches the main screen, whose list then
        // holds only the Paris entry.
        main.pause();
        shadowOf(main.get()).receiveResult(choose, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        main.resume();
        assertEquals(1, main.get().adapter.getCount());
        assertTrue(main.get().adapter.getItem(0).startsWith("Europe/Paris\n"));
    }
}
