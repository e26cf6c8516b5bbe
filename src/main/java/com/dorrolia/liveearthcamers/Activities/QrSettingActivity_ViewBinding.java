/*
 * Links QrSettingActivity's three Switch fields to views in the inflated layout and sends each
 * switch's click to the activity's handler for it. The constructor runs after layout inflation,
 * and unbind later detaches the listeners.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.Switch;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

public class QrSettingActivity_ViewBinding implements Unbinder {
    public View switchClipboardView;
    public View switchVibrateView;
    public View switchPlaySoundView;

    public QrSettingActivity_ViewBinding(QrSettingActivity target, View source) {
        View view;
        // Throws an IllegalStateException that quotes the description string if the id is not
        // found under source.
        view = Utils.findRequiredView(source, R.id.switchClipboard, "field 'switchClipboard' and method 'switchClipboardOnClick'");
        // Casts the found view to Switch and fails with the field name if the view has another
        // type.
        target.switchClipboard = Utils.findRequiredViewAsType(view, R.id.switchClipboard, "field 'switchClipboard'", Switch.class);
        this.switchClipboardView = view;
        // Debouncing drops clicks that arrive before the listener re-enables itself after an
        // accepted click, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.switchClipboardOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.switchVibrate, "field 'switchVibrate' and method 'switchVibrateOnClick'");
        target.switchVibrate = Utils.findRequiredViewAsType(view, R.id.switchVibrate, "field 'switchVibrate'", Switch.class);
        this.switchVibrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.switchVibrateOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.switchPlaySound, "field 'switchPlaySound' and method 'switchPlaySoundOnClick'");
        target.switchPlaySound = Utils.findRequiredViewAsType(view, R.id.switchPlaySound, "field 'switchPlaySound'", Switch.class);
        this.switchPlaySoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.switchPlaySoundOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // switchClipboardView serves as the flag that bindings are live, so a second unbind throws
        // here.
        if (switchClipboardView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Removing the listeners stops the views from calling into the activity; the activity's
        // Switch fields are left as they are.
        switchClipboardView.setOnClickListener(null);
        switchClipboardView = null;
        switchVibrateView.setOnClickListener(null);
        switchVibrateView = null;
        switchPlaySoundView.setOnClickListener(null);
        switchPlaySoundView = null;
    }
}
