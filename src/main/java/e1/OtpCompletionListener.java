package e1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorrolia.liveearthcamers.Activities.AllPasswordsActivity;
import com.dorrolia.liveearthcamers.Activities.PasswordActivity;
import com.mukesh.OnOtpCompletionListener;

/**
 * The password saver's lock, run with each full PIN. CHECK opens the saved passwords and RESET asks
 * for a new PIN, each only when the PIN matches the stored one; SAVE and NEW_SAVE take the PIN as
 * the new one and offer to save it.
 */
public class OtpCompletionListener implements OnOtpCompletionListener {
    public final PasswordActivity activity;

    public OtpCompletionListener(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOtpCompleted(String otp) {
        String type = activity.requestType;
        if (type.equals("CHECK") || type.equals("RESET")) {
            if (!activity.preferenceStore.matchesPassword(otp)) {
                Toast.makeText(activity, "Wrong password", Toast.LENGTH_SHORT).show();
                return;
            }
            activity.finish();
            activity.startActivity(type.equals("CHECK") ? new Intent(activity, AllPasswordsActivity.class)
                    : new Intent(activity, PasswordActivity.class).putExtra("type", "NEW_SAVE"));
        } else {
            activity.password = otp;
            activity.tvSave.setVisibility(View.VISIBLE);
        }
    }
}
