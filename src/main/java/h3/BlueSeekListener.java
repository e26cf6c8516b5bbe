/*
 * Binds the blue slider to the converter's blue channel and its number label.
 */
package h3;

import com.dorrolia.liveearthcamers.Activities.ColorConverterActivity;

/** The colour converter's blue slider. */
public class BlueSeekListener extends ChannelSeekListener {
    public BlueSeekListener(ColorConverterActivity activity) {
        super(activity);
    }

    /**
     * Called by ChannelSeekListener before the colour is redrawn, so blue already holds the new
     * value.
     */
    @Override
    protected void setChannel(int value) {
        activity.blue = value;
        activity.blueValue.setText(String.valueOf(value));
    }
}
