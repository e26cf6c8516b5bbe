package helpers;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.dorrolia.liveearthcamers.Activities.SpeedometerActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * A tool screen's interstitial: handed to the screen, which shows it on Back or Up, and the screen
 * closes when it is dismissed. Without an ad the screen keeps null and closes at once.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public InterstitialLoadCallback(SpeedometerActivity activity) {
        this((Activity) activity);
    }

    protected InterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    protected void keep(InterstitialAd interstitialAd) {
        ((SpeedometerActivity) activity).interstitialAd = interstitialAd;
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
