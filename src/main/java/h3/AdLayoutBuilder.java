package h3;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** Puts a banner into its container and starts the request that {@link AdContainerUtils} loads. */
public final class AdLayoutBuilder {
    private AdLayoutBuilder() {
    }

    public static AdRequest.Builder attach(FrameLayout container, AdView adView) {
        container.addView(adView);
        return new AdRequest.Builder();
    }

    /** Puts the banner into its container and hands back the container, for the loads that take it. */
    public static FrameLayout build(FrameLayout container, AdView adView) {
        attach(container, adView);
        return container;
    }
}
