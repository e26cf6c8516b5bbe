/*
 * Lists the titles of the notes held by NoteViewModel, and opens AddNoteActivity either empty or
 * with a chosen note. Each new value of the notes LiveData rebuilds the adapter and the click
 * handler, and onResume asks for a fresh load.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorrolia.liveearthcamers.R;

import java.util.ArrayList;
import java.util.List;

import model.Note;

import viewmodel.NoteViewModel;

/** The saved notes by title: a tap opens one for editing, the button adds a new one. */
public class AllNotesActivity extends AppCompatActivity {
    public NoteViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_notes);
        findViewById(R.id.btn_add_note).setOnClickListener(v -> startActivity(new Intent(this, AddNoteActivity.class)));
        ListView list = findViewById(R.id.lv_notes);
        // ViewModelProvider returns the same NoteViewModel across configuration changes, so a
        // rotation reuses the loaded notes.
        viewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        viewModel.notes.observe(this, notes -> {
            List<String> titles = new ArrayList<>();
            for (Note note : notes) {
                titles.add(note.title);
            }
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
            // The handler reads from this emission's notes, in the same order as the titles, so
            // the position picks the tapped note, which is sent with the "update" flag.
            list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, AddNoteActivity.class)
                    .putExtra("update", true).putExtra("pass", notes.get(position))));
        });
    }

    /** Reloads on each return, so a note added or changed in AddNoteActivity shows. */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadNotes();
    }
}
