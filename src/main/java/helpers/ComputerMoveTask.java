package helpers;

import com.dorrolia.liveearthcamers.Activities.BotTicActivity;
import com.dorrolia.liveearthcamers.R;

import tictactoe.GameBoard;

/** The computer's reply to a human move: plays its cell, hands the turn back and shows any result. */
public class ComputerMoveTask implements Runnable {
    public final BotTicActivity activity;

    public ComputerMoveTask(BotTicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A second tap within the delay may already have ended the game.
        if (activity.game.checkWinner() != BotTicActivity.PLAYER_NONE) {
            return;
        }
        BotTicActivity.placeMove(activity, GameBoard.COMPUTER, activity.game.getComputerMove());
        activity.currentPlayer = GameBoard.HUMAN;
        int winner = activity.game.checkWinner();
        if (winner == BotTicActivity.PLAYER_NONE) {
            activity.information.setText(R.string.turn_human);
        } else {
            activity.showResult(winner);
        }
    }
}
