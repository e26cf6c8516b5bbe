package w3;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

/** Builds the native ad loader of a screen; a loaded ad goes to whatever {@link #listener} is set by then. */
public class NativeAdLoader {
    public final Context context;
    public NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    public AdLoader createLoader(int adUnitId) {
        return new AdLoader.Builder(context, context.getString(adUnitId))
                .forNativeAd(nativeAd -> {
                    if (listener != null) {
                        listener.onNativeAdLoaded(nativeAd);
                    }
                })
                .build();
    }
}
