package com.dorrolia.liveearthcamers;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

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
    }
}
