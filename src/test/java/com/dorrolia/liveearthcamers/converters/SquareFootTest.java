/*
 * Checks the square-footage screen in circle mode. Choosing the second spinner entry shows a
 * diameter field in place of the square inputs. A missing diameter sets a field error, and valid
 * input shows area and cost in a dialog. Input that does not parse as a number shows a toast and
 * opens no new dialog.
 */
package com.dorrolia.liveearthcamers.converters;

import butterknife.internal.ClickDebounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.Activities.SquareFootActivity;
import com.dorrolia.liveearthcamers.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SquareFootTest {

    @Before
    public void enableClicks() {
        ClickDebounce.enable();
    }

    @Test
    public void givesACirclesAreaAndCostAndAsksForAMissingField() {
        SquareFootActivity screen = Robolectric.buildActivity(SquareFootActivity.class).setup().get();
        screen.spinnerOptions.setSelection(1);
        // The spinner's selection callback is posted, so idling delivers it before the visibility
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.etDiameter.getVisibility());
        assertEquals(View.GONE, screen.laySquare.getVisibility());

        screen.etPrice.setText("2");
        screen.findViewById(R.id.btnCalculate).performClick();
        assertEquals("Enter Diameter", screen.etDiameter.getError().toString());
        // No dialog yet shows that the missing diameter stopped the calculation.
        assertNull(ShadowDialog.getLatestDialog());

        // Idling between clicks lets the previous click's debounce end, so the next click is
        // handled.
        shadowOf(Looper.getMainLooper()).idle();
        screen.etDiameter.setText("10");
        screen.findViewById(R.id.btnCalculate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Diameter 10 gives radius 5, so the area is 3.14 × 25 = 78.5; at price 2 the cost is
        // 157.0.
        assertEquals("Square Footage\n78.5\nTotal cost\n157.0",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // a lone point is no number: no new dialog
        shadowOf(Looper.getMainLooper()).idle();
        screen.etDiameter.setText(".");
        screen.findViewById(R.id.btnCalculate).performClick();
        assertEquals("Enter numbers", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the earlier one, so none was opened for ".".
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
