package androidx.appcompat.widget;

import com.dorrolia.liveearthcamers.Activities.PdfFilesActivity;

import h3.StartupRunnable;

/** The app's own PDF search (filed under a library package by the build): walks the external storage. */
public class e1_2 extends StartupRunnable {
    public e1_2(PdfFilesActivity activity) {
        super(activity, 1);
    }
}
