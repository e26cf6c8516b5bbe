package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import e2.BindingClickListener;
import e2.ViewBindingUtils;

/**
 * Binds ivQrType and routes clicks on the result text to tvScanResultOnClick.
 */
public class ScanResultActivity_ViewBinding implements Unbinder {
    public View scanResultView;

    public ScanResultActivity_ViewBinding(final ScanResultActivity scanResultActivity, View view) {
        scanResultActivity.ivQrType = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.ivQrType, "field 'ivQrType'"), R.ViewIds.ivQrType, "field 'ivQrType'", ImageView.class);
        scanResultView = ViewBindingUtils.findRequiredView(view, R.ViewIds.tvScanResult, "method 'tvScanResultOnClick'");
        scanResultView.setOnClickListener(new BindingClickListener() {
            @Override
            public void onViewClicked(View view2) {
                scanResultActivity.tvScanResultOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Safe to call twice: the second call returns here because the view reference was cleared
        // on the first call.
        if (scanResultView == null) {
            return;
        }
        scanResultView.setOnClickListener(null);
        scanResultView = null;
    }

}
