/*
 * Speedometer variant of the shared interstitial load handling, whose only addition is where the
 * loaded ad is kept.
 */
package helpers;

import com.dorrolia.liveearthcamers.Activities.SpeedometerActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The speedometer's interstitial, handled as {@link u3.InterstitialCallback} does. */
public class InterstitialLoadCallback extends u3.InterstitialCallback {
    public InterstitialLoadCallback(SpeedometerActivity activity) {
        super(activity);
    }

    /**
     * The cast is sound because the constructor only accepts a SpeedometerActivity.
     */
    @Override
    protected void keep(InterstitialAd interstitialAd) {
        ((SpeedometerActivity) activity).interstitialAd = interstitialAd;
    }
}
