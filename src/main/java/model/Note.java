package model;

import java.io.Serializable;

/** A saved note. NoteViewModel gives it its id on insert; the id picks the note to update or delete. */
public class Note implements Serializable {
    public int id;
    public String title;
    public String text;
}
