package h3;

import com.dorrolia.liveearthcamers.Activities.CurrencyConverterActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The currency screen's interstitial: once loaded it is kept for the way out (back or Up), and the
 * screen closes when the ad is dismissed. Without an ad the screen just closes.
 */
public class CurrencyInterstitialListener extends InterstitialAdLoadCallback {
    public final CurrencyConverterActivity activity;

    public CurrencyInterstitialListener(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.finish();
            }
        });
    }
}
