/*
 * Handles the splash interstitial's loading. On success it shows the ad and opens the next screen
 * once the ad is closed. On failure it opens the next screen at once.
 */
package helpers;

import androidx.annotation.NonNull;

import com.dorrolia.liveearthcamers.Activities.SplashActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The splash interstitial: shown when it loads; either way the app then moves on. */
public class SplashAdCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // The loading dialog is dismissed on both paths, so it never stays over the ad or the next
        // screen.
        activity.loadingDialog.dismiss();
        // The callback is set before show, so the ad's dismissal is always caught.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.openNextScreen();
            }
        });
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clears any earlier ad reference so the splash never holds one that failed to load.
        activity.interstitialAd = null;
        activity.loadingDialog.dismiss();
        activity.openNextScreen();
    }
}
