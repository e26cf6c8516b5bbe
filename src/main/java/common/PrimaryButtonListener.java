/*
 * Handles the first button of either SymbolChooserActivity or StopWatchActivity, whichever
 * constructor was used; only that one field is set. On the chooser it returns the symbol 'X' as
 * the result and closes. On the stopwatch it toggles between running and paused, driving the
 * activity's timer, elapsedSeconds and display.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorrolia.liveearthcamers.Activities.StopWatchActivity;
import com.dorrolia.liveearthcamers.Activities.SymbolChooserActivity;

import java.util.Timer;
import java.util.TimerTask;

/** The main button: X on the symbol chooser; start, pause and resume on the stopwatch. */
public class PrimaryButtonListener implements View.OnClickListener {
    public SymbolChooserActivity chooser;
    public StopWatchActivity stopWatch;

    public PrimaryButtonListener(SymbolChooserActivity chooser) {
        this.chooser = chooser;
    }

    public PrimaryButtonListener(StopWatchActivity stopWatch) {
        this.stopWatch = stopWatch;
    }

    @Override
    public void onClick(View view) {
        if (chooser != null) {
            chooser.setResult(Activity.RESULT_OK, new Intent().putExtra("symbol", 'X'));
            chooser.finish();
            return;
        }
        final StopWatchActivity activity = stopWatch;
        if (activity.isRunning) {
            // A cancelled Timer cannot be scheduled again, which is why resuming builds a new one.
            activity.timer.cancel();
            activity.paused = true;
        } else {
            activity.paused = false;
            // Ticks once a second; the count and the display change on the main thread.
            activity.timer = new Timer(true);
            // This is a daemon timer, and its first tick comes a full second after the tap, so
            // starting or resuming does not add a second at once.
            activity.timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.elapsedSeconds++;
                            activity.updateStopwatch();
                        }
                    });
                }
            }, 1000, 1000);
        }
        // The flip comes after the branch because the branch tested the old state.
        activity.isRunning = !activity.isRunning;
        activity.updateStopwatch();
    }
}
