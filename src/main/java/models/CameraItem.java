package models;

import com.dorrolia.liveearthcamers.CameraObject;

/** The camera model under the name the newer screens use: the root CameraObject. */
public class CameraItem extends CameraObject {
    public CameraItem(String name, double lat, double lng, String imageSource, String streamUrl,
                      String country, int flagResId) {
        super(name, lat, lng, imageSource, streamUrl, country, flagResId);
    }
}
