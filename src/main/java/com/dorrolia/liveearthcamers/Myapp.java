package com.dorrolia.liveearthcamers;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.squareup.picasso.Picasso;

/** The application: keeps its context for the services and shows the app-open ad on return. */
public class Myapp extends Application {
    public static int counter;

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        new AppOpenManager(this);
        // library manifests are not merged and their start-up providers may not run: set up Picasso here
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
            // one made earlier in this process stays
        }
    }
}
