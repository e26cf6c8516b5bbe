package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraCategoriesTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void streetViewHandsItsPositionToPanoramaAndMap() {
        Intent intent = new Intent().putExtra("lat", 47.26).putExtra("lng", 11.38);
        StreetviewActivity screen = Robolectric.buildActivity(StreetviewActivity.class, intent).setup().get();
        idle();
        GoogleMap map = fragment(screen, StreetviewActivity.PlaceholderFragment.class).map;
        assertLatLng(map.markers.get(0).getPosition());
        assertLatLng(map.getCameraPosition().target);

        StreetViewPanorama[] panorama = new StreetViewPanorama[1];
        ((SupportStreetViewPanoramaFragment) fragment(screen, StreetviewActivity.streetFragment.class)
                .getChildFragmentManager().findFragmentById(R.id.streetviewpanorama))
                .getStreetViewPanoramaAsync(p -> panorama[0] = p);
        idle();
        assertLatLng(panorama[0].position);
    }

    private static void assertLatLng(LatLng position) {
        assertEquals(47.26, position.latitude, 1e-9);
        assertEquals(11.38, position.longitude, 1e-9);
    }

    @Test
    public void wikiShowsTheArticleOfItsName() {
        WikiActivity wiki = Robolectric.buildActivity(WikiActivity.class,
                new Intent().putExtra("name", "Innsbruck")).setup().get();
        assertEquals("Innsbruck", ((android.widget.TextView) wiki.findViewById(R.id.name)).getText().toString());
        assertEquals("https://en.wikipedia.org/wiki/Innsbruck",
                shadowOf((WebView) wiki.findViewById(R.id.webview)).getLastLoadedUrl());
        wiki.onBackPressed();
        assertTrue(wiki.isFinishing());
    }
}
