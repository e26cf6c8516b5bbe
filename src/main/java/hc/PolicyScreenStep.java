package hc;

import android.app.Activity;

/**
 * A step that the privacy policy screen runs on itself once its layout is set. This version of
 * the app has nothing for it to do.
 */
public abstract class PolicyScreenStep {
    public void runOn(Activity activity) {
    }
}
