package helpers;

import android.Manifest;
import android.content.pm.PackageManager;

import com.dorrolia.liveearthcamers.Activities.SpeedometerActivity;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * The speedometer's location settings check: with location on, the screen gets location updates
 * from its provider at the request's interval; otherwise the user is sent to the location settings.
 */
public class LocationTaskListener implements ResultCallback<LocationSettingsResult> {
    public static final int REQUEST_CHECK_SETTINGS = 1;

    public final SpeedometerActivity activity;

    public LocationTaskListener(SpeedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        if (!status.isSuccess()) {
            status.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
        } else if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            activity.locationManager.requestLocationUpdates(activity.provider,
                    activity.locationRequest.getFastestInterval(), 0, activity);
        }
    }
}
