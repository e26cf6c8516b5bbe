package helpers;

import android.view.View;

import com.dorrolia.liveearthcamers.Activities.LockedCamerasActivity;
import com.dorrolia.liveearthcamers.ItemClickListener;

/** A tap on a row of the locked camera list opens that camera. */
public class CameraItemListener implements ItemClickListener {
    public final LockedCamerasActivity activity;

    public CameraItemListener(LockedCamerasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionClicked(View view, int position) {
        activity.selectedIndex = position;
        activity.openCameraDetails();
    }
}
