/*
 * Plugs the colouring screen into the shared interstitial handling by giving the base class a
 * place to keep a loaded ad; the superclass is named in full because this class shares its simple
 * name.
 */
package h3;

import com.dorrolia.liveearthcamers.Activities.ColoringActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The colour screen's interstitial, handled as {@link u3.InterstitialCallback} does. */
public class InterstitialCallback extends u3.InterstitialCallback {
    public InterstitialCallback(ColoringActivity activity) {
        super(activity);
    }

    /**
     * The cast holds because the only constructor takes a ColoringActivity.
     */
    @Override
    protected void keep(InterstitialAd interstitialAd) {
        ((ColoringActivity) activity).interstitialAd = interstitialAd;
    }
}
