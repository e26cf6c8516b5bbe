package h3;

import android.view.View;

import com.dorrolia.liveearthcamers.Activities.DateCalculatorActivity;

/** The date calculator's end-date button: opens the picker for the end date. */
public class EndDateClickListener implements View.OnClickListener {
    public final DateCalculatorActivity activity;

    public EndDateClickListener(DateCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pickedCalendar = activity.endCalendar;
        activity.pickedDateText = activity.endDateText;
        activity.showDialog(0);
    }
}
