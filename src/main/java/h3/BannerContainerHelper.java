package h3;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** Puts a banner into its container, as {@link AdLayoutBuilder#attach} does, under the names these callers use. */
public final class BannerContainerHelper {
    private BannerContainerHelper() {
    }

    public static AdRequest.Builder addBanner(FrameLayout container, AdView adView) {
        return AdLayoutBuilder.attach(container, adView);
    }

    public static AdRequest.Builder attach(FrameLayout container, AdView adView) {
        return AdLayoutBuilder.attach(container, adView);
    }

    public static FrameLayout prepareContainer(FrameLayout container, AdView adView) {
        return AdLayoutBuilder.build(container, adView);
    }

    public static AdRequest.Builder createBuilder(FrameLayout container, AdView adView) {
        return AdLayoutBuilder.attach(container, adView);
    }
}
