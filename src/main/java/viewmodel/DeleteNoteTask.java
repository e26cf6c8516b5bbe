package viewmodel;

import model.Note;

/** Removes the saved note with the note's id; runs on NoteViewModel's executor. */
public class DeleteNoteTask implements Runnable {
    public final NoteViewModel viewModel;
    public final Note note;

    public DeleteNoteTask(NoteViewModel viewModel, Note note) {
        this.viewModel = viewModel;
        this.note = note;
    }

    @Override
    public void run() {
        viewModel.delete(note);
    }
}
