package androidx.appcompat.widget;

import com.dorrolia.liveearthcamers.Activities.PdfFilesActivity;

import h3.StartupRunnable;

/** The app's own PDF search (filed in this package): walks the external storage. */
public class PdfSearchRunnable extends StartupRunnable {
    public PdfSearchRunnable(PdfFilesActivity activity) {
        super(activity, 1);
    }
}
