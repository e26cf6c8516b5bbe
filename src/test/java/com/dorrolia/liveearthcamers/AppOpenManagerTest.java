package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrolia.liveearthcamers.Activities.DailyToolkitActivity;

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
        assertNotNull(manager.loadCallback);

        shadowOf(Looper.getMainLooper()).idle(); // the ads stand-in answers: no fill
        assertNull(manager.appOpenAd);
        manager.onStart();
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            log.add(item.msg);
        }
        assertEquals(List.of("onStart", "Can not show ad.", "onStart", "Can not show ad."), log);
    }
}
