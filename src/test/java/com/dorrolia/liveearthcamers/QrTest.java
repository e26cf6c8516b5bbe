/*
 * Exercises the QR features from end to end. They are: building the code's text from a type form,
 * drawing and saving the QR image, reading it back from a gallery pick, the camera scanner
 * callback, copying and visiting a result, and the history of saved images. Native graphics and
 * the MediaImages shadow make bitmaps real, so a saved image decodes back to the text that was
 * encoded. next() reads started intents from the application's shadow, so a screen that has
 * already finished still reports what it opened. Test files go in the "Live Earth Cams" folder on
 * external storage, where the generator saves and history lists.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.liveearthcamers.Activities.GenerateQRActivity;
import com.dorrolia.liveearthcamers.Activities.HistoryActivity;
import com.dorrolia.liveearthcamers.Activities.QrDataActivity;
import com.dorrolia.liveearthcamers.Activities.QrScannerActivity;
import com.dorrolia.liveearthcamers.Activities.QrSelectionActivity;
import com.dorrolia.liveearthcamers.Activities.QrTypeActivity;
import com.dorrolia.liveearthcamers.Activities.ScanResultActivity;
import com.dorrolia.liveearthcamers.Activities.ViewImageActivity;
import com.dorrolia.liveearthcamers.Activities.WebViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Images are really encoded and decoded here, so Android graphics run natively. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = QrTest.MediaImages.class)
@RunWith(RobolectricTestRunner.class)
public class QrTest {

    /** Reads a picked image as Android does; Robolectric's own answer is a blank picture. */
    @Implements(MediaStore.Images.Media.class)
    public static class MediaImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // Decodes the picked URI's stream. BitmapFactory.decodeStream returns null for data it
            // cannot decode, so the caller gets null rather than a blank picture.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idles after setup so work the screen posted while starting has run before the test
        // touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a view, then lets the main looper run (bound handlers ignore taps until it has). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app opened (also from a screen that has finished). */
    private static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static QrDataActivity dataScreen(int tile) {
        QrTypeActivity types = start(QrTypeActivity.class, null);
        click(types, tile);
        // The data form is started with the intent the tile produced, so it takes the type that
        // tile set.
        return start(QrDataActivity.class, next(QrDataActivity.class));
    }

    @Test
    public void qrDataRefusesAnEmptyFieldAndOpensTheGeneratorWithItsContent() {
        QrDataActivity data = dataScreen(R.id.layWifi);
        // The Wi-Fi form hides the plain text field.
        assertEquals(android.view.View.GONE, data.layText.getVisibility());
        data.etPassword.setText("secret");
        // The password is filled but the SSID is empty, so the SSID field gets an error and no
        // screen opens.
        click(data, R.id.btnGenerate);
        assertNotNull(data.etSSID.getError());
        assertNull(shadowOf(data).getNextStartedActivity());

        data.etSSID.setText("home");
        click(data, R.id.btnGenerate);
        // Built as WIFI:T:WPA;S:<ssid>;P:<password>;; here from "home" and "secret".
        assertEquals("WIFI:T:WPA;S:home;P:secret;;",
                next(GenerateQRActivity.class).getStringExtra("qrData"));
    }

    @Test
    public void aGeneratedQrIsSavedAndDecodesBackThroughTheGalleryScan() {
        QrDataActivity data = dataScreen(R.id.layText);
        data.etText.setText("Hello QR 42");
        click(data, R.id.btnGenerate);
        GenerateQRActivity generate = start(GenerateQRActivity.class, next(GenerateQRActivity.class));
        click(generate, R.id.btnSave);
        // Save asks for a file name in a dialog, whose field has the id android.R.id.input.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.input)).setText("hello");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The name typed, "hello", is saved as hello.jpg in the Live Earth Cams folder.
        File saved = new File(Environment.getExternalStorageDirectory(), "Live Earth Cams/hello.jpg");
        assertTrue(saved.exists());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // After a save the app opens the history screen.
        next(HistoryActivity.class);

        QrSelectionActivity selection = start(QrSelectionActivity.class, null);
        click(selection, R.id.layGallery);
        Intent pick = shadowOf(selection).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Hands back a gallery result for the saved file. The screen reads it through the
        // MediaImages shadow, decodes the QR and opens the scan result.
        shadowOf(selection).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        ScanResultActivity result = start(ScanResultActivity.class, next(ScanResultActivity.class));
        assertEquals("Hello QR 42", ((TextView) result.findViewById(R.id.tvScanResult)).getText().toString());
    }

    @Test
    public void aPictureWithoutQrIsReportedAndOpensNothing() throws IOException {
        File blank = new File(Environment.getExternalStorageDirectory(), "blank.png");
        try (FileOutputStream out = new FileOutputStream(blank)) {
            // A blank 50×50 transparent picture holds no QR code to read.
            Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        QrSelectionActivity selection = start(QrSelectionActivity.class, null);
        click(selection, R.id.layGallery);
        shadowOf(selection).receiveResult(shadowOf(selection).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(blank)));
        assertEquals("Can't read QR from image!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(selection).getNextStartedActivity());
    }

    @Test
    public void aBarcodeCallbackResultOpensScanResultShowingIt() {
        QrSelectionActivity selection = start(QrSelectionActivity.class, null);
        click(selection, R.id.layScan);
        // The permission is granted before the scanner starts, so the scanner does not stop to ask
        // for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        QrScannerActivity scanner = start(QrScannerActivity.class, next(QrScannerActivity.class));
        // A result with no raw bytes, no points and no source image; only the text and format
        // matter to the screen.
        BarcodeResult read = new BarcodeResult(new Result("https://example.org", null, null, BarcodeFormat.QR_CODE), null);
        scanner.resultListener.barcodeResult(read);
        Intent shown = next(ScanResultActivity.class);
        // The same result arriving again starts nothing.
        scanner.resultListener.barcodeResult(read);
        assertNull("the same code held in view opens no second result", shadowOf(scanner).getNextStartedActivity());

        ScanResultActivity result = start(ScanResultActivity.class, shown);
        TextView text = result.findViewById(R.id.tvScanResult);
        assertEquals("Contents = https://example.org\nFormat = QR_CODE", text.getText().toString());
        click(result, R.id.btnCopy);
        ClipboardManager clipboard = result.getSystemService(ClipboardManager.class);
        assertEquals(text.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(result, R.id.btnVisit);
        assertEquals("https://example.org", next(WebViewActivity.class).getStringExtra("name"));
    }

    @Test
    public void historyListsTheSavedImagesAndATapOpensTheViewerOnThatFile() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Live Earth Cams");
        folder.mkdirs();
        // notes.txt holds PNG data but is not listed, so of the 3 files only the .jpg and .png
        // count.
        for (String name : new String[]{"first.jpg", "second.png", "notes.txt"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        HistoryActivity history = start(HistoryActivity.class, null);
        RecyclerView list = history.recyclerHistory;
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView title = list.getChildAt(0).findViewById(R.id.tvHistoryTitle);
        list.getChildAt(0).performClick();
        Intent view = next(ViewImageActivity.class);
        File opened = new File(view.getStringExtra("path"));
        assertEquals(folder.getPath(), opened.getParent());
        // The row title is the file name without its extension, so the opened file's name starts
        // with the title and a dot.
        assertTrue(opened.getName().startsWith(title.getText() + "."));

        ViewImageActivity viewer = start(ViewImageActivity.class, view);
        assertNotNull(viewer.ivPreview.getDrawable());
    }

    @Test
    public void historyOfAFolderThatCantBeListedIsEmpty() throws IOException {
        // a plain file where the folder belongs: it exists, but has no listing
        new File(Environment.getExternalStorageDirectory(), "Live Earth Cams").createNewFile();
        HistoryActivity history = start(HistoryActivity.class, null);
        // A folder that cannot be listed gives an empty history rather than an error.
        assertEquals(0, history.recyclerHistory.getAdapter().getItemCount());
    }
}
