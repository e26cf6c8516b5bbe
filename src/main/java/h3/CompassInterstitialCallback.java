package h3;

import com.dorrolia.liveearthcamers.Activities.CompassActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import helpers.InterstitialLoadCallback;

/** The compass screen's interstitial, handled as {@link InterstitialLoadCallback} does. */
public class CompassInterstitialCallback extends InterstitialLoadCallback {
    public CompassInterstitialCallback(CompassActivity activity) {
        super(activity);
    }

    @Override
    protected void keep(InterstitialAd interstitialAd) {
        ((CompassActivity) activity).interstitialAd = interstitialAd;
    }
}
