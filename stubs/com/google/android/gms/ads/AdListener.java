/*
 * Stand-in for the Google Mobile Ads SDK (see NoFill): banner and old-interstitial events, with
 * both the current onAdFailedToLoad(LoadAdError) and the older onAdFailedToLoad(int).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
