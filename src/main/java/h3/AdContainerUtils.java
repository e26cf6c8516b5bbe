package h3;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** Loads a banner that {@link AdLayoutBuilder} has attached. */
public final class AdContainerUtils {
    private AdContainerUtils() {
    }

    public static void loadAd(AdRequest.Builder request, AdView adView) {
        adView.loadAd(request.build());
    }
}
