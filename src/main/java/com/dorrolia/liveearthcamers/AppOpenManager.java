/*
 * Shows an app-open ad when the app as a whole comes to the foreground, if one is loaded and none
 * is already on screen. It follows every activity's lifecycle to keep currentActivity, which is
 * used both to show the ad and to read the ad unit id. It also observes the process lifecycle, so
 * onStart fires on app foregrounding rather than per activity. When no ad is ready, onStart asks
 * loadAd for one, and after an ad is dismissed or fails to show it is dropped so the next start
 * loads again.
 */
package com.dorrolia.liveearthcamers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, so it is shared by every instance; it stops a second ad from being shown over one
     * already on screen.
     */
    public static boolean isAdShowing = false;
    public Activity currentActivity;
    public final Myapp application;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AppOpenManager(Myapp application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns early while an ad is held, and a load failure leaves appOpenAd null, so the next
     * onStart tries again. The ad unit id is read through currentActivity, so an activity must
     * have started first.
     */
    public void loadAd() {
        if (this.appOpenAd != null) {
            return;
        }
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        // 1 is the portrait orientation
        AppOpenAd.load(
                this.application, currentActivity.getString(R.string.AD_UNIT_ID), request, 1, this.loadCallback);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d("AppOpenManager", "onStart");
        if (!isAdShowing && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");
            // An ad is shown once: when it closes, or can't be shown, it is let go, so the next
            // start requests a new one.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    isAdShowing = true;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isAdShowing = false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    onAdDismissedFullScreenContent();
                }
            });
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the reference, so it tracks the activity in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, whichever one it is.
        currentActivity = null;
    }


}
