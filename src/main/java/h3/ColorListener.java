/*
 * Receives colours from the picker view and writes the user's choices into a static field of
 * ColoringActivity.
 */
package h3;

import com.dorrolia.liveearthcamers.Activities.ColorScreenActivity;
import com.dorrolia.liveearthcamers.Activities.ColoringActivity;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/** A colour the user picks (palette, alpha or brightness) becomes the colour screen's colour. */
public class ColorListener implements ColorEnvelopeListener {
    public final ColorScreenActivity activity;

    public ColorListener(ColorScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        // Skips callbacks for colours set in code, so only the user's own picks are stored.
        if (fromUser) {
            // The field is static, so the value outlives the picker screen; "#" goes before the
            // envelope's hex digits.
            ColoringActivity.Background_Color = "#" + envelope.getHexCode();
        }
    }
}
