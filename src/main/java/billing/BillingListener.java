package billing;

import android.app.Activity;
import android.widget.Toast;

import playbilling.PlayBilling;

/** The purchase screen's answer from the store: a bought product closes it, an error is shown. */
public class BillingListener implements PlayBilling.Listener {
    public final Activity activity;

    public BillingListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchased(String productId) {
        activity.finish();
    }

    @Override
    public void onBillingError(int code) {
        Toast.makeText(activity, "Purchase failed (" + code + ")", Toast.LENGTH_SHORT).show();
    }
}
