/*
 * Connects the layout's ivBack view to PdfFilesActivity.ivBackOnClick through a debounced click
 * listener. unbind detaches it and may run only once.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PdfFilesActivity_ViewBinding implements Unbinder {
    /**
     * The only state held; set to null by unbind, which marks the bindings as cleared.
     */
    public View backView;

    public PdfFilesActivity_ViewBinding(PdfFilesActivity target, View source) {
        View view;
        // Binds only the click handler; no field of the activity is assigned.
        view = Utils.findRequiredView(source,
                R.id.ivBack, "method 'ivBackOnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivBackOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (backView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        backView.setOnClickListener(null);
        backView = null;
    }
}
