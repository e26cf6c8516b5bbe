/*
 * Called by the ad loader with each native ad; only the headline is shown, as a plain text view
 * placed in a container.
 */
package h3;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.nativead.NativeAd;

/** Shows a loaded native ad's headline in the screen's ad placeholder (fl_adplaceholder unless one is given). */
public class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout placeholder;

    public NativeAdListener(Activity activity) {
        this(activity, null);
    }

    public NativeAdListener(Activity activity, FrameLayout placeholder) {
        this.activity = activity;
        this.placeholder = placeholder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Without a given placeholder the view is looked up on every load, so the activity's
        // layout must contain fl_adplaceholder.
        FrameLayout container = placeholder != null ? placeholder : activity.findViewById(R.id.fl_adplaceholder);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        // Clearing first means a later ad replaces the earlier headline instead of stacking
        // beneath it.
        container.removeAllViews();
        container.addView(headline);
        // Made visible here, since the placeholder may start hidden until an ad arrives.
        container.setVisibility(View.VISIBLE);
    }
}
