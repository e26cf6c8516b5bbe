/*
 * Turns incoming push messages into a custom notification that can show up to two downloaded
 * pictures. The message's data map is copied into static Notificationdata fields. Then, on the
 * main thread, Picasso loads the first image and then the second, chaining through two Target
 * callbacks before sendNotification builds and posts the notification. The first picture is kept
 * in a field so the second callback's notification can show both. Targets sit in a static set
 * while loading, so the weak references Picasso holds cannot lose them mid-download.
 */
package com.dorrolia.liveearthcamers.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import androidx.core.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.dorrolia.liveearthcamers.Myapp;
import com.dorrolia.liveearthcamers.Notificationdata;
import com.dorrolia.liveearthcamers.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingServs";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.e("my tagjj jjjkll","*************-------------hkulldh");

        // getData is the message's key-value payload, and loadImages takes every value it needs
        // from it.
        if (remoteMessage.getData() != null) {
            loadImages(remoteMessage);
        }


    }

    /** Picasso holds a target only weakly: the targets waiting for their image are kept here. */
    static final Set<Target> pending = new HashSet<>();

    /**
     * Assigned only in firstImageTarget and read by sendNotification for the img2 view.
     */
    Bitmap firstBitmap;
    // Keeps the first image, then loads the second one before notifying
    Target firstImageTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Removing itself first lets the static set release this target once Picasso has
            // delivered, whichever branch follows.
            pending.remove(this);

            firstBitmap=bitmap;
            // The second image loads only after the first succeeds, so firstBitmap is already set when
            // secondImageTarget fires; if either load fails, no notification is posted.
            // An empty second image URL notifies at once, without that picture.
            if (TextUtils.isEmpty(Notificationdata.secondImageUrl)) {
                sendNotification(null);
            } else {
                pending.add(secondImageTarget);
                Picasso.get().load(Notificationdata.secondImageUrl).into(secondImageTarget);
            }

        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // Dropping the target here lets it be collected; the exception is neither logged nor
            // rethrown.
            pending.remove(this);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };


    Target secondImageTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            pending.remove(this);

            // This picture fills the img view and the large icon, while img2 shows the first
            // picture from firstBitmap.
            sendNotification(bitmap);

        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            pending.remove(this);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };



    /**
     * Builds and posts the notification from the static Notificationdata fields. The bitmap is
     * null when a URL was empty, and that null is passed to the img view and the large icon.
     */
    private void sendNotification(Bitmap bitmap) {

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Tapping the notification opens Notificationdata.Url in whatever app handles
            // ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Notificationdata.Url));
            PendingIntent pendingIntent = PendingIntent.getActivity(Myapp.getContext(), 0, intent, 0);

            NotificationManager notificationManager = (NotificationManager)Myapp.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android 8 (API 26). Creating the channel with the same id
            // on every message does not add a second channel.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // From Android 8 the channel's low importance governs alerting, so the sound set
                // on the builder mainly matters on older versions.
                int importance = NotificationManager.IMPORTANCE_LOW;

                NotificationChannel notificationChannel = new NotificationChannel("89900", "Notification", importance);
                notificationChannel.setDescription("Notifications");
                notificationChannel.enableLights(true);
                notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                notificationChannel.enableVibration(true);
                notificationChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Both views inflate the same layout and get the same bitmaps and text, so the
            // collapsed and expanded states look alike.
            RemoteViews collapsedViews = new RemoteViews(Myapp.getContext().getPackageName(), R.layout.notification_large);

        RemoteViews expandedViews = new RemoteViews(Myapp.getContext().getPackageName(), R.layout.notification_large);
        collapsedViews.setImageViewBitmap(R.id.img,bitmap);
            collapsedViews.setImageViewBitmap(R.id.img2,firstBitmap);
            collapsedViews.setTextViewText(R.id.txt, Notificationdata.title);
            collapsedViews.setTextViewText(R.id.desp, Notificationdata.content);

        expandedViews.setImageViewBitmap(R.id.img2,firstBitmap);
            expandedViews.setImageViewBitmap(R.id.img,bitmap);
            expandedViews.setTextViewText(R.id.txt, Notificationdata.title);
            expandedViews.setTextViewText(R.id.desp, Notificationdata.content);


            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(Myapp.getContext(), "89900")
                            .setSmallIcon(R.drawable.adicon)
                            .setLargeIcon(bitmap)
                            .setContentTitle(Notificationdata.title)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentText(Notificationdata.content)
                            .setContentIntent(pendingIntent)
                            .setCustomBigContentView(expandedViews)
                            .setCustomContentView(collapsedViews)
                            .setOnlyAlertOnce(true);

            // The fixed id 1 makes each new message replace the previous notification instead of
            // stacking. setOnlyAlertOnce keeps such a replacement from alerting again while the
            // old one is still shown.
            notificationManager.notify(1, notificationBuilder.build());
        }


    /**
     * Fills the shared static fields that the Target callbacks and sendNotification read later. A
     * key missing from the payload leaves its field null, which TextUtils.isEmpty treats as empty.
     */
    private void loadImages(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Notificationdata.title = data.get("title");
        Notificationdata.content = data.get("content");
        Notificationdata.imageUrl = data.get("imageUrl");
        // The second picture's URL comes from the "FimageUrl" key.
        Notificationdata.secondImageUrl = data.get("FimageUrl");
        Notificationdata.Url = data.get("Url");

        if (remoteMessage.getData() != null) {
            // Firebase runs onMessageReceived off the main thread, and Picasso's into(Target) must
            // be called on the main thread, so the load is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    // An empty image URL notifies at once, without pictures.
                    if (TextUtils.isEmpty(Notificationdata.imageUrl)) {
                        sendNotification(null);
                    } else {
                        // The target is added before the load starts, so the set holds a strong
                        // reference for the whole download; each callback removes it again.
                        pending.add(firstImageTarget);
                        Picasso.get().load(Notificationdata.imageUrl).into(firstImageTarget);
                    }
                }
            });
        }
    }

}
