/*
 * Copies the converter's displayed result to the system clipboard and confirms it with a toast.
 */
package h3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dorrolia.liveearthcamers.Activities.ConverterActivity;

/** The converter's copy icon: puts the shown result on the clipboard. */
public class CopyImageListener implements View.OnClickListener {
    public final ConverterActivity activity;

    public CopyImageListener(ConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, so whatever the result view shows then is copied, empty text
        // included.
        String result = activity.tvResult.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "result" is only the clip's label; the copied text is the result itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("result", result));
        Toast.makeText(activity, "Copied: " + result, Toast.LENGTH_SHORT).show();
    }
}
