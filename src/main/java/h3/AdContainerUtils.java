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
}
