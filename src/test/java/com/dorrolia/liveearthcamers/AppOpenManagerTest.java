/*
 * Robolectric tests of AppOpenManager's ad cycle, observed through its loadCallback, appOpenAd and
 * static isAdShowing fields and its log. The first test checks that onStart requests an ad and,
 * while none has loaded, logs that it cannot show one. The second plants a fake AppOpenAd and
 * checks that it is shown once, dropped on dismissal, and followed by a new request.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dorrolia.liveearthcamers.Activities.DailyToolkitActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void requestsAnAdOnStartAndShowsNothingWhenNoneComes() {
        // The process lifecycle is a static singleton that Robolectric neither starts nor resets, so
        // the test hands the manager its ON_START itself.
        AppOpenManager manager = new AppOpenManager((Myapp) RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(DailyToolkitActivity.class).setup();
        manager.onStart();
        // The first onStart has started a load, which leaves its callback set.
        assertNotNull(manager.loadCallback);

        shadowOf(Looper.getMainLooper()).idle(); // the ads stand-in answers: no fill
        // Idling the main looper delivers the load result; with no ad loaded, appOpenAd stays
        // null.
        assertNull(manager.appOpenAd);
        manager.onStart();
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            log.add(item.msg);
        }
        // The two onStart calls give two matching pairs of log entries, so neither call showed
        // anything.
        assertEquals(List.of("onStart", "Can not show ad.", "onStart", "Can not show ad."), log);
    }

    @Test
    public void aShownAdIsUsedOnceThenTheNextIsRequested() {
        AppOpenManager manager = new AppOpenManager((Myapp) RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(DailyToolkitActivity.class).setup();
        List<FullScreenContentCallback> callbacks = new ArrayList<>();
        int[] shown = {0};
        // The fake counts show calls and keeps every callback it is given, so the test can fire
        // the shown and dismissed events itself.
        manager.appOpenAd = new AppOpenAd() {
            @Override
            public void show(Activity activity) {
                shown[0]++;
                // Uses the first registered callback, so this passes only if the manager sets its
                // callback before calling show.
                callbacks.get(0).onAdShowedFullScreenContent();
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                callbacks.add(callback);
            }
        };
        manager.onStart();
        assertEquals(1, shown[0]);
        // isAdShowing is static and shared by every manager; it becomes true once showing is
        // reported.
        assertTrue(AppOpenManager.isAdShowing);

        callbacks.get(0).onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isAdShowing);
        // Dismissal clears both the showing flag and the used ad.
        assertNull(manager.appOpenAd);
        manager.onStart();
        // The next onStart does not show the used ad again, so the count stays 1, and loadCallback
        // is set for the next request.
        assertEquals(1, shown[0]);
        assertNotNull(manager.loadCallback);
    }
}
