/*
 * Button handler that hands the in-app screen to its billing helper, which runs the purchase.
 */
package helpers;

import android.view.View;

import com.dorrolia.liveearthcamers.Activities.InAppActivity;

/** Starts the ad-removal purchase. */
public class PurchaseClickListener implements View.OnClickListener {
    public final InAppActivity activity;

    public PurchaseClickListener(InAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.billingHelper.purchase(activity);
    }
}
