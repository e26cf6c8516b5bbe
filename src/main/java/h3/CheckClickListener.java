package h3;

import android.view.View;

import com.dorrolia.liveearthcamers.Activities.ColorScreenActivity;

/** The check mark closes the picker; the colour screen shows the picked colour on its return. */
public class CheckClickListener implements View.OnClickListener {
    public final ColorScreenActivity activity;

    public CheckClickListener(ColorScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
