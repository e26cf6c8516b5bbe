/*
 * Takes each new heading, animates the hands from the previous heading to it, and labels it with
 * degrees and a compass point.
 */
package e1;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.dorrolia.liveearthcamers.Activities.CompassActivity;

import java.util.Locale;

/** Turns the compass hands to a new azimuth and names the direction it points to (N, NE, ...). */
public class CompassSensorListener {
    private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    public final CompassActivity activity;

    public CompassSensorListener(CompassActivity activity) {
        this.activity = activity;
    }

    public void onNewAzimuth(float azimuth) {
        // Both angles are negated so the hands turn against the heading, pivoting on the image
        // centre.
        RotateAnimation rotate = new RotateAnimation(-activity.currentDegree, -azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(500);
        rotate.setFillAfter(true);
        activity.handsImage.startAnimation(rotate);
        // Stored so the next animation starts where this one ends; setFillAfter keeps the image at
        // that angle meanwhile.
        activity.currentDegree = azimuth;
        int degrees = Math.round(azimuth) % 360;
        // Adding 22.5 centres each 45° sector on its name: 100 gives 122.5/45 = 2, "E", and 350
        // gives 372.5/45 = 8, which % 8 wraps to "N".
        activity.sotwLabel.setText(String.format(Locale.US, "%d° %s", degrees, DIRECTIONS[(int) ((degrees + 22.5f) / 45) % 8]));
    }
}
