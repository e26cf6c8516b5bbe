/*
 * Picasso target for one push notification's image: when the bitmap arrives it posts the task's
 * title and body through the service with that bitmap, and on failure it posts nothing. Both
 * outcomes remove the callback from ImageLoadTask.pending so it can be collected.
 */
package com.dorrolia.liveearthcamers.Helpers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.dorrolia.liveearthcamers.Activities.SplashActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ImageLoadCallback implements Target {
    public final ImageLoadTask task;

    public ImageLoadCallback(ImageLoadTask task) {
        this.task = task;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        ImageLoadTask.pending.remove(this);

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        ImageLoadTask.pending.remove(this);
        // NEW_TASK is needed because the activity is started from a service context.
        final Intent notificationIntent = new Intent(task.service, SplashActivity.class);

        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        task.service.showNotification(task.service, task.title, task.body, notificationIntent, bitmap);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
