/*
 * Binds ScanResultActivity's annotated view and click handler. The constructor casts the ivQrType
 * view into the activity field and routes debounced taps on the result text to
 * tvScanResultOnClick. It keeps that view so unbind can detach the listener.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanResultActivity_ViewBinding implements Unbinder {
    public View scanResultView;

    public ScanResultActivity_ViewBinding(final ScanResultActivity scanResultActivity, View view) {
        scanResultActivity.ivQrType = Utils.castView(Utils.findRequiredView(view, R.id.ivQrType, "field 'ivQrType'"), R.id.ivQrType, "field 'ivQrType'", ImageView.class);
        // If the id is missing from the view, the lookup fails with this description naming the
        // handler.
        scanResultView = Utils.findRequiredView(view, R.id.tvScanResult, "method 'tvScanResultOnClick'");
        scanResultView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                scanResultActivity.tvScanResultOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // After the first call clears the reference, any later unbind returns here and does
        // nothing.
        if (scanResultView == null) {
            return;
        }
        scanResultView.setOnClickListener(null);
        scanResultView = null;
    }

}
