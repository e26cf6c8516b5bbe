package com.dorrolia.liveearthcamers.Helpers;

import com.squareup.picasso.Picasso;

public class ImageLoadTask implements Runnable {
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

        // Runs on the main thread. It keeps title and body for ImageLoadCallback, which posts the
        // notification once the image arrives.
        Picasso.get().load(imageUrl).into(new ImageLoadCallback(this));
    }
}
