package models;

import com.dorrolia.liveearthcamers.cameraobject1;

/** The camera model under the name the newer screens use: the root cameraobject1. */
public class CameraItem extends cameraobject1 {
    public CameraItem(String name, double lat, double lng, String imageSource, String streamUrl,
                      String country, int flagResId) {
        super(name, lat, lng, imageSource, streamUrl, country, flagResId);
    }
}
