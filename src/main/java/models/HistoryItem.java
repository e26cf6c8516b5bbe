package models;

/** A saved QR image in the app's folder, as the history lists it. */
public class HistoryItem {
    public final String path;
    public final String title;
    public final int type;
    public final String fileName;
    public final long lastModified;

    public HistoryItem(String path, String title, int type, String fileName, long lastModified) {
        this.path = path;
        this.title = title;
        this.type = type;
        this.fileName = fileName;
        this.lastModified = lastModified;
    }
}
