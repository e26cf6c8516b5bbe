package h3;

import android.app.Activity;
import android.widget.FrameLayout;

/** The screen's native ad listener: {@link NativeAdListener} under the name this screen uses. */
public class NativeAdCallback extends NativeAdListener {
    public NativeAdCallback(Activity activity, FrameLayout placeholder) {
        super(activity, placeholder);
    }
}
