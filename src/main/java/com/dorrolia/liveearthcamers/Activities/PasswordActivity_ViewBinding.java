/*
 * Wires PasswordActivity's views and clicks by hand: it looks up tvSave, tvLastPassword and
 * tvReset in the source view and stores them in the activity's fields. tvSave's clicks go to
 * tvSaveOnClick and tvReset's to tvResetOnClick. unbind undoes all of this and may run only once.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; unbind also uses it to detect a second call.
     */
    private PasswordActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's fields are cleared.
     */
    public View saveView,
            resetView;

    public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception findRequiredView throws when the id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'tvSaveOnClick'");
        target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
        saveView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // saves once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSaveOnClick(v);
            }
        });
        target.tvLastPassword = Utils.castView(Utils.findRequiredView(source, R.id.tvLastPassword, "field 'tvLastPassword'"), R.id.tvLastPassword, "field 'tvLastPassword'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'tvResetOnClick'");
        target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvResetOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PasswordActivity target = this.target;
        // A second unbind fails here instead of clearing already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSave = null;
        target.tvLastPassword = null;
        target.tvReset = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        saveView.setOnClickListener(null);
        saveView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
