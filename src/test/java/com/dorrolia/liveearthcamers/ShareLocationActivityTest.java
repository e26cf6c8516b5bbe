/*
 * Tests that the share button sends the device location as a Google Maps link. Each test grants
 * permissions, enables a provider on the shadow LocationManager and simulates a location before
 * the activity starts. It then taps share and reads the text of the ACTION_SEND intent wrapped
 * inside the chooser. The second test grants coarse location only and checks two things: no
 * permission is requested, and a later location update changes what is shared.
 */
package com.dorrolia.liveearthcamers;

import butterknife.internal.ClickDebounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.dorrolia.liveearthcamers.Activities.ShareLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareLocationActivityTest {

    @Before
    public void enableClicks() {
        // Runs before every test in the class, ahead of any tap.
        ClickDebounce.enable();
    }

    @Test
    public void sharesTheDevicesLocationAsAMapLink() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the activity is built, so the activity never has to ask
        // for them during setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        location.setTime(System.currentTimeMillis());
        // The location is simulated before the activity exists, so the first share has to use a
        // position the shadow already holds rather than a later update.
        shadowOf(locationManager).simulateLocation(location);

        ShareLocationActivity activity = Robolectric.buildActivity(ShareLocationActivity.class,
                new Intent(app, ShareLocationActivity.class)).setup().get();
        // Runs work that setup posted, such as location callbacks, before the button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnShareLocation).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is passed as the failure message. Only the ending is checked: latitude
        // 48.85 and longitude 2.35 give "@48.85,2.35,15z", with zoom 15 fixed.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://www.google.com/maps/@48.85,2.35,15z"));
    }

    /**
     * Taps share and returns the text of the wrapped intent. If no activity was started the intent
     * is null and the call throws.
     */
    private static String shared(ShareLocationActivity activity) {
        activity.findViewById(R.id.btnShareLocation).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Builds a Location for the provider, stamped with the current time.
     */
    private static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void approximateLocationIsSharedAndFollowsLaterFixes() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 48.85, 2.35));

        ShareLocationActivity activity = Robolectric.buildActivity(ShareLocationActivity.class,
                new Intent(app, ShareLocationActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shared(activity).endsWith("@48.85,2.35,15z"));
        // With only coarse permission granted, the activity still shares and asks for no further
        // permission.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // The update is sent on the provider the activity chose, so it reaches that provider's
        // listener. After idling, 51.5 and -0.12 replace the earlier coordinates in the link.
        shadowOf(locationManager).simulateLocation(fix(activity.provider, 51.5, -0.12));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shared(activity).endsWith("@51.5,-0.12,15z"));
    }
}
