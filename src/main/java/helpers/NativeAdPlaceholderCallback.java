package helpers;

import android.app.Activity;
import android.widget.FrameLayout;

import h3.NativeAdListener;

/** The screen's native ad listener: {@link NativeAdListener} under the name this screen uses. */
public class NativeAdPlaceholderCallback extends NativeAdListener {
    public NativeAdPlaceholderCallback(Activity activity, FrameLayout placeholder) {
        super(activity, placeholder);
    }
}
