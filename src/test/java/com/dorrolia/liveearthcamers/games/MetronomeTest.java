/*
 * Checks that the BPM seek bar sets both the tick timer's period and the animation speed on the
 * metronome screen. It also checks that a pause followed by resume gives a new timer with the same
 * period.
 */
package com.dorrolia.liveearthcamers.games;

import butterknife.internal.ClickDebounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.widget.SeekBar;

import com.dorrolia.liveearthcamers.MetronomeHelper.MetronomeActivity;
import com.dorrolia.liveearthcamers.R;

import java.util.Timer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MetronomeTest {

    @Before
    public void enableClicks() {
        ClickDebounce.enable();
    }

    @Test
    public void bpmChangeChangesTheTickIntervalAndAnimationSpeed() {
        ActivityController<MetronomeActivity> controller = Robolectric.buildActivity(MetronomeActivity.class).setup();
        MetronomeActivity metronome = controller.get();
        assertEquals(600, metronome.metronome.periodMs);
        assertEquals(6f, metronome.lottieAnim.getSpeed(), 0f);
        ((SeekBar) metronome.findViewById(R.id.seekBpm)).setProgress(120);
        // At 120 BPM a beat lasts 60000 / 120 = 500 ms, and the speed is 120 / 15 = 8.
        assertEquals(500, metronome.metronome.periodMs);
        assertEquals(8f, metronome.lottieAnim.getSpeed(), 0f);
        // a cycle is two swings; at BPM/15 one swing lasts one beat
        assertEquals(500f, metronome.lottieAnim.getComposition().getDuration() / 2 / 8f, 1f);

        // back from a pause, it ticks again at the same tempo
        Timer paused = metronome.metronome.timer;
        controller.pause().resume();
        // A different Timer object shows that ticking restarted rather than the paused timer being
        // reused.
        assertNotSame(paused, metronome.metronome.timer);
        assertEquals(500, metronome.metronome.periodMs);
        controller.pause();
    }
}
