package h3;

import com.dorrolia.liveearthcamers.Activities.QrSelectionActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** After the QR menu's interstitial (closed or not shown), carries on with the action the user chose. */
public class FullScreenCallback extends FullScreenContentCallback {
    public final QrSelectionActivity activity;
    public final int action;

    public FullScreenCallback(QrSelectionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.mInterstitialAd = null;
        activity.showAfterAd(action);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.mInterstitialAd = null;
        activity.showAfterAd(action);
    }
}
