/*
 * Connects four clickable views in a PremiumActivity layout to that activity's click methods, and
 * can undo the connection. The constructor finds each view by id, keeps a reference to it for
 * unbind, and installs a debouncing listener that forwards clicks to the target. unbind clears the
 * target, the listeners and the references, and it may run only once.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PremiumActivity_ViewBinding implements Unbinder {
    private PremiumActivity target;

    public View tvCamerasView;

    public View layPdfViewerView;

    public View layNoteSaverView;
    
    public PremiumActivity_ViewBinding(final PremiumActivity target, View source) {
        

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing and names the method in its message, so a
        // layout without these four views cannot be bound.
        view = Utils.findRequiredView(source, R.id.tvCameras, "method 'tvCamerasOnClick'");
        tvCamerasView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
        // the main thread, so a double tap triggers one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tvCamerasOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layPdfViewer, "method 'layPdfViewerOnClick'");
        layPdfViewerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.layPdfViewerOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layNoteSaver, "method 'layNoteSaverOnClick'");
        layNoteSaverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.layNoteSaverOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layPasswordSaver, "method 'layPasswordSaverOnClick'");
        layPasswordSaverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.layPasswordSaverOnClick();
            }
        });
    }

    public View layPasswordSaverView;

    @Override
    public void unbind() {
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvCamerasView.setOnClickListener(null);
        tvCamerasView = null;
        layPdfViewerView.setOnClickListener(null);
        layPdfViewerView = null;
        layNoteSaverView.setOnClickListener(null);
        layNoteSaverView = null;
        layPasswordSaverView.setOnClickListener(null);
        layPasswordSaverView = null;
    }
}
