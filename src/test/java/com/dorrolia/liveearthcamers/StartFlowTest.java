/*
 * Tests the start flow: the splash, its "Let's go" button, then the privacy policy on first launch
 * or the tool list after it. Users without a purchase wait for an interstitial, while owned
 * purchases go straight on. Ad-free state comes from AdChecker, and TestPurchases can mark a
 * product as owned. The tests also cover the purchase screen and check that every tool-list entry
 * opens a screen. tearDown resets the owned purchases so a purchase made in one test does not
 * reach the next.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.ListView;

import com.dorrolia.liveearthcamers.Activities.DailyToolkitActivity;
import com.dorrolia.liveearthcamers.Activities.InAppActivity;
import com.dorrolia.liveearthcamers.Activities.PrivacyPolicyActivity;
import com.dorrolia.liveearthcamers.Activities.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import playbilling.TestPurchases;
import r3.AdChecker;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @After
    public void tearDown() {
        TestPurchases.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the splash, waits out its 8 s and taps "Let's go". */
    private static SplashActivity tapLetsGo() {
        // The button starts out GONE, and the animation's composition has to be loaded by the end
        // of setup.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View button = splash.findViewById(R.id.btn_lets_go);
        assertEquals(View.GONE, button.getVisibility());
        assertNotNull(splash.splashAnimation.getComposition());
        // the host leaves the window hidden; once it shows, the animation plays
        boolean[] played = {false};
        // Records when the animation starts, so the test can prove that making the window visible
        // starts it.
        splash.splashAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                played[0] = true;
            }
        });
        ((ViewRootImpl) splash.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        // Runs the work posted by the visibility change, which starts the animation.
        idle();
        assertTrue(played[0]);
        // Moving the clock on 8 seconds is what makes the button VISIBLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.VISIBLE, button.getVisibility());
        // Returns without idling after the click, so callers can inspect the state before any
        // posted work runs.
        button.performClick();
        return splash;
    }

    /**
     * Only a user who is not ad-free sees the loading dialog right after the tap. After idling,
     * the splash must be finishing, and the intent it started is returned.
     */
    private static Intent letsGo() {
        SplashActivity splash = tapLetsGo();
        if (!new AdChecker(splash).isAdFree()) {
            assertTrue(splash.loadingDialog.isShowing());
        }
        idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchGoesThroughPolicyToToolList() {
        Intent policyIntent = letsGo();
        assertEquals(PrivacyPolicyActivity.class.getName(), policyIntent.getComponent().getClassName());

        // The intent the splash started is passed to the policy screen unchanged.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, policyIntent).setup().get();
        policy.findViewById(R.id.tv_accept).performClick();
        // Accepting stores allow=true in the "camerashare" preferences, and it is this flag that
        // lets the second launch through.
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("camerashare", Context.MODE_PRIVATE).getBoolean("allow", false));
        assertEquals(DailyToolkitActivity.class.getName(),
                shadowOf(policy).getNextStartedActivity().getComponent().getClassName());

        // the next launch skips the policy
        assertEquals(DailyToolkitActivity.class.getName(), letsGo().getComponent().getClassName());
    }

    @Test
    public void unpaidUserWaitsForTheInterstitialWhichFallsThrough() {
        // Nothing is owned by default, so this user is not ad-free.
        assertFalse(new AdChecker(RuntimeEnvironment.getApplication()).isAdFree());
        SplashActivity splash = tapLetsGo();
        // Straight after the tap nothing has been started yet, because the splash is waiting for
        // the interstitial.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle();
        // Once the looper runs, the dialog is dismissed and interstitialAd stays null, yet the
        // next screen is still started.
        assertFalse(splash.loadingDialog.isShowing());
        assertNull(splash.interstitialAd);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void paidUserGoesStraightOn() {
        // Owning AdChecker's product makes the user ad-free for this test only, since tearDown
        // clears it.
        TestPurchases.own(AdChecker.PRODUCT_ID);
        SplashActivity splash = tapLetsGo();
        // The ad-free path never creates the loading dialog and starts the next screen during the
        // click itself, with no idling.
        assertNull(splash.loadingDialog);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void purchaseScreenStaysUnpaid() {
        InAppActivity inApp = Robolectric.buildActivity(InAppActivity.class).setup().get();
        // After the purchase tap has run, billing still reports not ad-free and the screen stays
        // open. Only the cross button finishes it.
        inApp.findViewById(R.id.btn_purchase).performClick();
        idle();
        assertFalse(inApp.billingHelper.isAdFree());
        assertFalse(inApp.isFinishing());
        inApp.findViewById(R.id.iv_cross).performClick();
        assertTrue(inApp.isFinishing());
    }

    @Test
    public void eachToolListEntryOpensItsScreen() {
        DailyToolkitActivity tools = Robolectric.buildActivity(DailyToolkitActivity.class).setup().get();
        // The list is taken to be the first child of the content view.
        ListView list = (ListView) ((ViewGroup) tools.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(tools.labels.size(), list.getAdapter().getCount());
        // labels and intents are read as parallel lists. Each position is clicked with a null view
        // and an id equal to the position.
        for (int i = 0; i < tools.intents.size(); i++) {
            list.performItemClick(null, i, i);
            Intent started = shadowOf(tools).getNextStartedActivity();
            // The label names the failing entry. The started intent has to equal the one the
            // activity holds for that position.
            assertEquals(tools.labels.get(i), tools.intents.get(i), started);
            // Each screen is built from the intent that was actually started, to show it gets
            // through setup and its posted work.
            Activity screen = Robolectric.buildActivity(StartApp.classOf(started), started).setup().get();
            idle();
            assertNotNull(tools.labels.get(i), screen.getWindow().getDecorView());
        }
    }
}
