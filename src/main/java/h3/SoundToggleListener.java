package h3;

import android.view.View;

import com.dorrolia.liveearthcamers.Activities.QrScannerActivity;
import com.dorrolia.liveearthcamers.R;

/** Switches the scan sound setting ("PlaySound", the one the QR settings screen writes) and its icon. */
public class SoundToggleListener implements View.OnClickListener {
    public final QrScannerActivity activity;

    public SoundToggleListener(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean playSound = !activity.settings.preferences.getBoolean("PlaySound", false);
        activity.settings.editor.putBoolean("PlaySound", playSound).apply();
        activity.soundButton.setImageResource(playSound ? R.drawable.sound_new_qr : R.drawable.sound_off);
    }
}
