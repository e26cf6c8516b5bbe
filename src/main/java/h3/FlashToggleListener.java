package h3;

import android.view.View;

import com.dorrolia.liveearthcamers.Activities.QrScannerActivity;

/** Turns the scanner's torch on or off; the button shows the state as selected. */
public class FlashToggleListener implements View.OnClickListener {
    public final QrScannerActivity activity;

    public FlashToggleListener(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
        if (v.isSelected()) {
            activity.barcodeView.setTorchOn();
        } else {
            activity.barcodeView.setTorchOff();
        }
    }
}
