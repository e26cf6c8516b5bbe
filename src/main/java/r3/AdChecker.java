package r3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorrolia.liveearthcamers.Activities.InAppActivity;

import playbilling.PlayBilling;

/**
 * The premium state: a user who has bought ad removal is ad-free, and the screens then load no
 * ads. The purchase screen buys it through {@link #purchase(Activity)}.
 */
public class AdChecker {
    public static final String PRODUCT_ID = "remove_ads";

    public final Context context;
    public PlayBilling.Listener billingListener;

    public AdChecker(Context context) {
        this.context = context;
    }

    public boolean isAdFree() {
        return PlayBilling.isOwned(PRODUCT_ID);
    }

    // The same answer under the other names that callers use.
    public boolean isAdDisabled() {
        return isAdFree();
    }

    public boolean isAdsRemoved() {
        return isAdFree();
    }

    public boolean shouldShowAd() {
        return isAdFree();
    }

    public boolean shouldHideAds() {
        return isAdFree();
    }

    public boolean isPremium() {
        return isAdFree();
    }

    public boolean isPurchased() {
        return isAdFree();
    }

    public boolean isSubscribed() {
        return isAdFree();
    }

    public void check(Activity activity) {
        removeAds(activity);
    }

    /** Opens the purchase screen. */
    public void removeAds(Activity activity) {
        activity.startActivity(new Intent(activity, InAppActivity.class));
    }

    public void purchase(Activity activity) {
        PlayBilling.purchase(activity, PRODUCT_ID, billingListener);
    }
}
