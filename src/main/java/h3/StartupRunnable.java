package h3;

import android.os.Environment;

import com.dorrolia.liveearthcamers.Activities.PdfFilesActivity;

/** PDF files start-up: 0 shows the list/grid toggle's state, 1 searches the storage for PDF files. */
public class StartupRunnable implements Runnable {
    public final PdfFilesActivity activity;
    public final int step;

    public StartupRunnable(PdfFilesActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void run() {
        if (step == 0) {
            ListGridToggleListener.showMode(activity);
        } else {
            activity.findPdfFiles(Environment.getExternalStorageDirectory());
        }
    }
}
