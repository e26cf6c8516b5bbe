/*
 * Tests the PDF list screen against a fake media store. MediaProvider is registered under the
 * authority "media" and answers every query with one shared cursor. pdf() writes a file of the
 * given size to external storage and adds a matching row to that cursor. The screen lists the
 * files it accepts, filters them by the search text, opens a viewer intent on a tap, and deletes a
 * file after a confirmation dialog. The second test checks that, without storage permission, the
 * screen asks for it.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.dorrolia.liveearthcamers.Activities.PdfFilesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PdfFilesTest {

    /** The media store as the screen queries it: path, title, size per file. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static, so rows added by the test reach whatever query the screen runs. It is never
         * cleared, so rows stay for later tests in the same JVM.
         */
        static final MatrixCursor rows = new MatrixCursor(new String[]{"_data", "title", "_size"});

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores projection, selection and sort order, so any filtering of these rows happens in
         * the screen's own code.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Writes size zero bytes, then registers the real path, the name as title, and the size.
     */
    private static File pdf(String name, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        MediaProvider.rows.addRow(new Object[]{file.getPath(), name, size});
        return file;
    }

    @Test
    public void listsThePdfFilesItFindsAndDeletesOne() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // "media" is the MediaStore authority, so the screen's queries land on this provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        File report = pdf("report.pdf", 10);
        pdf("notes.pdf", 10);
        pdf("empty.pdf", 0);
        MediaProvider.rows.addRow(new Object[]{"/gone/missing.pdf", "missing", 10});

        PdfFilesActivity screen = Robolectric.buildActivity(PdfFilesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Four rows, two listed: empty.pdf has size 0 and missing.pdf points at no file, so only
        // report.pdf and notes.pdf remain.
        assertEquals(2, screen.pdfAdapter.getItemCount());

        ((EditText) screen.findViewById(R.id.etSearch)).setText("rep");
        // Filtering runs as the text changes. "rep" matches only report.pdf.
        assertEquals(1, screen.pdfAdapter.getItemCount());
        // Measure and layout make the RecyclerView create child views that can be clicked.
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 480, 800);
        screen.recyclerView.getChildAt(0).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        screen.recyclerView.getChildAt(0).findViewById(R.id.ivPdfDelete).performClick();
        // The delete icon only opens the confirmation dialog. The file stays until the positive
        // button is pressed.
        assertTrue(report.exists());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(report.exists());
        // The filtered list is now empty, while pdfFiles, the unfiltered list, still holds
        // notes.pdf: 2 − 1 = 1.
        assertEquals(0, screen.pdfAdapter.getItemCount());
        assertEquals(1, screen.pdfFiles.size());

        // what can't be removed stays listed
        File stuck = new File(Environment.getExternalStorageDirectory(), "stuck.pdf");
        // A folder that holds a child cannot be removed with File.delete, so the screen's delete
        // fails on it.
        new File(stuck, "inside").mkdirs();
        screen.pdfFiles.add(stuck);
        screen.deletePdf(stuck);
        assertTrue(screen.pdfFiles.contains(stuck));
        assertEquals("Could not delete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutStorageAccessItAsksForIt() {
        // No permission is granted in this test, so setup shows a dialog first. Its positive
        // button leads to the permission request.
        PdfFilesActivity screen = Robolectric.buildActivity(PdfFilesActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.permission.READ_EXTERNAL_STORAGE",
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }
}
