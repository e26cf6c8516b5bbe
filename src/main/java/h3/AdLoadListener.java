package h3;

import android.app.Activity;

/** The screen's native ad listener: {@link NativeAdListener} under the name this screen uses. */
public class AdLoadListener extends NativeAdListener {
    public AdLoadListener(Activity activity) {
        super(activity);
    }
}
