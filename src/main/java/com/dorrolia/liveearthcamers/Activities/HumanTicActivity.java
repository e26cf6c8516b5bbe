/*
 * Runs a two-player 3×3 game. BoardView draws the shared GameBoard, and touchListener turns each
 * tap into a cell index, places the current symbol and checks for a result. It then passes the
 * turn or ends the game. The opening symbol comes from SymbolChooserActivity, which opens only on
 * a fresh start.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.dorrolia.liveearthcamers.Utils.BoardView;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import tictactoe.GameBoard;

/**
 * Two players on one device take turns on the same board, the first with the symbol picked on
 * SymbolChooserActivity; a tap after the game has ended starts the next one.
 */
public class HumanTicActivity extends AppCompatActivity {
    public GameBoard game = new GameBoard();
    public BoardView board;
    public TextView information;
    public char currentPlayer = GameBoard.HUMAN;
    public boolean gameOver = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        // The saved language is applied before setContentView, so the layout's strings are
        // resolved in that language when it is inflated.
        conf.setLocale(new Locale(new LanguageHelper().findLanguage(new PreferenceStore(this).getLanguage()).code));
        res.updateConfiguration(conf, res.getDisplayMetrics());
        setContentView(R.layout.activity_human_tic);
        ButterKnife.bind(this, getWindow().getDecorView());
        information = findViewById(R.id.information);
        board = findViewById(R.id.board);
        board.setGame(game);
        board.setOnTouchListener(touchListener);
        showTurn();
        // A non-null state means the activity is being recreated, so the symbol chooser is not
        // shown again.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, SymbolChooserActivity.class), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            currentPlayer = data.getCharExtra("symbol", GameBoard.HUMAN);
            showTurn();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The first tap after a finished game only clears the nine cells and shows the turn
            // again; it places no symbol. currentPlayer is left unchanged, so the symbol that made
            // the last move opens the next game.
            if (gameOver) {
                java.util.Arrays.fill(game.cells, ' ');
                gameOver = false;
                board.invalidate();
                showTurn();
                return false;
            }
            // The row is y divided by the cell height and the column is x divided by the cell
            // width; row times three plus column is the index, so the middle row's right cell is
            // 1*3+2 = 5.
            int pos = ((int) event.getY() / board.getBoardCellHeight()) * 3 + (int) event.getX() / board.getBoardCellWidth();
            if (pos < 0 || pos > 8 || game.cells[pos] != ' ') {
                return false;
            }
            game.cells[pos] = currentPlayer;
            board.invalidate();
            int winner = game.checkWinner();
            if (winner == BotTicActivity.PLAYER_NONE) {
                currentPlayer = currentPlayer == 'X' ? 'O' : 'X';
                showTurn();
            } else {
                gameOver = true;
                // A result of 1 is read as a tie and 2 as an X win; any other result that is not
                // PLAYER_NONE is shown as an O win.
                information.setText(winner == 1 ? getString(R.string.result_tie) : getString(R.string.tic_player_wins, winner == 2 ? 'X' : 'O'));
            }
            return false;
        }
    };

    public void showTurn() {
        information.setText(getString(R.string.tic_player_turn, currentPlayer));
    }

    @OnClick
    public void ivInfoOnClick(View view) {
        new AlertDialog.Builder(this).setMessage(R.string.tic_two_player_rules).setPositiveButton("Ok", null).show();
    }
}
