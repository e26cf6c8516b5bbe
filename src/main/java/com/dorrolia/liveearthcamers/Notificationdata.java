package com.dorrolia.liveearthcamers;

/** The texts and links of the last data message, kept for the image loads that build its notification. */
public class Notificationdata {
    public static String title;
    public static String content;
    public static String imageUrl;
    public static String secondImageUrl;
    public static String Url;
}
