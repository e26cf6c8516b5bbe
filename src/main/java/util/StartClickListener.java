package util;

import android.view.View;

import com.dorrolia.liveearthcamers.PedometerHelper.PedometerActivity;

/** The pedometer's Start button: starts counting from 0 unless it is already counting. */
public class StartClickListener implements View.OnClickListener {
    public final PedometerActivity activity;

    public StartClickListener(PedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isPaused) {
            activity.ivStartStopOnClick(view);
        }
    }
}
