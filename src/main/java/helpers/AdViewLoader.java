package helpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import h3.AdContainerUtils;

/** Loads an attached banner, as {@link AdContainerUtils#loadAd} does. */
public final class AdViewLoader {
    private AdViewLoader() {
    }

    public static void load(AdRequest.Builder request, AdView adView) {
        AdContainerUtils.loadAd(request, adView);
    }
}
