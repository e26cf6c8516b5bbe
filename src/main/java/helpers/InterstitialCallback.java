package helpers;

import com.dorrolia.liveearthcamers.Activities.PremiumActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** The premium tools' interstitial: once it is closed, or cannot be shown, the chosen tool (type) opens. */
public class InterstitialCallback extends FullScreenContentCallback {
    public final PremiumActivity activity;
    public final int type;

    public InterstitialCallback(PremiumActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.showAfterAd(type);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.showAfterAd(type);
    }
}
