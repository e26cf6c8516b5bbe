/*
 * Clicks four band buttons on the inductor colour-code screen, then checks the inductance text,
 * the tolerance text and the colour of the first header.
 */
package com.dorrolia.liveearthcamers.converters;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.InductorHelper.InductorActivity;
import com.dorrolia.liveearthcamers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InductorTest {

    @Test
    public void yellowVioletRedGoldIs4Point7MilliHenryAt5Percent() {
        InductorActivity screen = Robolectric.buildActivity(InductorActivity.class).setup().get();
        screen.findViewById(R.id.button4).performClick();
        screen.findViewById(R.id.button17).performClick();
        screen.findViewById(R.id.button22).performClick();
        screen.findViewById(R.id.button31).performClick();

        // Digit bands 4 and 7 with a ×100 multiplier give 4700 µH, which is shown in millihenries
        // as 4.7mH.
        assertEquals("4.7mH", ((TextView) screen.findViewById(R.id.answerText)).getText().toString());
        assertEquals("Tolerance: +/-5%", screen.toleranceView.getText().toString());
        // 0xFFFFFF00 is opaque yellow, the colour of the first band that was picked.
        assertEquals(0xFFFFFF00, ((ColorDrawable) screen.headerView1.getBackground()).getColor());
    }
}
