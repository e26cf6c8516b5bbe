/*
 * Requests storage read permission for the screen showing the explanation; the answer arrives in
 * that activity's onRequestPermissionsResult.
 */
package h3;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/** "Grant" in a permission explanation: asks for storage access. */
public class GrantPermissionListener implements DialogInterface.OnClickListener {
    /**
     * Passed back with the result so the activity can tell this request from others.
     */
    public static final int REQUEST_STORAGE = 100;
    public final Activity activity;

    public GrantPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }
}
