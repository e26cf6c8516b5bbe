package util;

import android.view.View;

import com.dorrolia.liveearthcamers.PedometerHelper.PedometerActivity;

/** The pedometer's Stop button: stops counting, keeping the count shown. */
public class StopClickListener implements View.OnClickListener {
    public final PedometerActivity activity;

    public StopClickListener(PedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.isPaused) {
            activity.ivStartStopOnClick(view);
        }
    }
}
