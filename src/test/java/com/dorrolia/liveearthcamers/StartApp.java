/*
 * Runs the app's opening flow as one test with no assertions, printing each screen it reaches. It
 * fails only if a call throws, for example when a tap starts no activity. next opens the activity
 * a screen started, using that very intent. show lays out the content view and hands it to print,
 * which walks the view tree and prints visible text and list items. StartFlowTest reuses classOf
 * to turn an intent into an activity class.
 */
package com.dorrolia.liveearthcamers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host, and walks it as a user would: the splash, "Let's
 * go", the privacy policy, the tool list. Prints each screen reached and what it shows.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        // Moves the main looper clock on 8 seconds, so work the splash posted with a delay inside
        // that span runs before the second print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        System.out.println("-- after 8 s the animation gives way to the button:");
        show(splash);
        System.out.println("-- tapping it");
        splash.findViewById(R.id.btn_lets_go).performClick();
        // Lets work posted by the click run, so the next screen's intent has been recorded.
        shadowOf(Looper.getMainLooper()).idle();

        Activity policy = next(splash);
        show(policy);
        System.out.println("-- tapping Accept");
        policy.findViewById(R.id.tv_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Activity tools = next(policy);
        show(tools);
    }

    /**
     * Reads the last activity started from the given one and builds it with the same intent, so
     * its extras arrive. If nothing was started the intent is null and this throws.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        View root = activity.findViewById(android.R.id.content);
        // Uses exactly 480 px of width and at most 4000 px of height, then lays the root out at
        // whatever height it measured.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 480, root.getMeasuredHeight());
        print(root);
    }

    /**
     * A view that is not VISIBLE is skipped along with everything under it. ListView is tested
     * before ViewGroup because it is a ViewGroup too, and its adapter items are printed through
     * toString rather than its laid-out rows. A TextView, which includes buttons, is printed only
     * when it has text, and other leaf views print nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println("   - " + list.getAdapter().getItem(i));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
