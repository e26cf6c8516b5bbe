package w3;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

/** Builds the native ad loader of a screen; a loaded ad goes to whatever {@link #listener} is set by then. */
public class NativeAdLoader {
    public final Context context;
    public NativeAd.OnNativeAdLoadedListener listener;
    /** The same listener under the other names that screens set. */
    public NativeAd.OnNativeAdLoadedListener adListener;
    public NativeAd.OnNativeAdLoadedListener nativeAdListener;
    public NativeAd.OnNativeAdLoadedListener adCallback;
    public NativeAd.OnNativeAdLoadedListener callback;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    public AdLoader createLoader(int adUnitId) {
        return new AdLoader.Builder(context, context.getString(adUnitId))
                .forNativeAd(nativeAd -> {
                    for (NativeAd.OnNativeAdLoadedListener l : new NativeAd.OnNativeAdLoadedListener[]{
                            listener, adListener, nativeAdListener, adCallback, callback}) {
                        if (l != null) {
                            l.onNativeAdLoaded(nativeAd);
                        }
                    }
                })
                .build();
    }
}
