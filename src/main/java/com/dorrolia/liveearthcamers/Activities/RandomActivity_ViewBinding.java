/*
 * Links RandomActivity's two input fields and its result view, and sends Generate button clicks to
 * btnGenerateOnClick. Unlike the QR bindings, it keeps the target and clears the activity's fields
 * in unbind.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

public class RandomActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound, and it serves as the flag checked by unbind.
     */
    private RandomActivity target;

    public View btnGenerateView;

    public RandomActivity_ViewBinding(RandomActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has the wrong type.
        target.etMin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.etMin, "field 'etMin'"), R.id.etMin, "field 'etMin'", EditText.class);
        target.etMax = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.etMax, "field 'etMax'"), R.id.etMax, "field 'etMax'", EditText.class);
        target.tvResult = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);
        (btnGenerateView = Utils.findRequiredView(source, R.id.btnGenerate, "method 'btnGenerateOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnGenerateOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        RandomActivity target = this.target;
        // A second unbind throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The activity's view fields become null, so btnGenerateOnClick must not run after this
        // point, and its listener is removed just below.
        target.etMin = null;
        target.etMax = null;
        target.tvResult = null;
        btnGenerateView.setOnClickListener(null);
        btnGenerateView = null;
    }
}
