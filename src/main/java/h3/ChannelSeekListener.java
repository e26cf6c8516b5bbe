/*
 * Each progress change goes first to the subclass's setChannel, then the activity redraws from all
 * channels.
 */
package h3;

import android.widget.SeekBar;

import com.dorrolia.liveearthcamers.Activities.ColorConverterActivity;

/** A colour converter slider: sets its channel (0..255) and shows the new colour and code. */
public abstract class ChannelSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorConverterActivity activity;

    protected ChannelSeekListener(ColorConverterActivity activity) {
        this.activity = activity;
    }

    protected abstract void setChannel(int value);

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and programmatic changes alike, since fromUser is not checked;
        // setChannel comes first so updateColor sees the new value.
        setChannel(progress);
        activity.updateColor();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
