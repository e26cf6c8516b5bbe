/*
 * Splash screen that starts loading an interstitial ad and, after six seconds, shows it if it is
 * ready. When the ad closes, fails or was never loaded, show() reads the saved "allow" flag and
 * opens MainActivity if it is set, otherwise PrivacyPolicyActivity, then finishes the splash. The
 * handler field links the delayed step to the activity's lifetime.
 */
package com.dorrolia.liveearthcamers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {



    InterstitialAd mInterstitialAd;
    /** Holds the wait below, so that leaving the splash cancels it. */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initAndLoadInterstitialAds();

       // 1000 * 6 = 6000 ms, which is all the time the ad gets to load before the check runs.
       handler.postDelayed(new Runnable() {
           @Override
           public void run() {
               showInterstitial();

           }
       },1000 * 6);


    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so the delayed step never runs after the
        // splash is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initAndLoadInterstitialAds() {
        mInterstitialAd = new InterstitialAd(SplashActivity.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

    }


    public void show() {
        SharedPreferences  prefs = getSharedPreferences("camerashare", MODE_PRIVATE);
        // Defaults to false. A first launch, or any launch before the policy is accepted, goes to
        // PrivacyPolicyActivity.
        if (prefs.getBoolean("allow",false)) {
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            // Calling finish() takes the splash off the back stack, so Back from the next screen
            // does not return to it.
            finish();
        } else {
            startActivity(new Intent(this, PrivacyPolicyActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }

    private void showInterstitial() {

        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();
            // Set only when an ad is shown. Closing it or a load failure both go on to show(), so
            // the splash always moves on.
            mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    show();
                }
            });
        } else {
            // No ad loaded within the six seconds, so the next screen opens at once.
            show();
        }

    }

    public class SplashAdListener extends AdListener {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }

        @Override
        public void onAdClosed() {

            super.onAdClosed();
            show();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {

            super.onAdFailedToLoad(errorCode);

            show();
        }
    }

}
