package h3;

import android.util.DisplayMetrics;
import android.view.Display;

/** Reads a display's metrics, from which the screens size their adaptive banners. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
