/*
 * Red channel's setChannel: stores each slider value as the colour screen's red component and
 * shows it as text beside the slider.
 */
package h3;

import com.dorrolia.liveearthcamers.Activities.ColorConverterActivity;

/** The colour converter's red slider. */
public class RedSeekListener extends ChannelSeekListener {
    public RedSeekListener(ColorConverterActivity activity) {
        super(activity);
    }

    @Override
    protected void setChannel(int value) {
        // Kept as the raw slider value, with no scaling or clamping here.
        activity.red = value;
        activity.redValue.setText(String.valueOf(value));
    }
}
