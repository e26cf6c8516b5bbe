/*
 * Binds the share button of ShareLocationActivity: the constructor finds the required button in
 * the given view and forwards its debounced clicks to btnShareLocationOnClick, and unbind detaches
 * that listener.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareLocationActivity_ViewBinding implements Unbinder {
    public View shareLocationButton;

    public ShareLocationActivity_ViewBinding(final ShareLocationActivity target, View view) {
        // findRequiredView throws if the button is missing, using this description to name the
        // bound method.
        View findRequiredView = Utils.findRequiredView(view, R.id.btnShareLocation, "method 'btnShareLocationOnClick'");
        this.shareLocationButton = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnShareLocationOnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // After a first unbind the field is null, so a second call throws.
        if (this.shareLocationButton == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.shareLocationButton.setOnClickListener(null);
        this.shareLocationButton = null;
    }
}
