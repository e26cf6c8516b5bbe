/*
 * Feeds RemoteMessages to the messaging service and checks the notification it posts. message()
 * builds the payload from alternating keys and values. Keys with the gcm.n. prefix form a
 * notification message; plain keys form a data message. Posting can wait on Picasso loading an
 * image, so posted() polls the notification manager while moving both the main looper clock and
 * real time forward. opened() checks the title and text, then returns the intent held by the
 * content PendingIntent.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dorrolia.liveearthcamers.Activities.SplashActivity;
import com.dorrolia.liveearthcamers.Helpers.MyFirebaseInstanceIDService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push-message service turns a received message into its notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    /**
     * An android.resource URI to one of the app's own drawables, so Picasso loads the image
     * locally, with no network.
     */
    private static final String IMAGE = "android.resource://com.dorrolia.liveearthcamers/drawable/adicon";
    private static final String LINK = "https://example.com/live";

    @Before
    public void installPicasso() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static RemoteMessage message(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Reads the arguments two at a time. An odd count makes keysAndValues[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    /** Lets the posted image loads run until notification id is shown (5 s at most). */
    private static Notification posted(int id) throws InterruptedException {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Each round moves the looper clock 100 ms and sleeps 50 ms of real time. After 100 rounds
        // it stops, and the assertion below reports the missing notification.
        for (int i = 0; i < 100 && shadowOf(manager).getNotification(id) == null; i++) {
            // Picasso batches its results on its own thread, 200 ms apart on the (paused) clock;
            // it holds a waiting target weakly, so garbage is collected meanwhile
            System.gc();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        Notification notification = shadowOf(manager).getNotification(id);
        assertNotNull("no notification", notification);
        return notification;
    }

    private static Intent opened(Notification notification, String title, String text) {
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static MyFirebaseInstanceIDService helpersService() {
        return Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get();
    }

    @Test
    public void notificationMessageWithoutImageOpensTheSplash() throws Exception {
        // gcm.n.e set to "1" marks this as a notification message. The empty image value means
        // there is no picture to load.
        helpersService().onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "Live now",
                "gcm.n.body", "A new camera", "image", ""));

        Notification notification = posted(MyFirebaseInstanceIDService.notificationId);
        Intent intent = opened(notification, "Live now", "A new camera");
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // Without a picture the notification has no large icon.
        assertNull(notification.getLargeIcon());
    }

    @Test
    public void dataMessageWithImageShowsItsPicture() throws Exception {
        helpersService().onMessageReceived(message("title", "Sunrise", "body", "Over the bay",
                "image", IMAGE, "type", "1", "link", LINK, "iconType", "0"));

        Notification notification = posted(MyFirebaseInstanceIDService.notificationId);
        Intent intent = opened(notification, "Sunrise", "Over the bay");
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // The loaded picture becomes the notification's large icon.
        assertNotNull(notification.getLargeIcon());
    }
}
