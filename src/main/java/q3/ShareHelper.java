package q3;

import android.content.Context;

/** The compass screen's share helper; the screen keeps it but shares nothing yet. */
public class ShareHelper {
    public final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }
}
