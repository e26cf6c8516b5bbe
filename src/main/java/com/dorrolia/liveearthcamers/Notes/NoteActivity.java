/*
 * Edits one plain-text note kept in app-private storage as "<title>.txt". onCreate fills the title
 * and body fields either from shared text or from the file named by a title extra, and sets
 * noteTitle and savedNoteText as the baseline. onPause writes the body whenever the title or body
 * differs from that baseline, adds a " (n)" suffix when the name is already taken, and deletes the
 * old file after a rename. The menu deletes the note, shares the body, or restores the body to
 * savedNoteText.
 */
package com.dorrolia.liveearthcamers.Notes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dorrolia.liveearthcamers.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import x3.FileUtils;

public class NoteActivity extends AppCompatActivity {

    /**
     * Trimmed body baseline. Undo restores it and onPause compares against it. It is set on load,
     * emptied for new or deleted notes, and refreshed in onRestart, but not after a write.
     */
    public String savedNoteText;
    public EditText noteBody;
    public EditText titleField;
    public static final int DEFAULT_MODE = 0;
    /**
     * Name of the file backing the note, without ".txt". An empty string means no file has been
     * written yet.
     */
    public String noteTitle;
    public AlertDialog deleteDialog;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        this.titleField = findViewById(R.id.et_title);
        this.noteBody = findViewById(R.id.et_note);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Shared plain text starts an untitled note with an empty baseline, so onPause sees the
        // body as changed and saves it.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String sharedNote = intent.getStringExtra(Intent.EXTRA_TEXT);
                this.noteBody.setText(sharedNote);
                this.savedNoteText = "";
                this.noteTitle = "";
            }
        } else {
            this.noteTitle = intent.getStringExtra("EXTRA_NOTE_TITLE");
            String noteText = "";
            // No title means a blank new note, so only the body gets focus and the load step is
            // skipped.
            if (this.noteTitle == null || TextUtils.isEmpty(this.noteTitle)) {
                this.noteTitle = "";
                this.savedNoteText = "";
                this.noteBody.requestFocus();
                if (getSupportActionBar() == null) {
                    return;
                }
                getSupportActionBar().setTitle("Note...");
                return;
            }
            this.titleField.setText(this.noteTitle);
            // Each line is appended with "\n", and the trim on the baseline later strips the
            // trailing one: a file holding "a\nb" reads as "a\nb\n" and ends as "a\nb".
            if (FileUtils.fileExists(this, this.noteTitle)) {
                try {
                    InputStream inputStream = openFileInput(this.noteTitle + ".txt");
                    if (inputStream != null) {
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        StringBuilder stringBuilder = new StringBuilder();
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            stringBuilder.append(readLine);
                            stringBuilder.append("\n");
                        }
                        inputStream.close();
                        noteText = stringBuilder.toString();
                    }
                } catch (Exception e) {
                    // On a read failure the toast shows, and the body stays the empty string it
                    // was initialised to.
                    Toast.makeText(this, "context.getString(R.string.exception)" + e.toString(), Toast.LENGTH_LONG).show();
                }
            }
            // Trimming matches onPause, which trims before comparing, so an unchanged note is not
            // rewritten on leaving.
            this.savedNoteText = noteText.trim();
            this.noteBody.setText(this.savedNoteText);
            if (getSupportActionBar() == null) {
                return;
            }
            getSupportActionBar().setTitle(this.noteTitle);
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_note, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.btn_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme).setTitle(getString(R.string.confirm_delete)).setMessage(getString(R.string.confirm_delete_text)).setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Clearing both fields before finish leaves onPause with an empty title and
                    // body, so it writes nothing and does not recreate the deleted file.
                    if (FileUtils.fileExists(NoteActivity.this, NoteActivity.this.noteTitle)) {
                        NoteActivity.this.deleteFile(NoteActivity.this.noteTitle + ".txt");
                    }
                    NoteActivity.this.noteTitle = "";
                    NoteActivity.this.savedNoteText = "";
                    NoteActivity.this.titleField.setText("");
                    NoteActivity.this.noteBody.setText(NoteActivity.this.savedNoteText);
                    NoteActivity.this.finish();
                }
            });
            builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });

            // Kept in a field so onPause can dismiss it. getButton below returns the buttons only
            // after show has built the dialog.
            NoteActivity.this.deleteDialog = builder.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_delete_new)).show();
            if (NoteActivity.this.deleteDialog.getWindow() != null) {
                NoteActivity.this.deleteDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            }
            NoteActivity.this.deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.WHITE);
            NoteActivity.this.deleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.WHITE);
            return true;
        } else if (id == R.id.btn_share) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // Shares the current editor text, including unsaved edits, not the saved baseline.
            intent.putExtra(Intent.EXTRA_TEXT, this.noteBody.getText().toString());
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
            return true;
        } else if (id != R.id.btn_undo) {
            return super.onOptionsItemSelected(item);
        } else {
            this.noteBody.setText(this.savedNoteText);
            // Moves the cursor to the end of the restored text.
            this.noteBody.setSelection(this.noteBody.getText().length());
            return true;
        }
    }

    public void onPause() {
        // Saving is skipped during a configuration change.
        if (!isChangingConfigurations()) {
            String typedTitle = this.titleField.getText().toString().trim();
            // "/" would be read as a path separator in the file name, so it becomes a space.
            String title = typedTitle.replace("/", " ");
            String body = this.noteBody.getText().toString().trim();
            // Writes only when something is non-empty and either the title or the body differs
            // from what was loaded or last written.
            if ((!TextUtils.isEmpty(title) || !TextUtils.isEmpty(body)) && (!title.equals(this.noteTitle) || !body.equals(this.savedNoteText))) {
                // Chooses a new name when the title changed or is empty. Example: the title is
                // "Shopping", files "Shopping" and "Shopping (1)" exist, and noteTitle is empty.
                // The loop moves past 1 and stops at 2, giving "Shopping (2)". If noteTitle were
                // "Shopping (1)", the loop breaks at 1 so the note keeps its own name.
                if (!this.noteTitle.equals(title) || TextUtils.isEmpty(title)) {
                    if (TextUtils.isEmpty(title)) {
                        title = getString(R.string.note);
                    }
                    if (FileUtils.fileExists(this, title)) {
                        int copyNumber = 1;
                        while (FileUtils.fileExists(this, title + " (" + copyNumber + ")")) {
                            if (this.noteTitle.equals(title + " (" + copyNumber + ")")) {
                                break;
                            }
                            copyNumber++;
                        }
                        title = title + " (" + copyNumber + ")";
                    }
                    // Shows the final chosen name so the user sees any suffix or default.
                    this.titleField.setText(title);
                }
                try {
                    // A mode of 0 is Context.MODE_PRIVATE, which replaces any existing content
                    // instead of appending.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput(title + ".txt", DEFAULT_MODE));
                    outputStreamWriter.write(body);
                    outputStreamWriter.close();
                    // After a rename the old file is deleted, so one note never has two files. A
                    // failed write keeps it.
                    if (!TextUtils.isEmpty(this.noteTitle) && !title.equals(this.noteTitle)) {
                        deleteFile(this.noteTitle + ".txt");
                    }
                    // noteTitle advances only after a successful write, so a failed save leaves
                    // the old name and file in place.
                    this.noteTitle = title;
                } catch (Throwable e) {
                    Toast.makeText(this, "context.getString(R.string.exception)" + e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
        // The confirm dialog is closed and dropped on every pause, so none stays attached to a
        // stopped activity.
        if (this.deleteDialog != null && this.deleteDialog.isShowing()) {
            this.deleteDialog.dismiss();
        }
        this.deleteDialog = null;
        super.onPause();
    }

    public boolean onSupportNavigateUp() {
        // Up navigation goes through back handling, so leaving takes the same pause-and-save path.
        onBackPressed();
        return true;
    }

    public void onRestart() {
        super.onRestart();
        // After returning from the stopped state, the text just saved becomes the new undo
        // baseline.
        this.savedNoteText = this.noteBody.getText().toString().trim();
        if (getCurrentFocus() != null) {
            getCurrentFocus().clearFocus();
        }
    }
}
