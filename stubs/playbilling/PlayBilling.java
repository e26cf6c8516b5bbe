/*
 * Stand-in for the Play Store billing service, which can't be had here. It answers as the store
 * does for a user who has bought nothing: no product is owned, and a purchase can't be made
 * (BILLING_UNAVAILABLE, delivered on the main looper). Only test code marks a product as owned.
 */
package playbilling;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class PlayBilling {
    public static final int BILLING_UNAVAILABLE = 3;

    static final Set<String> owned = new HashSet<>();

    private PlayBilling() {
    }

    public interface Listener {
        void onPurchased(String productId);

        void onBillingError(int code);
    }

    public static boolean isOwned(String productId) {
        return owned.contains(productId);
    }

    public static void purchase(Activity activity, String productId, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingError(BILLING_UNAVAILABLE));
    }
}
