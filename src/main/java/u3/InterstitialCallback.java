package u3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.dorrolia.liveearthcamers.MetronomeHelper.MetronomeActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * A tool screen's interstitial (the metronome's here): kept for Back and Up to show, and the screen
 * closes when it is dismissed. Without an ad the screen keeps null and closes at once.
 */
public class InterstitialCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public InterstitialCallback(MetronomeActivity activity) {
        this((Activity) activity);
    }

    protected InterstitialCallback(Activity activity) {
        this.activity = activity;
    }

    protected void keep(InterstitialAd interstitialAd) {
        ((MetronomeActivity) activity).interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        keep(interstitialAd);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.finish();
            }
        });
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        keep(null);
    }
}
