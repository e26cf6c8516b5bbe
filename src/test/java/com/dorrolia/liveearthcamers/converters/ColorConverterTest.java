/*
 * Sets the red, green and blue sliders on the colour converter. It then checks the hex code shown,
 * the green value label and the code the copy button puts on the clipboard.
 */
package com.dorrolia.liveearthcamers.converters;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.Activities.ColorConverterActivity;
import com.dorrolia.liveearthcamers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorConverterTest {

    @Test
    public void slidersGiveTheColourAndItsCodeWhichIsCopied() {
        ColorConverterActivity screen = Robolectric.buildActivity(ColorConverterActivity.class).setup().get();
        ((SeekBar) screen.findViewById(R.id.redSeekBar)).setProgress(200);
        ((SeekBar) screen.findViewById(R.id.greenSeekBar)).setProgress(128);
        ((SeekBar) screen.findViewById(R.id.blueSeekBar)).setProgress(0);

        // Each channel becomes two upper-case hex digits: 200 is C8, 128 is 80 and 0 is 00, which
        // gives #C88000.
        assertEquals("#C88000", ((TextView) screen.findViewById(R.id.colorIndicator)).getText().toString());
        // The green label shows the slider value in decimal.
        assertEquals("128", screen.greenValue.getText().toString());
        screen.findViewById(R.id.btnCopyColor).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets exactly the code shown on screen.
        assertEquals("#C88000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
