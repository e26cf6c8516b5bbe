/*
 * Drives the camera screens under Robolectric. A row tapped in the locked-camera list opens the
 * viewer with that camera's extras. The viewer loads the stream into a WebView held in the myWeb
 * container, and a tap on a related camera replaces that WebView. Toolbar buttons launch other
 * screens, and the fullscreen button switches orientation through the static FullscreenState flag.
 * Each activity is built with setup(), which runs create, start and resume. Started screens are
 * not launched: the shadow records their intents, and the tests read those intents back.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.Activities.EmergencyDialActivity;
import com.dorrolia.liveearthcamers.Activities.InAppActivity;
import com.dorrolia.liveearthcamers.Activities.LockedCamerasActivity;
import com.dorrolia.liveearthcamers.Activities.TravelFactsActivity;
import com.dorrolia.liveearthcamers.Activities.ViewCameraActivity;
import com.dorrolia.liveearthcamers.WorldTimeHelper.WorldTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import helpers.FullscreenState;

@RunWith(RobolectricTestRunner.class)
public class LiveCamerasTest {

    /**
     * Reads the first child of myWeb as the current WebView. The shadow keeps the last URL passed
     * to loadUrl, so after a switch this reports the new stream.
     */
    static String shownUrl(ViewCameraActivity viewer) {
        ViewGroup web = viewer.findViewById(R.id.myWeb);
        return shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl();
    }

    /**
     * The cast means an id that names some other widget fails with ClassCastException, not with an
     * assertion.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void lockedListOpensTheTappedCameraInTheViewer() {
        LockedCamerasActivity list = Robolectric.buildActivity(LockedCamerasActivity.class).setup().get();
        // Runs the work posted to the main thread so the RecyclerView has bound its rows; before
        // that, findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.recylr);
        // every sample camera has its row, the third too (the category lists put ads there)
        assertEquals("Example Road, Northbury", text(rows.findViewHolderForAdapterPosition(2).itemView, R.id.txt1));
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Piazza del Popolo, 1", text(row, R.id.txt1));
        // A click only queues the started intent on the activity's shadow; getNextStartedActivity
        // pops it.
        row.performClick();

        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewCameraActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(8, opened.getIntExtra("type", 0));
        assertEquals(R.drawable.italie, opened.getIntExtra("flag", 0));
        // The latitude travels as a double extra, so it is compared with a 1e-9 tolerance.
        assertEquals(44.4177208, opened.getDoubleExtra("lat", 0), 1e-9);
        assertEquals("1_SEmIjU0mYtz2PRGxGCZG_bI9KOV1Ppt", opened.getStringExtra("img"));

        // A fresh viewer is built from the captured intent, so it reads exactly the extras the
        // list wrote.
        ViewCameraActivity viewer = Robolectric.buildActivity(ViewCameraActivity.class, opened).setup().get();
        assertEquals("Piazza del Popolo, 1", text(viewer.getWindow().getDecorView(), R.id.txtname));
        assertEquals("http://webcam1.comune.ra.it/cgi-bin/faststream.jpg?stream=full&fps=0", shownUrl(viewer));
    }

    @Test
    public void relatedCameraTapSwitchesTheStream() {
        // the set a Stores camera opens with: three cameras, every slot a camera
        Intent intent = new Intent().putExtra("name", "Ulitsa L. Komsomola, 3").putExtra("type", 6)
                .putExtra("flag", R.drawable.russia)
                .putExtra("link", "http://203.0.113.55:8082/mjpg/video.mjpg");
        // The controller is kept so the test can later run pause, stop and destroy and check what
        // happens to the last WebView.
        ActivityController<ViewCameraActivity> controller = Robolectric.buildActivity(ViewCameraActivity.class, intent).setup();
        ViewCameraActivity viewer = controller.get();
        View decor = viewer.getWindow().getDecorView();
        // With three related cameras the third slot layout is shown and the fourth is gone.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.lay3).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.lay4).getVisibility());

        // A tap on the name caption must leave the first stream loaded, as the next assertion
        // checks.
        viewer.findViewById(R.id.txt2).performClick(); // the name caption is no link
        assertEquals("http://203.0.113.55:8082/mjpg/video.mjpg", shownUrl(viewer));

        // Keeps a reference to the current WebView before the switch, because the viewer puts a
        // new one in its place.
        WebView first = (WebView) ((ViewGroup) viewer.findViewById(R.id.myWeb)).getChildAt(0);
        viewer.findViewById(R.id.camimg2).performClick();
        // The switch destroys the old WebView rather than reusing it. The name, country and URL
        // then come from the second related camera.
        assertTrue(shadowOf(first).wasDestroyCalled());
        assertEquals("Bulevardul M\u0103r\u0103\u0219e\u0219ti 90", text(decor, R.id.txtname));
        assertEquals("Bucharest,Romania", text(decor, R.id.txtcountry));
        assertEquals("http://203.0.113.56:82/mjpg/video.mjpg", shownUrl(viewer));
        // The third slot's caption acts as a link, unlike txt2, and loads that camera's stream.
        viewer.findViewById(R.id.txtc3).performClick();
        assertEquals("http://203.0.113.57:8888/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER", shownUrl(viewer));
        WebView last = (WebView) ((ViewGroup) viewer.findViewById(R.id.myWeb)).getChildAt(0);
        // Destroying the activity must also destroy the WebView that is current at that moment,
        // not only ones already replaced.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(last).wasDestroyCalled());
    }

    @Test
    public void viewerButtonsOpenTheirScreens() {
        ViewCameraActivity viewer = Robolectric.buildActivity(ViewCameraActivity.class,
                new Intent().putExtra("link", "http://203.0.113.1/").putExtra("flag", R.drawable.canada).putExtra("type", 1)).setup().get();
        // Buttons and screens are paired by index. Each click queues exactly one intent, so
        // popping right after the click matches each button with its own screen.
        int[] buttons = {R.id.btn_map, R.id.btn_wiki, R.id.btn_dir, R.id.imgblock};
        Class<?>[] screens = {WorldTimeActivity.class, EmergencyDialActivity.class, TravelFactsActivity.class,
                InAppActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            viewer.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void fullScreenTurnsLandscapeAndBackLeavesItFirst() {
        ActivityController<ViewCameraActivity> screen = Robolectric.buildActivity(ViewCameraActivity.class,
                new Intent().putExtra("link", "http://203.0.113.1/").putExtra("flag", R.drawable.canada)).setup();
        ViewCameraActivity viewer = screen.get();
        // FullscreenState.active is static and outlives a single activity. The test checks it is
        // false at the start and leaves it false again at the end.
        assertFalse(FullscreenState.active);
        viewer.findViewById(R.id.imgfullscreen).performClick();
        assertTrue(FullscreenState.active);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.getRequestedOrientation());
        // Robolectric does not rotate on setRequestedOrientation, so a landscape change is fed in
        // by hand. configurationChange can recreate the activity, which is why viewer is
        // reassigned.
        Configuration landscape = new Configuration(viewer.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        viewer = screen.configurationChange(landscape).get();
        assertEquals(View.GONE, viewer.findViewById(R.id.btnid).getVisibility());
        // After the configuration change the same stream URL is still loaded and btnid stays
        // hidden.
        assertEquals("http://203.0.113.1/", shownUrl(viewer));

        // The first back press only leaves fullscreen and asks for portrait. The second back press
        // finishes the screen.
        viewer.onBackPressed();
        assertFalse(FullscreenState.active);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, viewer.getRequestedOrientation());
        assertFalse(viewer.isFinishing());
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }
}
