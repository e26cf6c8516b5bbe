/*
 * Stores all notes as one serialized ArrayList in a private file, read whole and rewritten whole
 * on every change. loadNotes reads on a static single-thread executor shared by every instance and
 * posts the list to the notes LiveData. insert, update and delete each do their own
 * read-modify-write and are package-private, reached through the note task classes.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.Note;

/**
 * The saved notes, kept as one list in the app's file "notes". Reads and the Insert/Update/Delete
 * tasks run one after another on {@link #executor}, shared by every screen, so a list opened after
 * a save sees it.
 */
public class NoteViewModel extends AndroidViewModel {
    /**
     * Static, so every view model queues on the same thread, and jobs run one at a time in the
     * order they were submitted.
     */
    private static final ExecutorService NOTES_EXECUTOR = Executors.newSingleThreadExecutor();

    public final ExecutorService executor = NOTES_EXECUTOR;
    /**
     * Filled with postValue from the executor thread; observers receive the list on the main
     * thread.
     */
    public final MutableLiveData<List<Note>> notes = new MutableLiveData<>();
    private final File file;

    public NoteViewModel(@NonNull Application application) {
        super(application);
        file = new File(application.getFilesDir(), "notes");
    }

    /** Reads the notes on the executor and posts them to {@link #notes}. */
    public void loadNotes() {
        executor.execute(() -> notes.postValue(readNotes()));
    }

    void insert(Note note) {
        List<Note> all = readNotes();
        // The new id is one more than the last note's id: a list ending in id 7 gives 8, and an
        // empty list gives 1. If the last note was deleted, its id is handed out again, e.g. 1, 2,
        // 3 then deleting 3 makes the next insert 3.
        note.id = all.isEmpty() ? 1 : all.get(all.size() - 1).id + 1;
        all.add(note);
        writeNotes(all);
    }

    void update(Note note) {
        List<Note> all = readNotes();
        // Replaces every note with a matching id; when none matches, the same list is written
        // back.
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).id == note.id) {
                all.set(i, note);
            }
        }
        writeNotes(all);
    }

    void delete(Note note) {
        List<Note> all = readNotes();
        all.removeIf(saved -> saved.id == note.id);
        writeNotes(all);
    }

    @SuppressWarnings("unchecked")
    private List<Note> readNotes() {
        // With no file there are no notes yet; the returned list is mutable so that insert can
        // append to it.
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<Note>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Read failures surface as an unchecked exception on the thread that called readNotes.
            throw new IllegalStateException("Cannot read the notes", e);
        }
    }

    private void writeNotes(List<Note> all) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            // Copies into an ArrayList so the file always holds an ArrayList, whatever List was
            // passed, and readNotes can cast it back.
            out.writeObject(new ArrayList<>(all));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save the notes", e);
        }
    }
}
