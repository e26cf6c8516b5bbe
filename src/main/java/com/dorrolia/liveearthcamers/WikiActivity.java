/*
 * Shows a Wikipedia article in a WebView for the "name" intent extra, with a banner ad underneath
 * and an interstitial ad shown on leaving. The banner loads immediately. Five seconds after
 * creation the interstitial starts loading. Pressing back shows the interstitial if it has loaded
 * and finishes the activity when the ad closes or fails; otherwise the activity finishes at once.
 * onDestroy releases the banner.
 */
package com.dorrolia.liveearthcamers;

import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WikiActivity extends AppCompatActivity {

    AdView adView;
    InterstitialAd mInterstitialAd;

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiki);
        adView = findViewById(R.id.footerAdView);
        AdRequest adRequest =
                new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        ((TextView)findViewById(R.id.name)).setText(getIntent().getStringExtra("name"));
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // The extra is appended as-is. A missing extra concatenates as "null", and the name is not
        // URL-encoded.
        webView.loadUrl("https://en.wikipedia.org/wiki/"+getIntent().getStringExtra("name"));
        // Delegating to super returns false, so links load inside this WebView rather than opening
        // an external browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        // Delays the interstitial request by 5000 ms. Pressing back earlier finds no loaded ad and
        // just finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initAndLoadInterstitialAds();
            }
        },5000);
    }
    /**
     * Builds a fresh AdRequest on each call and starts an asynchronous load into mInterstitialAd.
     */
    private void initAndLoadInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * This method will be used handle back button event
     * */
    @Override
    public void onBackPressed() {
        // super is not called. Leaving the screen depends entirely on showInterstitial reaching
        // finish().
        showInterstitial();
    }
    /**
     * Every branch ends in finish(), either directly or from the ad listener.
     */
    private void showInterstitial() {
        // Show ads only if the ad is loaded
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Registered right after show(), so finishing the activity waits for the ad to close
            // or fail.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    finish();
                }
            });

        } else {
            // No ad has loaded yet, so the activity leaves without showing one.
            finish();
        }
    }
    @Override
    public void onDestroy() {
        // Destroys the banner before the superclass teardown; the null check covers creation
        // failing before adView was assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
