package helpers;

import android.content.DialogInterface;

import com.dorrolia.liveearthcamers.Activities.BotTicActivity;

/** "Ok" on the game-over dialog starts the next game; the scores stay. */
public class ResultDialogListener implements DialogInterface.OnClickListener {
    public final BotTicActivity activity;

    public ResultDialogListener(BotTicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.resetGame();
    }
}
