/*
 * Turns incoming FCM messages into system notifications that open SplashActivity. Messages with a
 * notification part take title and body from it; data-only messages take them from the data map.
 * When the data map holds a non-empty "image" value, the work is posted to the main thread as an
 * ImageLoadTask or a DataNotificationTask, and for ImageLoadTask the image is fetched before
 * showNotification runs; otherwise showNotification runs at once with no bitmap. Every
 * notification uses id 0, so each one replaces the last.
 */
package com.dorrolia.liveearthcamers.Helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.dorrolia.liveearthcamers.Activities.SplashActivity;
import com.dorrolia.liveearthcamers.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import common.DataNotificationTask;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Received push messages, extract data and show notification accordingly
 */

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    /**
     * These fields are overwritten on every showNotification call and hold only the latest
     * notification's state.
     */
    public NotificationCompat.Builder builder;
    public NotificationManager notificationManager;
    /**
     * Used both as the notification id and as the PendingIntent request code; with
     * FLAG_UPDATE_CURRENT the same PendingIntent is reused and given the new intent's extras.
     */
    public static final int notificationId = 0;
    public Context context;

    public MyFirebaseInstanceIDService() {
    }

    /**
     * The new registration token is neither stored nor sent anywhere.
     */
    @Override
    public void onNewToken(String token) {
    }

    /**
     * Messages with a notification part show its title and body, but only when getData() is also
     * non-null. Otherwise title, body, image and the rest are read from getData().
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Handle FCM messages here.
        // Notification received, extract data for notification
        if (remoteMessage.getNotification() != null) {
            Log.e("NotificationCCTV",""+remoteMessage.getNotification().toString());

            String title;
            String body;
            if (remoteMessage.getData() != null) {

                title = remoteMessage.getNotification().getTitle();
                body = remoteMessage.getNotification().getBody();
                final String url = remoteMessage.getData().get("image");
                if (!android.text.TextUtils.isEmpty(url)) {
                    // onMessageReceived runs off the main thread, so the Picasso load is handed to
                    // the main looper.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ImageLoadTask(this, url, title, body));
                } else {
                    final Intent intent = new Intent(this, SplashActivity.class);

                    // CLEAR_TOP closes any activities above an existing SplashActivity in its
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    showNotification(this, title, body, intent, null);
                }
            }

        } else {

            // Missing keys yield null; the log lines below then print the text "null".
            String title=remoteMessage.getData().get("title");
            String body=remoteMessage.getData().get("body");
            String image =remoteMessage.getData().get("image");
            String type =remoteMessage.getData().get("type");


            // type, iconType and link reach only DataNotificationTask; the plain path ignores
            // them.
            String iconType =remoteMessage.getData().get("iconType");
            String link =remoteMessage.getData().get("link");

            Log.e("NotificationCCTVNull",""+remoteMessage.toString());
            Log.e("NotificationCCTVTitle",""+title);
            Log.e("NotificationCCTVBody",""+body);
            Log.e("NotificationCCTVImage",""+image);

            if (!android.text.TextUtils.isEmpty(image)) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new DataNotificationTask(this, image, type, link, title,body,iconType));
            } else {
                final Intent intent = new Intent(this, SplashActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                showNotification(this, title, body, intent, null);

            }
        }
    }

    public final void showNotification(Context context, String title, String body, Intent intent, Bitmap bitmap) {
        this.context = context;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,PendingIntent.FLAG_UPDATE_CURRENT );
        // Created without a channel id; on Android O and later the id is set below, and earlier
        // versions ignore channels.
        builder = new NotificationCompat.Builder(this.context,(String) null);
        builder.setSmallIcon(R.drawable.notifcation_ic);
        final NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // On the no-image paths bitmap is null, so the big picture and the large icon are both set
        // to null.
        style.bigPicture(bitmap);
        builder.setStyle(style);
        builder.setLargeIcon(bitmap);
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setAutoCancel(true);
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        builder.setContentIntent(pendingIntent);
        notificationManager = (NotificationManager) this.context.getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; calling createNotificationChannel again
        // with the same id does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance =NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("10001", "MORGAN", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            builder.setChannelId("10001");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, builder.build());
    }
}
