/*
 * Follows a colour from the picker screen back to the colouring screen. Clicking the picker button
 * starts ColorScreenActivity, and a touch on the palette and on each slide bar changes the
 * selected colour. The check button finishes the picker, and after the colouring activity is
 * paused and resumed its root background equals the last selected colour.
 */
package com.dorrolia.liveearthcamers.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.dorrolia.liveearthcamers.Activities.ColorScreenActivity;
import com.dorrolia.liveearthcamers.Activities.ColoringActivity;
import com.dorrolia.liveearthcamers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ColoringTest {

    @Test
    public void pickedColourFillsTheColouringScreen() {
        ActivityController<ColoringActivity> controller = Robolectric.buildActivity(ColoringActivity.class).setup();
        ColoringActivity coloring = controller.get();
        coloring.findViewById(R.id.color_picker).performClick();
        Intent pickerIntent = shadowOf(coloring).getNextStartedActivity();
        ColorScreenActivity picker = Robolectric.buildActivity(ColorScreenActivity.class, pickerIntent).setup().get();
        // Idling runs layout, so the palette and bars have sizes before touches are placed as
        // fractions of them.
        shadowOf(Looper.getMainLooper()).idle();

        View palette = picker.colorPicker;
        // The touch is placed at 80% of the width and half the height; the test only requires that
        // the resulting colour is not white.
        float x = palette.getWidth() * 0.8f, y = palette.getHeight() * 0.5f;
        // A down followed by an up 10 ms later makes a complete tap.
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        int picked = picker.colorPicker.getColor();
        assertNotEquals(Color.WHITE, picked);

        // the alpha bar, then the brightness bar, change the colour that fills the screen
        for (int bar : new int[]{R.id.alphaSlideBar, R.id.brightnessSlide}) {
            View slider = picker.findViewById(bar);
            // A zero height would put the touch on the bar's edge, so the layout is confirmed
            // first.
            assertTrue(slider.getHeight() > 0);
            float sx = slider.getWidth() * 0.5f, sy = slider.getHeight() * 0.5f;
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, sx, sy, 0));
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, sx, sy, 0));
            shadowOf(Looper.getMainLooper()).idle();
            // Each bar must change the colour, and the new colour becomes the baseline for the
            // next bar and the final check.
            assertNotEquals(picked, picker.colorPicker.getColor());
            picked = picker.colorPicker.getColor();
        }
        picker.findViewById(R.id.Check).performClick();
        assertTrue(picker.isFinishing());

        // The test expects the chosen colour to be applied to the background by the time resume
        // completes.
        controller.pause().resume();
        assertEquals(picked, ((ColorDrawable) coloring.rootLayout.getBackground()).getColor());
    }
}
