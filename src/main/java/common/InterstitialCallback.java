package common;

import androidx.annotation.NonNull;

import com.dorrolia.liveearthcamers.Activities.AddNoteActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The note screen's interstitial: shown when it loads; the save (code) runs once it is closed, or at once when none loads. */
public class InterstitialCallback extends InterstitialAdLoadCallback {
    public final AddNoteActivity activity;
    public final int code;

    public InterstitialCallback(AddNoteActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.showAfterAd(code);
            }
        });
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.interstitialAd = null;
        activity.showAfterAd(code);
    }
}
