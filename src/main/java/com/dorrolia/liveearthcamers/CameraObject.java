package com.dorrolia.liveearthcamers;

/**
 * One camera: place name, position, picture (a full image URL or a bare Drive file id), stream
 * URL, country caption and flag drawable. models.CameraItem is this class under the name the
 * newer screens use.
 */
public class CameraObject {
    public final String name;
    public final double lat, lng;
    public final String imageSource;
    public final String streamUrl;
    public final String country;
    public final int flagResId;

    public CameraObject(String name, double lat, double lng, String imageSource, String streamUrl,
                         String country, int flagResId) {
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.imageSource = imageSource;
        this.streamUrl = streamUrl;
        this.country = country;
        this.flagResId = flagResId;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public int getFlg() {
        return flagResId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLink() {
        return streamUrl;
    }

    public String getImage() {
        return imageSource;
    }
}
