package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import e2.ViewClickListener;
import e2.ViewFinder;

public class PdfFilesActivity_ViewBinding implements Unbinder {
    public View backView;

    public PdfFilesActivity_ViewBinding(PdfFilesActivity target, View source) {
        View view;
        view = ViewFinder.findRequiredView(source,
                R.id.ivBack, "method 'ivBackOnClick'");
        backView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.ivBackOnClick(v);
            }
        });
    }
}
