/*
 * Starts the colour picker screen on top of the colouring screen.
 */
package h3;

import android.content.Intent;
import android.view.View;

import com.dorrolia.liveearthcamers.Activities.ColorScreenActivity;
import com.dorrolia.liveearthcamers.Activities.ColoringActivity;

/** Opens the colour picker. */
public class ColorPickerClickListener implements View.OnClickListener {
    public final ColoringActivity activity;

    public ColorPickerClickListener(ColoringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The colouring screen is not finished, so it stays on the back stack and the picker's
        // check mark returns to it.
        activity.startActivity(new Intent(activity, ColorScreenActivity.class));
    }
}
