/*
 * Tests tic-tac-toe across the single-player BotTicActivity, its settings screen, and the
 * two-player HumanTicActivity with its symbol chooser. Boards are preset by writing
 * GameBoard.cells from a nine-character string. A cell is then tapped through the board view's
 * touch handling, so the screen's own move, win check, score, dialog and sound paths run.
 * GameBoard.getComputerMove is also tested directly: with one free cell, each difficulty from 1 to
 * 3 must choose it.
 */
package com.dorrolia.liveearthcamers.games;

import butterknife.internal.ClickDebounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.Activities.BotTicActivity;
import com.dorrolia.liveearthcamers.Activities.HumanTicActivity;
import com.dorrolia.liveearthcamers.Activities.PcTicSettingsActivity;
import com.dorrolia.liveearthcamers.Activities.SymbolChooserActivity;
import com.dorrolia.liveearthcamers.R;
import com.dorrolia.liveearthcamers.Utils.BoardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import tictactoe.GameBoard;

@RunWith(RobolectricTestRunner.class)
public class TicTacToeTest {

    /** The host's media player plays the raw sounds as a device does. */
    @Before
    public void playableSounds() {
        ClickDebounce.enable();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Taps a cell of the board as a finger would. */
    static void tap(BoardView board, int cell) {
        // Cells are row-major: the column is cell % 3 and the row is cell / 3. The extra 5 px
        // lands inside the cell, so cell 5 is touched at (2w + 5, h + 5).
        float x = (cell % 3) * board.getBoardCellWidth() + 5, y = (cell / 3) * board.getBoardCellHeight() + 5;
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the looper by 100 ms, so work posted with a delay up to that long, such as a
        // reply move, runs before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void board(GameBoard game, String cells) {
        // Rows are written top to bottom, three characters each, with '.' for an empty cell stored
        // as a space.
        game.cells = cells.replace('.', ' ').toCharArray();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void humanWinIsShownAndCounted() {
        ActivityController<BotTicActivity> controller = Robolectric.buildActivity(BotTicActivity.class).setup();
        BotTicActivity bot = controller.get();
        // X holds cells 0 and 1, so tapping 2 completes the top row for the human.
        board(bot.game, "XX.OO....");
        tap(bot.board, 2);
        assertEquals("You won!", text(bot, R.id.information));
        assertEquals("1", text(bot, R.id.player_score));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(bot.soundPool).wasResourcePlayed(R.raw.victory));

        // a rotation keeps the finished game without counting it again
        bot = controller.recreate().get();
        assertEquals("1", text(bot, R.id.player_score));
        assertFalse(shadowOf(bot.soundPool).wasResourcePlayed(R.raw.victory));
        // Stopping the activity is where the win count is expected in the default shared
        // preferences under mHumanWins.
        controller.pause().stop();
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(bot).getInt("mHumanWins", 0));
    }

    @Test
    public void soundOffSilencesTheResult() {
        BotTicActivity bot = Robolectric.buildActivity(BotTicActivity.class).setup().get();
        // Clicked once before the game, this icon turns the result sound off.
        bot.findViewById(R.id.ivSound).performClick();
        board(bot.game, "XX.OO....");
        tap(bot.board, 2);
        assertEquals("You won!", text(bot, R.id.information));
        assertFalse(shadowOf(bot.soundPool).wasResourcePlayed(R.raw.victory));
    }

    @Test
    public void computerPlaysOnlyFreeCellsAndBlocksOnHard() {
        BotTicActivity bot = Robolectric.buildActivity(BotTicActivity.class).setup().get();
        bot.findViewById(R.id.rbHard).performClick();
        // X holds 0 and O holds 4. The human's tap on 1 threatens the top row, so on hard the
        // computer must take 2 and hand the turn back.
        board(bot.game, "X...O....");
        tap(bot.board, 1);
        assertEquals('O', bot.game.cells[2]);
        assertEquals("Your turn.", text(bot, R.id.information));

        GameBoard game = new GameBoard();
        for (int difficulty = 1; difficulty <= 3; difficulty++) {
            game.difficulty = difficulty;
            for (int free = 0; free < 9; free++) {
                // "XOXXOOOXX" fills the board, and blanking one cell leaves exactly one legal
                // move. This checks 27 cases: nine cells at each of three difficulties.
                board(game, "XOXXOOOXX");
                game.cells[free] = ' ';
                assertEquals(free, game.getComputerMove());
            }
        }
    }

    @Test
    public void difficultyChosenInSettingsIsReadByTheGame() {
        BotTicActivity bot = Robolectric.buildActivity(BotTicActivity.class).setup().get();
        // Level 2 is what the game holds before any setting is changed.
        assertEquals(2, bot.game.difficulty);
        shadowOf(bot).clickMenuItem(R.id.settings);
        Intent settingsIntent = shadowOf(bot).getNextStartedActivity();
        PcTicSettingsActivity settings = Robolectric.buildActivity(PcTicSettingsActivity.class, settingsIntent).setup().get();
        ListPreference difficulty = (ListPreference) settings.findPreference("difficulty_level");
        // The change listener is called directly, as the preference screen would call it, and the
        // summary shows the chosen entry.
        difficulty.getOnPreferenceChangeListener().onPreferenceChange(difficulty, "Easy");
        assertEquals("Easy", difficulty.getSummary());
        // A cancelled result with no data is enough: the game must still read the new level, and
        // Easy maps to 1.
        shadowOf(bot).receiveResult(settingsIntent, Activity.RESULT_CANCELED, null);
        assertEquals(1, bot.game.difficulty);
    }

    @Test
    public void twoPlayersAlternateFromThePickedSymbolAndTheWinnerIsNamed() {
        BotTicActivity bot = Robolectric.buildActivity(BotTicActivity.class).setup().get();
        bot.findViewById(R.id.lay2Players).performClick();
        // Opening the two-player screen starts the symbol chooser at once, which is the next
        // started activity read below.
        HumanTicActivity human = Robolectric.buildActivity(HumanTicActivity.class, shadowOf(bot).getNextStartedActivity()).setup().get();
        Intent chooserIntent = shadowOf(human).getNextStartedActivity();
        SymbolChooserActivity chooser = Robolectric.buildActivity(SymbolChooserActivity.class, chooserIntent).setup().get();
        chooser.findViewById(R.id.button_O).performClick();
        assertTrue(chooser.isFinishing());
        shadowOf(human).receiveResult(chooserIntent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("O to play.", text(human, R.id.information));
        // O takes 0, X takes 3, O takes 1 and X takes 4, so the turns alternate from the chosen O.
        for (int cell : new int[] {0, 3, 1, 4}) {
            tap(human.board, cell);
        }
        assertEquals("OO.", new String(human.game.cells, 0, 3).replace(' ', '.'));
        assertEquals("XX.", new String(human.game.cells, 3, 3).replace(' ', '.'));
        // O completes the top row 0-1-2.
        tap(human.board, 2);
        assertEquals("O wins!", text(human, R.id.information));
    }
}
