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

        if (remoteMessage.getData() != null) {
            getImage(remoteMessage);
        }


    }

    /** Picasso holds a target only weakly: the targets waiting for their image are kept here. */
    static final Set<Target> pending = new HashSet<>();

    Bitmap btm;
    // Keeps the first image, then loads the second one before notifying
    Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            pending.remove(this);

            btm=bitmap;
            // The second image loads only after the first succeeds, so btm is already set when
            // target1 fires; if either load fails, no notification is posted.
            // An empty second image URL notifies at once, without that picture.
            if (TextUtils.isEmpty(Notificationdata.FimageUrl)) {
                sendNotification(null);
            } else {
                pending.add(target1);
                Picasso.get().load(Notificationdata.FimageUrl).into(target1);
            }

        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            pending.remove(this);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };


    Target target1 = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            pending.remove(this);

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



    private void sendNotification(Bitmap bitmap) {

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Notificationdata.Url));
            PendingIntent pendingIntent = PendingIntent.getActivity(Myapp.getContext(), 0, intent, 0);

            NotificationManager notificationManager = (NotificationManager)Myapp.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_LOW;

                // This channel id must match the one passed to the builder below; on O and later,
                // a notification posted to an unknown channel is not shown.
                NotificationChannel notificationChannel = new NotificationChannel("89900", "Notification", importance);
                notificationChannel.setDescription("Notifications");
                notificationChannel.enableLights(true);
                notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                notificationChannel.enableVibration(true);
                notificationChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            RemoteViews remoteViews = new RemoteViews(Myapp.getContext().getPackageName(), R.layout.notification_large);

        // The same content is built twice, once for the collapsed view and once for the expanded
        // view.
        RemoteViews remoteViews2 = new RemoteViews(Myapp.getContext().getPackageName(), R.layout.notification_large);
        remoteViews.setImageViewBitmap(R.id.img,bitmap);
            remoteViews.setImageViewBitmap(R.id.img2,btm);
            remoteViews.setTextViewText(R.id.txt, Notificationdata.title);
            remoteViews.setTextViewText(R.id.desp, Notificationdata.content);

        remoteViews2.setImageViewBitmap(R.id.img2,btm);
            remoteViews2.setImageViewBitmap(R.id.img,bitmap);
            remoteViews2.setTextViewText(R.id.txt, Notificationdata.title);
            remoteViews2.setTextViewText(R.id.desp, Notificationdata.content);


            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(Myapp.getContext(), "89900")
                            .setSmallIcon(R.drawable.adicon)
                            .setLargeIcon(bitmap)
                            .setContentTitle(Notificationdata.title)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentText(Notificationdata.content)
                            .setContentIntent(pendingIntent)
                            .setCustomBigContentView(remoteViews2)
                            .setCustomContentView(remoteViews)
                            .setOnlyAlertOnce(true);

            // The fixed id 1 means each message replaces the previous notification; with
            // setOnlyAlertOnce, a replacement does not sound again while the old one is still
            // shown.
            notificationManager.notify(1, notificationBuilder.build());
        }


    private void getImage(RemoteMessage messageBody) {
        Map<String, String> data = messageBody.getData();
        // The values go into static fields that the targets read later, so a newer message
        // arriving before the images load overwrites them.
        Notificationdata.title = data.get("title");
        Notificationdata.content = data.get("content");
        Notificationdata.imageUrl = data.get("imageUrl");
        Notificationdata.FimageUrl = data.get("FimageUrl");
        Notificationdata.Url = data.get("Url");

        if (messageBody.getData() != null) {
            // Picasso's into(Target) must be called on the main thread, and onMessageReceived runs
            // on a worker thread, so the load is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {

                @Override
                public void run() {
                    // An empty image URL notifies at once, without pictures.
                    if (TextUtils.isEmpty(Notificationdata.imageUrl)) {
                        sendNotification(null);
                    } else {
                        pending.add(target);
                        Picasso.get().load(Notificationdata.imageUrl).into(target);
                    }
                }
            });
        }
    }

}
