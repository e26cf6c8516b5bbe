/*
 * Each click flips the PDF screen's layout mode, rebuilds the list with the matching layout
 * manager and updates the toggle icon; the mode lives on the activity and is mirrored into the
 * adapter.
 */
package h3;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrolia.liveearthcamers.Activities.PdfFilesActivity;
import com.dorrolia.liveearthcamers.R;

/** Switches the PDF files between a list and a two-column grid. */
public class ListGridToggleListener implements View.OnClickListener {
    public final PdfFilesActivity activity;

    public ListGridToggleListener(PdfFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isListView = !activity.isListView;
        // Set before the adapter is reattached so the cells are rebound in the new mode.
        activity.pdfAdapter.listMode = activity.isListView;
        activity.recyclerView.setLayoutManager(activity.isListView
                ? new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) : new GridLayoutManager(activity, 2));
        // Reattaching the adapter drops the old cells, so every item is bound again for the new
        // layout.
        activity.recyclerView.setAdapter(activity.pdfAdapter);
        showMode(activity);
    }

    /** The toggle offers the other mode. */
    static void showMode(PdfFilesActivity activity) {
        activity.listGridToggle.setImageResource(activity.isListView ? R.drawable.ic_grid : R.drawable.ic_list);
    }
}
