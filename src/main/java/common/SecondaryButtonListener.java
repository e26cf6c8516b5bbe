/*
 * Handles the second button of either SymbolChooserActivity or StopWatchActivity. On the chooser
 * it returns 'O' as the result and closes. On the stopwatch it records a lap while the watch runs
 * and resets it when stopped.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.Activities.StopWatchActivity;
import com.dorrolia.liveearthcamers.Activities.SymbolChooserActivity;
import com.dorrolia.liveearthcamers.R;

/** The second button: O on the symbol chooser; lap while the stopwatch runs, else reset. */
public class SecondaryButtonListener implements View.OnClickListener {
    public SymbolChooserActivity chooser;
    public StopWatchActivity stopWatch;

    public SecondaryButtonListener(SymbolChooserActivity chooser) {
        this.chooser = chooser;
    }

    public SecondaryButtonListener(StopWatchActivity stopWatch) {
        this.stopWatch = stopWatch;
    }

    @Override
    public void onClick(View view) {
        if (chooser != null) {
            chooser.setResult(Activity.RESULT_OK, new Intent().putExtra("symbol", 'O'));
            chooser.finish();
            return;
        }
        StopWatchActivity activity = stopWatch;
        if (activity.isRunning) {
            activity.lapCount++;
            TextView lap = new TextView(activity);
            // Each lap shows its number and the total elapsed time, not the time since the
            // previous lap; 75 seconds formats as "01:15".
            lap.setText(activity.getString(R.string.sw_lap_item, activity.lapCount, DateUtils.formatElapsedTime(activity.elapsedSeconds)));
            activity.layoutRoot.addView(lap);
        } else {
            // Reset leaves the timer alone, since when the watch is not running its timer was
            // either cancelled by a pause or never started.
            activity.paused = false;
            activity.elapsedSeconds = 0;
            activity.lapCount = 0;
            activity.layoutRoot.removeAllViews();
        }
        activity.updateStopwatch();
    }
}
