/*
 * Sets up the piano screen and checks that once the main looper runs, the loading dialog is hidden
 * and notes are loaded. A touch near the keyboard's bottom-left reaches the key listener, which
 * logs the key. The right arrow scrolls the keyboard, and the seek bar follows.
 */
package com.dorrolia.liveearthcamers.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.dorrolia.liveearthcamers.Activities.PianoActivity;
import com.dorrolia.liveearthcamers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PianoTest {

    @Test
    public void keyPressReachesTheListenerAndArrowsScroll() {
        PianoActivity piano = Robolectric.buildActivity(PianoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(piano.progressDialog.isShowing());
        assertNotNull(piano.notes);

        // Five pixels above the bottom edge and five from the left, only white keys lie, so the
        // touch lands on the first one.
        float y = piano.pianoView.getHeight() - 5;
        piano.pianoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("Type:WHITE Voice:DO Group:0 Position:0", ShadowLog.getLogsForTag("TAG").get(0).msg);

        piano.findViewById(R.id.iv_right_arrow).performClick();
        // The expected progress is the view's width as a percentage of the full piano width, so
        // 1080 of 5400 would give 20.
        assertEquals(piano.pianoView.getLayoutWidth() * 100 / piano.pianoView.getPianoWidth(), piano.seekBar.getProgress());
    }
}
