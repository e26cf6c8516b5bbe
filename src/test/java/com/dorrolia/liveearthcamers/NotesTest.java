/*
 * Covers the premium tools: notes stored through a view model and listed by title, notes saved as
 * files named after their title, a PIN-guarded password list, and the premium tiles that open
 * these after the interstitial ad fails. The app does its work on an executor and posts results to
 * the main looper, so screens are opened through open(). open() calls settle() to drain both
 * before anything is asserted. Stored data lasts for the whole test, so a reopened list shows what
 * earlier screens saved. started() pops the next recorded intent and checks its target, so
 * navigations are checked in the order they happened.
 */
package com.dorrolia.liveearthcamers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dorrolia.liveearthcamers.Activities.AddNoteActivity;
import com.dorrolia.liveearthcamers.Activities.AllNotesActivity;
import com.dorrolia.liveearthcamers.Activities.AllPasswordsActivity;
import com.dorrolia.liveearthcamers.Activities.BotTicActivity;
import com.dorrolia.liveearthcamers.Activities.PasswordActivity;
import com.dorrolia.liveearthcamers.Activities.PdfFilesActivity;
import com.dorrolia.liveearthcamers.Activities.PremiumActivity;
import com.dorrolia.liveearthcamers.Notes.NoteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.ClickDebounce;
import q3.PreferenceStore;
import x3.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /** A test that ends on a bound click leaves ButterKnife's clicks off for the next one. */
    @Before
    @After
    public void enableClicks() {
        ClickDebounce.enable();
    }

    /** Lets the ad fail, the note tasks finish and their results arrive. */
    private static void settle() throws Exception {
        // The first idle runs the ad callback and queues any note tasks. Waiting on an empty task
        // relies on the view model's executor being shared and running tasks in submission order,
        // so earlier note work is finished once get() returns. The last idle delivers the results
        // those tasks posted back.
        shadowOf(Looper.getMainLooper()).idle();
        new viewmodel.NoteViewModel(RuntimeEnvironment.getApplication()).executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    private static ListView notesList() throws Exception {
        // Opens a new list screen on each call, so the list shows what is stored now rather than a
        // copy held by an older screen.
        return open(AllNotesActivity.class, null).findViewById(R.id.lv_notes);
    }

    private static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Sets the text directly, with no key events, so only text-change listeners see the input.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void noteIsAddedListedAfterReopenEditedAndDeleted() throws Exception {
        AllNotesActivity list = open(AllNotesActivity.class, null);
        list.findViewById(R.id.btn_add_note).performClick();
        AddNoteActivity add = open(AddNoteActivity.class, started(list, AddNoteActivity.class));
        // Saving with an empty title sets an error on etDomain and keeps the screen open.
        add.tvSave.performClick();
        settle();
        assertEquals("Enter title", add.etDomain.getError());
        assertFalse(add.isFinishing());

        add.etDomain.setText("Trip");
        add.etNote.setText("Pack the tent");
        add.tvSave.performClick();
        settle();
        assertTrue(add.isFinishing());

        ListView titles = notesList();
        assertEquals(1, titles.getAdapter().getCount());
        assertEquals("Trip", titles.getAdapter().getItem(0));
        // Passes a null view and id 0. Position 0 is the single saved note.
        titles.performItemClick(null, 0, 0);
        // The edit intent was started from the list's activity, which is reached through the
        // ListView's context.
        AddNoteActivity edit = open(AddNoteActivity.class, started((Activity) titles.getContext(), AddNoteActivity.class));
        assertEquals("Pack the tent", edit.etNote.getText().toString());
        // Opened on an existing note, the screen shows its toolbar, which holds the delete icon
        // used below.
        assertEquals(View.VISIBLE, edit.toolbar.getVisibility());
        edit.etDomain.setText("Camping");
        edit.tvSave.performClick();
        settle();
        assertEquals("Camping", notesList().getAdapter().getItem(0));

        // Delete removes the note and finishes the screen. The list reopened afterwards counts 0.
        edit.findViewById(R.id.iv_delete).performClick();
        settle();
        assertTrue(edit.isFinishing());
        assertEquals(0, notesList().getAdapter().getCount());
    }

    @Test
    public void fileNoteIsReloadedByTitleAndSharedTextIsSaved() throws Exception {
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class).setup().get();
        type(note, R.id.et_title, "Shopping");
        type(note, R.id.et_note, "Milk\nBread");
        // onPause is called directly because that is when the note is written to a file named
        // after its title.
        note.onPause();
        NoteActivity reopened = open(NoteActivity.class, new Intent().putExtra("EXTRA_NOTE_TITLE", "Shopping"));
        assertEquals("Milk\nBread", ((EditText) reopened.findViewById(R.id.et_note)).getText().toString());
        // a title too long for a file name can't be written: the note keeps its old file
        type(reopened, R.id.et_title, "x".repeat(300));
        reopened.onPause();
        // The old "Shopping" file is still there after the failed save under the long title.
        assertTrue(FileUtils.fileExists(reopened, "Shopping"));

        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared text");
        // Each shared text becomes a note with the default title "Note". The second one is saved
        // as "Note (1)" because the first name is already taken.
        Robolectric.buildActivity(NoteActivity.class, share).setup().pause();
        Robolectric.buildActivity(NoteActivity.class, share).setup().pause();
        // Reopening "Note" shows the first shared text, so the second did not overwrite it.
        NoteActivity shared = open(NoteActivity.class, new Intent().putExtra("EXTRA_NOTE_TITLE", "Note"));
        assertEquals("Shared text", ((EditText) shared.findViewById(R.id.et_note)).getText().toString());
        assertTrue(FileUtils.fileExists(shared, "Note (1)"));
    }

    /**
     * Opens the PIN screen in the mode given by the type extra and types the PIN. In CHECK and
     * RESET modes the entered text alone drives the result; only SAVE needs tvSave.
     */
    private static PasswordActivity lock(String type, String pin) throws Exception {
        PasswordActivity screen = open(PasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PasswordActivity.class).putExtra("type", type));
        type(screen, R.id.otpView, pin);
        return screen;
    }

    @Test
    public void pinIsSetThenOnlyTheRightOneOpensThePasswords() throws Exception {
        // Saving the first PIN opens the passwords and clears FirstPassword. The stored value must
        // not contain the PIN as plain text.
        PasswordActivity save = lock("SAVE", "1234");
        save.tvSave.performClick();
        started(save, AllPasswordsActivity.class);
        PreferenceStore store = new PreferenceStore(save);
        assertFalse(store.isFirstPassword());
        assertFalse(store.getPassword().contains("1234"));

        // A wrong PIN opens nothing, hides tvSave and leaves the screen open for another try.
        PasswordActivity wrong = lock("CHECK", "9999");
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertEquals(View.GONE, wrong.tvSave.getVisibility());
        assertFalse(wrong.isFinishing());
        started(lock("CHECK", "1234"), AllPasswordsActivity.class);

        // a reset asks for the old PIN before a new one
        assertNull(shadowOf(lock("RESET", "0000")).getNextStartedActivity());
        // The right old PIN opens the PIN screen again. Its type extra is passed on as it is, so
        // the new PIN is saved in whatever mode that screen was given.
        Intent newPin = started(lock("RESET", "1234"), PasswordActivity.class);
        PasswordActivity again = lock(newPin.getStringExtra("type"), "5678");
        again.tvSave.performClick();
        started(lock("CHECK", "5678"), AllPasswordsActivity.class);
    }

    @Test
    public void passwordsAreAddedKeptAndDeleted() throws Exception {
        AllPasswordsActivity saver = open(AllPasswordsActivity.class, null);
        type(saver, R.id.et_site, "example.org");
        type(saver, R.id.et_user, "ann");
        type(saver, R.id.et_password, "s3cret");
        saver.findViewById(R.id.btn_add_password).performClick();
        // A second click with the same input still leaves one entry, as the reopened list shows.
        saver.findViewById(R.id.btn_add_password).performClick();
        ListView list = open(AllPasswordsActivity.class, null).list;
        assertEquals(1, list.getAdapter().getCount());
        // Each row shows the site, a newline, then the user and the password joined by two spaces,
        // a middle dot and two spaces.
        assertEquals("example.org\nann  ·  s3cret", list.getAdapter().getItem(0));
        // Calls the long-click listener directly, with a null view, to delete the entry at
        // position 0.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(0, open(AllPasswordsActivity.class, null).list.getAdapter().getCount());
    }

    /**
     * A tile tap opens nothing at once. Only after settle() lets the interstitial fail does the
     * tool's screen start.
     */
    private static Intent tile(PremiumActivity premium, int id, Class<?> screen) throws Exception {
        premium.findViewById(id).performClick();
        assertNull(shadowOf(premium).getNextStartedActivity());
        settle();
        return started(premium, screen);
    }

    @Test
    public void premiumTilesOpenTheirToolsThroughTheFailedInterstitial() throws Exception {
        PremiumActivity premium = open(PremiumActivity.class, null);
        // The cameras tile skips the ad and opens its screen straight away. The settle() after it
        // clears pending work before the tiles are tapped.
        premium.findViewById(R.id.tvCameras).performClick();
        started(premium, BotTicActivity.class);
        settle();
        tile(premium, R.id.layPdfViewer, PdfFilesActivity.class);
        tile(premium, R.id.layNoteSaver, AllNotesActivity.class);
        assertEquals("SAVE", tile(premium, R.id.layPasswordSaver, PasswordActivity.class).getStringExtra("type"));
        // Clearing FirstPassword by hand switches the password tile from SAVE to CHECK. apply()
        // writes to disk later, but SharedPreferences sees the new value at once.
        new PreferenceStore(premium).editor.putBoolean("FirstPassword", false).apply();
        assertEquals("CHECK", tile(premium, R.id.layPasswordSaver, PasswordActivity.class).getStringExtra("type"));
    }
}
