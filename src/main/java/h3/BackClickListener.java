package h3;

import android.app.Activity;
import android.view.View;

/** A screen's own back arrow: closes the screen. */
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
