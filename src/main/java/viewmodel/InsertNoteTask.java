package viewmodel;

import model.Note;

/** Saves a new note; runs on NoteViewModel's executor. */
public class InsertNoteTask implements Runnable {
    public final NoteViewModel viewModel;
    public final Note note;

    public InsertNoteTask(NoteViewModel viewModel, Note note) {
        this.viewModel = viewModel;
        this.note = note;
    }

    @Override
    public void run() {
        viewModel.insert(note);
    }
}
