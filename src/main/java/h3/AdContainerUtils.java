package h3;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** Loads a banner that {@link AdLayoutBuilder} has attached. */
public final class AdContainerUtils {
    private AdContainerUtils() {
    }

    public static void loadAd(AdRequest.Builder request, AdView adView) {
        adView.loadAd(request.build());
    }

    /** Loads a banner already placed in this container with a new request. */
    public static void loadAd(FrameLayout container, AdView adView) {
        loadAd(new AdRequest.Builder(), adView);
    }

    // The same load under the other names that callers use.
    public static void load(AdRequest.Builder request, AdView adView) {
        loadAd(request, adView);
    }

    public static void loadBanner(AdRequest.Builder request, AdView adView) {
        loadAd(request, adView);
    }

    public static void attach(AdRequest.Builder request, AdView adView) {
        loadAd(request, adView);
    }

    public static void attach(FrameLayout container, AdView adView) {
        loadAd(container, adView);
    }

    public static void addAdView(AdRequest.Builder request, AdView adView) {
        loadAd(request, adView);
    }

    public static void showBanner(AdRequest.Builder request, AdView adView) {
        loadAd(request, adView);
    }

    public static void placeAd(AdRequest.Builder request, AdView adView) {
        loadAd(request, adView);
    }

    /** Puts the banner into its container (see {@link AdLayoutBuilder#attach}). */
    public static AdRequest.Builder attachAdView(FrameLayout container, AdView adView) {
        return AdLayoutBuilder.attach(container, adView);
    }
}
