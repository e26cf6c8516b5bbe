package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import e2.b_2;
import e2.c_2;

public class PremiumActivity_ViewBinding implements Unbinder {
    public View tvCamerasView;

    public View layPdfViewerView;

    public View layNoteSaverView;
    
    /**
     * Each view that is found is kept in a field, so the binding holds a reference to every view
     * it wired.
     */
    public PremiumActivity_ViewBinding(final PremiumActivity target, View source) {
        

        View view;
        // The label names the method this view forwards to. Keep it matching that method, and keep
        // the method name matching PremiumActivity.
        view = c_2.b(source, R.id.tvCameras, "method 'tvCamerasOnClick'");
        tvCamerasView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.tvCamerasOnClick();
            }
        });
        view = c_2.b(source, R.id.layPdfViewer, "method 'layPdfViewerOnClick'");
        layPdfViewerView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.layPdfViewerOnClick();
            }
        });
        view = c_2.b(source, R.id.layNoteSaver, "method 'layNoteSaverOnClick'");
        layNoteSaverView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.layNoteSaverOnClick();
            }
        });
        view = c_2.b(source, R.id.layPasswordSaver, "method 'layPasswordSaverOnClick'");
        layPasswordSaverView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.layPasswordSaverOnClick();
            }
        });
    }

    public View layPasswordSaverView;
}
