/*
 * Binds the green slider to the converter's green channel and its number label.
 */
package h3;

import com.dorrolia.liveearthcamers.Activities.ColorConverterActivity;

/** The colour converter's green slider. */
public class GreenSeekListener extends ChannelSeekListener {
    public GreenSeekListener(ColorConverterActivity activity) {
        super(activity);
    }

    /**
     * Runs before updateColor, so green already holds the new value when the colour is redrawn.
     */
    @Override
    protected void setChannel(int value) {
        activity.green = value;
        activity.greenValue.setText(String.valueOf(value));
    }
}
