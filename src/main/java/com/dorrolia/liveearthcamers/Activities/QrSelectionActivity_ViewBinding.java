/*
 * Connects six rows of the selection screen to QrSelectionActivity's click methods and keeps each
 * view so unbind can detach it. Each view is found with findRequiredView, which throws naming the
 * method when an id is missing. Every listener is a DebouncingOnClickListener, which drops a
 * repeat click that comes before it re-enables. The constructor does all the binding, and unbind
 * clears it once.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QrSelectionActivity_ViewBinding implements Unbinder {
    public View layScan;

    public View layGenerate;

    public View layHistory;

    public View layGallery;

    public View laySetting;

    public View layRemoveAd;

    /**
     * qrActivity is final because the listeners capture it; view must contain all six ids.
     */
    public QrSelectionActivity_ViewBinding(final QrSelectionActivity qrActivity, View view) {
        View layScan = Utils.findRequiredView(view, R.id.layScan, "method 'layScanOnClick'");
        this.layScan = layScan;
        layScan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrActivity.layScanOnClick(view);
            }
        });
        View layGenerate = Utils.findRequiredView(view, R.id.layGenerate, "method 'layGenerateOnClick'");
        this.layGenerate = layGenerate;
        layGenerate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // layGenerateOnClick and layHistoryOnClick take no arguments, so these two
                // handlers drop the clicked view.
                qrActivity.layGenerateOnClick();
            }
        });
        View layHistory = Utils.findRequiredView(view, R.id.layHistory, "method 'layHistoryOnClick'");
        this.layHistory = layHistory;
        layHistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrActivity.layHistoryOnClick();
            }
        });
        View layGallery = Utils.findRequiredView(view, R.id.layGallery, "method 'layGalleryOnClick'");
        this.layGallery = layGallery;
        layGallery.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrActivity.layGalleryOnClick(view);
            }
        });
        View laySetting = Utils.findRequiredView(view, R.id.laySetting, "method 'laySettingOnClick'");
        this.laySetting = laySetting;
        laySetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrActivity.laySettingOnClick(view);
            }
        });
        View layRemoveAd = Utils.findRequiredView(view, R.id.layRemoveAd, "method 'layRemoveAdOnClick'");
        this.layRemoveAd = layRemoveAd;
        layRemoveAd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrActivity.layRemoveAdOnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // layScan acts as the marker for all six fields: it is null only after an earlier unbind,
        // so a second call throws.
        if (layScan == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        layScan.setOnClickListener(null);
        layScan = null;
        layGenerate.setOnClickListener(null);
        layGenerate = null;
        layHistory.setOnClickListener(null);
        layHistory = null;
        layGallery.setOnClickListener(null);
        layGallery = null;
        laySetting.setOnClickListener(null);
        laySetting = null;
        layRemoveAd.setOnClickListener(null);
        layRemoveAd = null;
    }
}
