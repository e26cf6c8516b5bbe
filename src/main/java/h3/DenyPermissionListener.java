package h3;

import android.app.Activity;
import android.content.DialogInterface;

/** "No" in a permission explanation: the screen goes on without storage access. */
public class DenyPermissionListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DenyPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
