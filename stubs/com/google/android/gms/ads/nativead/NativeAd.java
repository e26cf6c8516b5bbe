/* Stand-in for the Google Mobile Ads SDK (see ../NoFill): a native ad; none is ever served. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
