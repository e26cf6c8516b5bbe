/*
 * Plugs the compass screen into the shared interstitial handling by giving the base class a place
 * to keep a loaded ad.
 */
package h3;

import com.dorrolia.liveearthcamers.Activities.CompassActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import u3.InterstitialCallback;

/** The compass screen's interstitial, handled as {@link InterstitialCallback} does. */
public class CompassInterstitialCallback extends InterstitialCallback {
    public CompassInterstitialCallback(CompassActivity activity) {
        super(activity);
    }

    /**
     * The cast holds because the only constructor takes a CompassActivity.
     */
    @Override
    protected void keep(InterstitialAd interstitialAd) {
        ((CompassActivity) activity).interstitialAd = interstitialAd;
    }
}
