/*
 * The dates live on the activity; the picker dialog writes into whichever calendar and label this
 * handler marks as picked, and spans are computed from midnight-UTC copies of both dates.
 */
package h3;

import android.text.format.DateUtils;
import android.view.View;

import com.dorrolia.liveearthcamers.Activities.DateCalculatorActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The date calculator's buttons: action 0 opens the picker for the start date, action 1 shows the
 * time between the two dates in years/months/days, months/days, weeks/days and days.
 */
public class DatePickerClickListener implements View.OnClickListener {
    public final DateCalculatorActivity activity;
    public final int action;

    public DatePickerClickListener(DateCalculatorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // The dialog updates whatever these point to, so they are set before it opens.
            activity.pickedCalendar = activity.startCalendar;
            activity.pickedDateText = activity.startDateText;
            activity.showDialog(0);
            return;
        }
        GregorianCalendar from = dateOf(activity.startCalendar);
        GregorianCalendar to = dateOf(activity.endCalendar);
        // Swapping keeps from on or before to, so every count is non-negative.
        if (from.after(to)) {
            GregorianCalendar later = from;
            from = to;
            to = later;
        }
        long totalDays = daysBetween(from, to);
        // Months from year and month alone, then corrected: for 2020-01-31 to 2020-03-01 this
        // gives 2, but Jan 31 plus 2 months is Mar 31, 30 days past the end, so months drops to 1;
        // Jan 31 plus 1 month clamps to Feb 29, leaving 1 day.
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        long days = daysBetween(plusMonths(from, months), to);
        if (days < 0) {
            months--;
            days = daysBetween(plusMonths(from, months), to);
        }
        activity.resultText.setText(months / 12 + " Years, " + months % 12 + " Months, " + days + " Days");
        activity.monthDayText.setText(months + " Months, " + days + " Days");
        // With the same dates, 30 total days show as 4 weeks, 2 days.
        activity.weekDaysText.setText(totalDays / 7 + " Weeks, " + totalDays % 7 + " Days");
        activity.totalDaysText.setText(totalDays + " Days");
    }

    /** The calendar's date at midnight UTC, so that whole days can be counted. */
    private static GregorianCalendar dateOf(Calendar calendar) {
        // UTC has no daylight-saving days of 23 or 25 hours, so the division in daysBetween stays
        // exact; clear() zeroes the time fields.
        GregorianCalendar date = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        date.clear();
        date.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return date;
    }

    private static GregorianCalendar plusMonths(GregorianCalendar date, int months) {
        GregorianCalendar result = (GregorianCalendar) date.clone();
        result.add(Calendar.MONTH, months);
        return result;
    }

    private static long daysBetween(Calendar from, Calendar to) {
        return (to.getTimeInMillis() - from.getTimeInMillis()) / DateUtils.DAY_IN_MILLIS;
    }
}
