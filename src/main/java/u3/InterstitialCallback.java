package u3;

import androidx.annotation.NonNull;

import com.dorrolia.liveearthcamers.MetronomeHelper.MetronomeActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The metronome's interstitial: kept for Back and Up to show, and the screen closes when it is
 * dismissed. Without an ad the screen keeps null and closes at once.
 */
public class InterstitialCallback extends InterstitialAdLoadCallback {
    public final MetronomeActivity activity;

    public InterstitialCallback(MetronomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.finish();
            }
        });
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }
}
