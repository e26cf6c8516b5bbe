package viewmodel;

import model.Note;

/** Writes an edited note over the saved one with its id; runs on NoteViewModel's executor. */
public class UpdateNoteTask implements Runnable {
    public final NoteViewModel viewModel;
    public final Note note;

    public UpdateNoteTask(NoteViewModel viewModel, Note note) {
        this.viewModel = viewModel;
        this.note = note;
    }

    @Override
    public void run() {
        viewModel.update(note);
    }
}
