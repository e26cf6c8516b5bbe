/*
 * Runs a tic-tac-toe game of a human against the computer on a BoardView backed by a GameBoard
 * whose nine cells hold 'X', 'O' or ' '. A touch is mapped to a cell and placeMove writes the
 * human's 'X'. If checkWinner then reports no winner, a ComputerMoveTask is posted 50 ms later;
 * any result goes through showResult, which bumps the matching tally and opens a dialog.
 * Difficulty, sound and board color come from default shared preferences and are reread when the
 * settings screen returns. Tallies persist to preferences in onStop, and together with the board
 * they survive recreation through the saved-instance bundle.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.dorrolia.liveearthcamers.Utils.BoardView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import tictactoe.GameBoard;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import helpers.ComputerMoveTask;
import h3.DisplayUtils;
import helpers.ResultDialogListener;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;


public class BotTicActivity extends AppCompatActivity { // Counts how many games have been won, lost, or tied.
    /**
     * These tallies feed the three score views. They are loaded from preferences in onCreate and
     * written back in onStop.
     */
    public int ties = 0;
    public int humanWins = 0;
    public int computerWins = 0;
    public GameBoard game;
    public BoardView board;
    public TextView information;
    public TextView playerScore;
    public TextView computerScore;
    public TextView tieScore;
    public boolean soundOn = true;
    public FrameLayout bannerContainer;
    /**
     * Once this is true, touches on the board are ignored until resetGame clears it.
     */
    public boolean gameOver = false;
    /**
     * showResult treats this value as "no result" and does nothing for it.
     */
    public static final int PLAYER_NONE = 0;
    /**
     * Flipped after each accepted human move and saved under "mGoFirst". After recreation, 'O'
     * means the computer was to move.
     */
    public char currentPlayer = 'X';
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    @BindView(R.id.ivSound)
    @SuppressLint("NonConstantResourceId")
    public ImageView ivSound;

    public PreferenceStore localeStore;
    public LanguageHelper languageHelper;

    public int victorySoundId;
    public SoundPool soundPool;
    /**
     * The move click sound exists only between onResume and onPause: onPause releases it and
     * onResume creates a fresh one.
     */
    public MediaPlayer computerSound;
    public AdChecker adState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        localeStore = new PreferenceStore(BotTicActivity.this);
        languageHelper = new LanguageHelper();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(languageHelper.findLanguage(localeStore.getLanguage()).getCode()));
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_bot_tic);

        // Must follow setContentView, because ButterKnife resolves ivSound and the @OnClick
        // handlers from the inflated decor view.
        ButterKnife.bind(this, getWindow().getDecorView());

        adState = new AdChecker(this);
        bannerContainer = findViewById(R.id.banner_container);
        if (!adState.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics adDisplayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float widthPixels = adDisplayMetrics.widthPixels;
            float density = adDisplayMetrics.density;
            // Adaptive banners take their width in dp. For example, 1080 px at density 2.75 gives
            // 392.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            // Clears anything already in the container before the ad layout is added.
            bannerContainer.removeAllViews();
            FrameLayout frameLayoutContainer = AdLayoutBuilder.build(bannerContainer, adView);
            AdContainerUtils.loadAd(frameLayoutContainer, adView);
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        // The pool allows at most two clips to play at once, on the music stream.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        victorySoundId = soundPool.load(this, R.raw.victory, 0);
        soundPool.load(this, R.raw.draw, 0);
        game = new GameBoard();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        soundOn = prefs.getBoolean("sound", true);

        if (soundOn) {
            ivSound.setImageResource(R.drawable.volume_up_black_192x192);
        } else {
            ivSound.setImageResource(R.drawable.volume_off_black_192x192);
        }

        int difficulty;
        // Maps the stored label to a level. The easy label gives 1; the harder label, which is
        // also the default when nothing is stored, gives 2; any other label gives 3.
        String skill = prefs.getString("difficulty_level", getResources().getString(R.string.difficulty_harder));
        if (skill.equals(getResources().getString(R.string.difficulty_easy)))
            difficulty = 1;
        else if (skill.equals(getResources().getString(R.string.difficulty_harder)))
            difficulty = 2;
        else
            difficulty = 3;
        game.difficulty = difficulty;
        // Restore the scores.
        humanWins = prefs.getInt("mHumanWins", 0);
        computerWins = prefs.getInt("mComputerWins", 0);
        ties = prefs.getInt("mTies", 0);
        information = findViewById(R.id.information);
        playerScore = findViewById(R.id.player_score);
        computerScore = findViewById(R.id.computer_score);
        tieScore = findViewById(R.id.tie_score);
        board = findViewById(R.id.board);
        board.setColor(prefs.getInt("board_color", getResources().getColor(R.color.brownTextClr)));
        board.setOnTouchListener(touchListener);
        board.setGame(game);
        // A fresh start clears the board. After recreation, the bundle written by
        // onSaveInstanceState restores the cells, the game-over flag, the status text, the tallies
        // and the turn.
        if (savedInstanceState == null) {
            resetGame();
        } else {
            game.cells = savedInstanceState.getCharArray("board");
            gameOver = savedInstanceState.getBoolean("mGameOver");
            information.setText(savedInstanceState.getCharSequence("info"));
            humanWins = savedInstanceState.getInt("mHumanWins");
            computerWins = savedInstanceState.getInt("mComputerWins");
            ties = savedInstanceState.getInt("mTies");
            currentPlayer = savedInstanceState.getChar("mGoFirst");
            int winner = game.checkWinner();
            // A finished game was already counted and shown before the restart.
            if (gameOver) winner = PLAYER_NONE;
            showResult(winner);
            // For an unfinished game, the status line is rebuilt from whose turn it was, and the
            // board is redrawn with the restored cells.
            if (!gameOver) {
                if (currentPlayer == 'O')
                    information.setText(R.string.turn_computer);
                else
                    information.setText(R.string.turn_human);
                board.invalidate();
            }

        }
        updateScores();
    }

    @OnClick
    public void layResetOnClick(View view) {
        // Zeroes only the in-memory tallies and their views. The next onStop then writes the zeros
        // to preferences.
        humanWins = 0;
        computerWins = 0;
        ties = 0;
        updateScores();
    }

    @OnClick
    public void rbEasyOnClick(View view) {
        // Each level button sets the level (1 easy, 2 medium, 3 hard) and also clears the board,
        // so the new level starts from an empty game.
        game.difficulty = 1;
        resetGame();
    }

    @OnClick
    public void rbMediumOnClick(View view) {
        game.difficulty = 2;
        resetGame();
    }

    @OnClick
    public void rbHardOnClick(View view) {
        game.difficulty = 3;
        resetGame();
    }

    @OnClick
    public void ivSoundOnClick(View view) {
        // Flips the stored "sound" flag and the icon. apply updates the in-memory preferences at
        // once, so rereading the flag right after yields the new value.
        if (soundOn) {
            prefsEditor.putBoolean("sound", false);
            prefsEditor.apply();
            ivSound.setImageResource(R.drawable.volume_off_black_192x192);
        } else {
            prefsEditor.putBoolean("sound", true);
            prefsEditor.apply();
            ivSound.setImageResource(R.drawable.volume_up_black_192x192);
        }
        soundOn = prefs.getBoolean("sound", false);
    }

    @OnClick
    public void layRestartOnClick(View view) {
        resetGame();
    }


    @OnClick
    public void lay2PlayersOnClick(View view) {
        startActivity(new Intent(BotTicActivity.this, HumanTicActivity.class));
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Determine which cell of the Tic-Tac-Toe  board was touched
            int col = (int) event.getX() / board.getBoardCellWidth();
            int row = (int) event.getY() / board.getBoardCellHeight();
            int pos = row * 3 + col;

            // The human always plays 'X'. placeMove rejects cells that are already taken and
            // positions outside 0 to 8.
            if (!gameOver && placeMove(BotTicActivity.this, 'X', pos)) {
                currentPlayer = (currentPlayer == 'X') ? 'O' : 'X';
                if (soundOn)
                    try {
                        computerSound.start();
                    } catch (Exception e) {
                    }
                int winner = game.checkWinner();
                if (winner == PLAYER_NONE) {
                    information.setText(R.string.turn_computer);
                    // The computer's reply is posted to this thread's looper to run 50 ms later,
                    // rather than being made inside the touch callback.
                    new Handler().postDelayed(new ComputerMoveTask(BotTicActivity.this), 50);
                } else
                    showResult(winner);
            }
            return false;
        }
    };

    public final void updateScores() {
        playerScore.setText(Integer.toString(humanWins));
        computerScore.setText(Integer.toString(computerWins));
        tieScore.setText(Integer.toString(ties));
    }


    /**
     * Writes player into an empty cell and redraws the board, then returns true. Location 9, or a
     * cell already holding 'O', returns false and leaves the board untouched.
     */
    public static boolean placeMove(BotTicActivity activity, char player, int location) {
        final GameBoard gameBoard = activity.game;
        boolean validMove = false;

        if (location >= 0 && location <= 8) {
            if (gameBoard.cells[location] == ' ') {
                gameBoard.cells[location] = player;
                validMove = true;
            } else {
                validMove = false;
            }
        } else {
            validMove = false;
        }
        if (validMove) {
            activity.board.invalidate();
            return true;
        } else
            return false;
    }

    /**
     * Does nothing for PLAYER_NONE. Otherwise bumps one counter, ends the game, plays the victory
     * sound for every outcome when sound is on and shows a dialog.
     */
    public final void showResult(int winner) {
        String defaultMessage = getResources().getString(R.string.result_tie);
        if (winner != PLAYER_NONE) {
            String toastMessage = "";
            // Result codes: 1 is a tie, 2 is a human win, and any other nonzero value is a
            // computer win.
            if (winner == 1) {
                information.setText(R.string.result_tie);
                ties++;
                tieScore.setText(Integer.toString(ties));
                toastMessage = "Tie";
            } else if (winner == 2) {
                String message = getResources().getString(R.string.result_human_wins);
                // A custom "victory_message" stored in preferences overrides the default human-win
                // text.
                information.setText(prefs.getString("victory_message", message));
                humanWins++;
                playerScore.setText(Integer.toString(humanWins));
                toastMessage = "You won";
            } else {
                toastMessage = "You lost";
                information.setText(R.string.result_computer_wins);
                computerWins++;
                computerScore.setText(Integer.toString(computerWins));
            }
            gameOver = true;
            if (soundOn)
                soundPool.play(victorySoundId, 1, 1, 0, 0, 0);
            AlertDialog.Builder builder = new AlertDialog.Builder(BotTicActivity.this);
            builder.setTitle("Game over");
            builder.setMessage(toastMessage);
            // What happens after Ok is pressed is up to ResultDialogListener.
            builder.setPositiveButton("Ok", new ResultDialogListener(BotTicActivity.this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Clears every cell to ' ' and reopens play. The tallies and currentPlayer keep their values.
     */
    public final void resetGame() {
        for (int i = 0; i < game.cells.length; i++) {
            game.cells[i] = ' ';
        }
        board.invalidate();
        gameOver = false;
        information.setText(R.string.first_human);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bot_tic, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        new AlertDialog.Builder(this);
        // Home finishes the activity but still falls through to the second switch, which then
        // returns false.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        switch (item.getItemId()) {
            case R.id.reset:
                humanWins = 0;
                computerWins = 0;
                ties = 0;
                updateScores();
                return true;
            case R.id.action_new_game:
                resetGame();
                return true;
            case R.id.settings:
                // Request code 0 is the one onActivityResult checks before rereading settings.
                startActivityForResult(new Intent(this, PcTicSettingsActivity.class), 0);
                return true;
        }
        return false;
    }

    // Handle data returned from the settings activity.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so settings are reread however the settings screen was
        // closed.
        if (requestCode == 0) { // Difficulty level has potentially changed.
            soundOn = prefs.getBoolean("sound", true);
            int difficulty;
            String skill = prefs.getString("difficulty_level",
                    getResources().getString(R.string.difficulty_harder));
            if (skill.equals(getResources().getString(R.string.difficulty_easy)))
                difficulty = 1;
            else if (skill.equals(getResources().getString(R.string.difficulty_harder)))
                difficulty = 2;
            else
                difficulty = 3;
            game.difficulty = difficulty;
            // Only sound, level and board color are reread here; the cells and tallies keep their
            // values.
            board.setColor(prefs.getInt("board_color", getResources().getColor(R.color.brownTextClr)));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate and onRestoreInstanceState.
        outState.putCharArray("board", game.cells);
        outState.putBoolean("mGameOver", gameOver);
        outState.putInt("mHumanWins", humanWins);
        outState.putInt("mComputerWins", computerWins);
        outState.putInt("mTies", ties);
        outState.putCharSequence("info", information.getText());
        outState.putChar("mGoFirst", currentPlayer);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate has already restored the same keys, so it reapplies identical
        // values.
        game.cells = savedInstanceState.getCharArray("board");
        gameOver = savedInstanceState.getBoolean("mGameOver");
        information.setText(savedInstanceState.getCharSequence("info"));
        humanWins = savedInstanceState.getInt("mHumanWins");
        computerWins = savedInstanceState.getInt("mComputerWins");
        ties = savedInstanceState.getInt("mTies");
        currentPlayer = savedInstanceState.getChar("mGoFirst");
    }

    @Override
    public void onDestroy() {
        // Frees the sound pool; no clip can be played after this call.
        soundPool.release();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releases the click player when the screen leaves the foreground; onResume creates a new
        // one.
        computerSound.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        computerSound = MediaPlayer.create(getApplicationContext(), R.raw.pc);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Save the current scores.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("mHumanWins", humanWins);
        editor.putInt("mComputerWins", computerWins);
        editor.putInt("mTies", ties);
        editor.commit();
    }
}
