/*
 * Handles the load result of AddNoteActivity's interstitial. A loaded ad is stored on the activity
 * and shown, and the save action identified by code runs when the ad is closed. A failed load
 * clears the stored ad and runs the action at once.
 */
package common;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.dorrolia.liveearthcamers.Activities.AddNoteActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The note screen's interstitial: shown when it loads; the save (code) runs once it is closed, or at once when none loads. */
public class InterstitialCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final int code;

    public InterstitialCallback(AddNoteActivity activity, int code) {
        this((Activity) activity, code);
    }

    /**
     * keep and showAfterAd both cast to AddNoteActivity, so a subclass built for another activity
     * must override both.
     */
    protected InterstitialCallback(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    protected void keep(InterstitialAd interstitialAd) {
        ((AddNoteActivity) activity).interstitialAd = interstitialAd;
    }

    protected void showAfterAd() {
        ((AddNoteActivity) activity).showAfterAd(code);
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        keep(interstitialAd);
        // The callback is set before show, so the dismissal is caught.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                showAfterAd();
            }
        });
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing the field drops any earlier ad before the action runs.
        keep(null);
        showAfterAd();
    }
}
