/*
 * Runnable that starts a Picasso download of a notification image into a fresh ImageLoadCallback;
 * the messaging service posts it to the main looper because Picasso's into() must run on the main
 * thread.
 */
package com.dorrolia.liveearthcamers.Helpers;

import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.Set;

public class ImageLoadTask implements Runnable {
    /** Picasso holds a target only weakly: the callbacks waiting for their image are kept here. */
    public static final Set<ImageLoadCallback> pending = new HashSet<>();

    public final MyFirebaseInstanceIDService service;
    public final String imageUrl;


    public final String title;
    public final String body;

    public ImageLoadTask(MyFirebaseInstanceIDService service, String imageUrl, String title, String body) {
        this.service = service;
        this.imageUrl = imageUrl;
        this.title = title;
        this.body = body;
    }

    @Override
    public void run() {

        ImageLoadCallback callback = new ImageLoadCallback(this);
        // Added before into() so the callback is already held when the load starts.
        pending.add(callback);
        Picasso.get().load(imageUrl).into(callback);
    }
}
