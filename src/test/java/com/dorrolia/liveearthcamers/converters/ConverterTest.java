/*
 * Tests the unit converter, whose "unit" extra picks the starting category: 5 opens length and 10
 * opens temperature. The convert helper enters a value, picks the from and to spinner positions,
 * taps convert and reads the result. The tests switch category with the radio buttons, copy a
 * result, and make sure blank or unreadable input sets an error and writes no result.
 */
package com.dorrolia.liveearthcamers.converters;

import butterknife.internal.ClickDebounce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorrolia.liveearthcamers.Activities.ConverterActivity;
import com.dorrolia.liveearthcamers.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    @Before
    public void enableClicks() {
        ClickDebounce.enable();
    }

    private static ConverterActivity open(int unit) {
        // The value of "unit" picks the category, and with it the action bar title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConverterActivity.class).putExtra("unit", unit);
        return Robolectric.buildActivity(ConverterActivity.class, intent).setup().get();
    }

    private static void tap(View view) {
        view.performClick();
        // Idles after each tap so any work the click posted has run before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * from and to are positions in the current category's spinners, and they are set before the
     * tap.
     */
    private static String convert(ConverterActivity screen, String value, int from, int to) {
        screen.etValue.setText(value);
        screen.spinnerFrom.setSelection(from);
        screen.spinnerTo.setSelection(to);
        tap(screen.findViewById(R.id.btnConvert));
        return screen.tvResult.getText().toString();
    }

    @Test
    public void convertsLengthAndTemperatureAlsoAfterSwitchingCategory() {
        ConverterActivity screen = open(5);
        assertEquals("Length Converter", screen.getSupportActionBar().getTitle());
        // The result is the number followed by the target unit's name, and copying puts the same
        // text on the clipboard.
        assertEquals("1.609344 Kilometre", convert(screen, "1", 4, 1));
        tap(screen.findViewById(R.id.iv_copy));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1.609344 Kilometre", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(screen.rbTemperature);
        // Position 0 converts 100 to 212 Fahrenheit and to 373.15 Kelvin. Whole results are shown
        // with no decimal part.
        assertEquals("212 Fahrenheit", convert(screen, "100", 0, 1));
        assertEquals("373.15 Kelvin", convert(screen, "100", 0, 2));
    }

    @Test
    public void aScreenOpenedOnTemperatureFollowsTheCategoryPicked() {
        ConverterActivity screen = open(10);
        assertEquals("Temperature Converter", screen.getSupportActionBar().getTitle());
        assertEquals("-40 Fahrenheit", convert(screen, "-40", 0, 1));
        tap(screen.rbLength);
        // Switching to length sets unitIndex to 5, the same value the "unit" extra uses for
        // length.
        assertEquals(5, screen.unitIndex);
        // Here 1 at position 0 gives 3.280839895 Foot, shown to nine decimals.
        assertEquals("3.280839895 Foot", convert(screen, "1", 0, 6));
    }

    @Test
    public void anEmptyOrUnreadableValueIsRefused() {
        ConverterActivity screen = open(0);
        // The result starts empty, so an empty result afterwards shows the refused input wrote
        // nothing.
        screen.tvResult.setText("");
        assertEquals("", convert(screen, " ", 0, 1));
        assertEquals("Enter value", screen.etValue.getError().toString());
        // The error is cleared before the next input, so the second check sees an error that "."
        // set itself.
        screen.etValue.setError(null);
        assertEquals("", convert(screen, ".", 0, 1));
        assertEquals("Enter value", screen.etValue.getError().toString());
    }
}
