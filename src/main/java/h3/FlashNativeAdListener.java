package h3;

import android.app.Activity;

/** The screen's native ad listener: {@link NativeAdListener} under the name this screen uses. */
public class FlashNativeAdListener extends NativeAdListener {
    public FlashNativeAdListener(Activity activity) {
        super(activity);
    }
}
