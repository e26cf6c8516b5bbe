/*
 * Immutable set of eight strings for one blog entry, given all at once in the constructor and read
 * through getters. Being Serializable lets the whole entry travel in an Intent extra.
 */
package models;

import java.io.Serializable;

/** One blog entry, handed to BlogDetailsActivity as the extra "blog": texts and image URLs. */
public class Blog implements Serializable {
    /**
     * All eight are final, so an entry cannot change after it is built.
     */
    private final String title, country, desc, flagImage, image1, image2, image3, image4;

    /**
     * Eight String arguments in a row, so the compiler will not catch two swapped in a call.
     */
    public Blog(String title, String country, String desc, String flagImage, String image1, String image2, String image3, String image4) {
        this.title = title;
        this.country = country;
        this.desc = desc;
        this.flagImage = flagImage;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
    }

    public String getTitle() {
        return title;
    }

    public String getCountry() {
        return country;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The flag image is one of the five image URLs, alongside the four photos below.
     */
    public String getFlagImage() {
        return flagImage;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getImage4() {
        return image4;
    }
}
