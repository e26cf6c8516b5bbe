package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.WorldTimeHelper.WorldTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeZonesTest {

    /** Lays the list out and returns the text of its first row. */
    static String firstRow(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTimeZone)).getText().toString();
    }

    @Test
    public void worldTimeSearchFiltersAndRowsShowTheZonesSignedOffset() {
        WorldTimeActivity activity = Robolectric.buildActivity(WorldTimeActivity.class).setup().get();
        int all = activity.timeZoneAdapter.getItemCount();

        activity.etSearch.setText("newfoundland");
        assertTrue(activity.timeZoneAdapter.getItemCount() < all);
        for (String row : activity.timeZoneAdapter.items) {
            assertTrue(row, row.toLowerCase().contains("newfoundland"));
        }
        assertTrue(firstRow(activity.recyclerWorldTime), firstRow(activity.recyclerWorldTime).endsWith("\n-03:30"));

        activity.etSearch.setText("India Standard");
        assertTrue(firstRow(activity.recyclerWorldTime).endsWith("\n+05:30"));

        activity.etSearch.setText("");
        assertEquals(all, activity.timeZoneAdapter.getItemCount());
    }
}
