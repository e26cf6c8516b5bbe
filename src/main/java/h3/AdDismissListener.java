package h3;

import androidx.annotation.NonNull;

import com.dorrolia.liveearthcamers.Activities.PasswordActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The password screen's interstitial on leaving: shown when it loads; the screen closes (code) once it is closed, or at once when none loads. */
public class AdDismissListener extends InterstitialAdLoadCallback {
    public final PasswordActivity activity;
    public final int code;

    public AdDismissListener(PasswordActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.adHolder = interstitialAd;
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
        activity.adHolder = null;
        activity.showAfterAd(code);
    }
}
