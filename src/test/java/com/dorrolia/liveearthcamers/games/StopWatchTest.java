/*
 * Runs the stopwatch screen through start, lap, pause and reset, checking the button labels, the
 * mm:ss time text and the lap rows added to a linear layout.
 */
package com.dorrolia.liveearthcamers.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.Activities.StopWatchActivity;
import com.dorrolia.liveearthcamers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StopWatchTest {

    @Test
    public void showsElapsedTimeAndListsLapsThenResets() throws InterruptedException {
        StopWatchActivity watch = Robolectric.buildActivity(StopWatchActivity.class).setup().get();
        TextView start = watch.findViewById(R.id.tv_start_button), lap = watch.findViewById(R.id.tv_btn_lap);
        TextView time = watch.findViewById(R.id.time_view);
        LinearLayout laps = watch.findViewById(R.id.layout);
        assertEquals("00:00", time.getText().toString());
        start.performClick();
        assertEquals("Pause", start.getText().toString());
        // Real time passes, then idling runs the queued updates so the time text catches up.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text is built from the activity's own second count, so exact timing does
        // not matter. The "00:0" prefix fits only single-digit seconds.
        String elapsed = "00:0" + watch.elapsedSeconds;
        assertTrue(watch.elapsedSeconds >= 2);
        assertEquals(elapsed, time.getText().toString());
        lap.performClick();
        // Each lap adds a row, and the first row records the time shown at the click.
        assertEquals("Lap 1: " + elapsed, ((TextView) laps.getChildAt(0)).getText().toString());

        start.performClick();
        assertEquals("Resume", start.getText().toString());
        assertEquals("Reset", lap.getText().toString());
        // While paused, the lap button reads Reset, and clicking it clears both the time and every
        // lap row.
        lap.performClick();
        assertEquals("00:00", time.getText().toString());
        assertEquals(0, laps.getChildCount());
    }
}
