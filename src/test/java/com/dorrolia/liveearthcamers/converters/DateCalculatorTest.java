/*
 * Exercises the date calculator in the two modes chosen by the "type" extra: "date" measures
 * between two picked dates, and "age" counts from a picked start date to today. Dates are entered
 * through the DatePickerDialog each button opens, and the results are read from the screen's text
 * views.
 */
package com.dorrolia.liveearthcamers.converters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.Activities.DateCalculatorActivity;
import com.dorrolia.liveearthcamers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateCalculatorTest {

    private static DateCalculatorActivity open(String type) {
        // An explicit intent carries the extra to the activity when it is created.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DateCalculatorActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(DateCalculatorActivity.class, intent).setup().get();
    }

    private static void pick(DateCalculatorActivity screen, int button, int year, int month, int day) {
        screen.findViewById(button).performClick();
        // The latest dialog is the one the click just opened. Months are zero-based here
        // (Calendar.JANUARY is 0), while the display shows them one-based, as in 1-31-2020.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the callbacks posted by the positive button, so the picked date reaches the screen
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(DateCalculatorActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDifferenceBetweenTwoPickedDates() {
        DateCalculatorActivity screen = open("date");
        assertEquals("Date Calculator", screen.getSupportActionBar().getTitle());
        pick(screen, R.id.btnStartDate, 2020, Calendar.JANUARY, 31);
        pick(screen, R.id.btnEndDate, 2024, Calendar.MARCH, 1);
        // Dates are shown month-day-year with a trailing space.
        assertEquals("1-31-2020 ", text(screen, R.id.startDateDisplay));
        assertEquals("3-1-2024 ", text(screen, R.id.endDateDisplay));
        screen.findViewById(R.id.btnCalculateAge).performClick();

        // From 2020-01-31, four years reach 2024-01-31. One month reaches the end of February
        // 2024, and one more day reaches March 1.
        assertEquals("4 Years, 1 Months, 1 Days", text(screen, R.id.txtResult));
        assertEquals("49 Months, 1 Days", text(screen, R.id.txtMonthDay));
        // 1491 days is exactly 213 weeks (213 × 7), so no days remain. The total is 366 + 365 +
        // 365 + 365 = 1461 days up to 2024-01-31, plus 30 days to March 1 in a leap year.
        assertEquals("213 Weeks, 0 Days", text(screen, R.id.txtWeekDays));
        assertEquals("1491 Days", text(screen, R.id.txtTotalDays));
    }

    @Test
    public void theAgeCalculatorCountsFromTheBirthDateToToday() {
        DateCalculatorActivity screen = open("age");
        assertEquals("Age Calculator", screen.getSupportActionBar().getTitle());
        Calendar today = Calendar.getInstance();
        pick(screen, R.id.btnStartDate, today.get(Calendar.YEAR) - 30, today.get(Calendar.MONTH), 1);
        screen.findViewById(R.id.btnCalculateAge).performClick();

        // The start date is the first of this month, thirty years back. The expected day count is
        // therefore today's day of the month minus one; on the 15th it reads 14 Days.
        assertEquals("30 Years, 0 Months, " + (today.get(Calendar.DAY_OF_MONTH) - 1) + " Days", text(screen, R.id.txtResult));
    }
}
