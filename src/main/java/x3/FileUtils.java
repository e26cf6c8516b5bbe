package x3;

import android.content.Context;

/** The file notes: each note is "<title>.txt" in the app's files. */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean fileExists(Context context, String title) {
        return context.getFileStreamPath(title + ".txt").exists();
    }
}
