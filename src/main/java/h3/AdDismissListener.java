package h3;

import com.dorrolia.liveearthcamers.Activities.PasswordActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.InterstitialCallback;

/** The password screen's interstitial on leaving, handled as {@link InterstitialCallback} does; the screen closes (code) after it. */
public class AdDismissListener extends InterstitialCallback {
    public AdDismissListener(PasswordActivity activity, int code) {
        super(activity, code);
    }

    @Override
    protected void keep(InterstitialAd interstitialAd) {
        ((PasswordActivity) activity).adHolder = interstitialAd;
    }

    @Override
    protected void showAfterAd() {
        ((PasswordActivity) activity).showAfterAd(code);
    }
}
