/*
 * Follows the main camera list, the street view screen and the splash-to-policy route through
 * Robolectric. The helper fragment pulls a shown fragment out of an activity so its views or map
 * objects can be read, and idle runs work posted to the main looper before reading. The splash
 * test depends on order: accepting the policy stores a flag in shared preferences, and the later
 * splash runs in the same test read that flag.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.Activities.ViewCameraActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CameraCategoriesTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first top-level fragment of the requested class in the host's support
     * FragmentManager; child fragments are not searched, and a missing one fails with a named
     * AssertionError instead of a NullPointerException later.
     */
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void categoryListsItsCamerasBetweenAdRowsAndOpensTheViewer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets fragment transactions and posted work finish so the list exists before it is read.
        idle();
        RecyclerView rows = fragment(main, FeaturesFragment.class).getView().findViewById(R.id.recylr);
        // 24 rows in all, camera rows mixed with ad rows.
        assertEquals(24, rows.getAdapter().getItemCount());
        // Position 2 must be an ad row while position 1 is a camera row.
        assertTrue(rows.findViewHolderForAdapterPosition(2) instanceof CameraAdapter.AdsViewHolder);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Tjarnargata 22 101", LiveCamerasTest.text(row, R.id.txt1));
        assertEquals("Reykjavik,Iceland", LiveCamerasTest.text(row, R.id.txt));

        row.performClick();
        // getNextStartedActivity hands over the intent the click started.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewCameraActivity.class.getName(), opened.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails these checks.
        assertEquals(1, opened.getIntExtra("type", 0));
        assertEquals("http://203.0.113.11/mjpg/video.mjpg", opened.getStringExtra("link"));
        assertEquals(R.drawable.islande, opened.getIntExtra("flag", 0));
    }

    @Test
    public void streetViewHandsItsPositionToPanoramaAndMap() {
        // The position goes in as double extras "lat" and "lng".
        Intent intent = new Intent().putExtra("lat", 47.26).putExtra("lng", 11.38);
        StreetviewActivity screen = Robolectric.buildActivity(StreetviewActivity.class, intent).setup().get();
        idle();
        // Both the first marker and the camera target must sit at the position passed in.
        GoogleMap map = fragment(screen, StreetviewActivity.MapTabFragment.class).map;
        assertLatLng(map.markers.get(0).getPosition());
        assertLatLng(map.getCameraPosition().target);

        // A one-element array holds the panorama, since the lambda cannot assign a local variable;
        // the idle below lets the callback run.
        StreetViewPanorama[] panorama = new StreetViewPanorama[1];
        ((SupportStreetViewPanoramaFragment) fragment(screen, StreetviewActivity.StreetViewTabFragment.class)
                .getChildFragmentManager().findFragmentById(R.id.streetviewpanorama))
                .getStreetViewPanoramaAsync(p -> panorama[0] = p);
        idle();
        assertLatLng(panorama[0].position);
    }

    private static void assertLatLng(LatLng position) {
        // Compared with a tolerance of 1e-9.
        assertEquals(47.26, position.latitude, 1e-9);
        assertEquals(11.38, position.longitude, 1e-9);
    }

    @Test
    public void oldSplashAndPolicyRouteAsWritten() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Six seconds of looper time covers the splash wait; with no stored consent the splash
        // opens the policy screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        // Accepting must open MainActivity and store "allow" = true in the "camerashare"
        // preferences.
        policy.findViewById(R.id.tv_accept).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("camerashare", Context.MODE_PRIVATE).getBoolean("allow", false));

        // A second splash in the same test sees the stored flag and goes straight to MainActivity.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // a splash left during its wait opens nothing later
        splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
