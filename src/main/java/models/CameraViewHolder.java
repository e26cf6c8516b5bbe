/*
 * Plain holder of the views for one related-camera slot. The caller passes in views it has already
 * found, so this class does no lookup of its own.
 */
package models;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of one slot in the viewer's row of related cameras. */
public class CameraViewHolder {
    public final ImageView cameraImage;
    public final TextView nameText, countryText, captionText;
    public final ImageView flagImage;
    public final LinearLayout layout;

    /**
     * The three TextView arguments sit next to each other, so their order matters: name, country,
     * then caption.
     */
    public CameraViewHolder(ImageView cameraImage, TextView nameText, TextView countryText,
                            TextView captionText, ImageView flagImage, LinearLayout layout) {
        this.cameraImage = cameraImage;
        this.nameText = nameText;
        this.countryText = countryText;
        this.captionText = captionText;
        this.flagImage = flagImage;
        this.layout = layout;
    }
}
