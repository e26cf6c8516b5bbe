/*
 * Wires PermutationActivity's two input fields, result view and repetition checkbox from the
 * source view into its fields. It also sends debounced btnCalculate clicks to btnCalculateOnClick.
 * unbind clears the fields and the listener and may run only once.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PermutationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; unbind also uses it to detect a second call.
     */
    private PermutationActivity target;

    public View calculateView;

    public PermutationActivity_ViewBinding(PermutationActivity target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, when its id is missing from the layout.
        target.etValueN = Utils.castView(Utils.findRequiredView(source, R.id.etValueN, "field 'etValueN'"), R.id.etValueN, "field 'etValueN'", EditText.class);
        target.etValueM = Utils.castView(Utils.findRequiredView(source, R.id.etValueM, "field 'etValueM'"), R.id.etValueM, "field 'etValueM'", EditText.class);
        target.tvResult = Utils.castView(Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);
        target.rbRepetition = Utils.castView(Utils.findRequiredView(source, R.id.rbRepetition, "field 'rbRepetition'"), R.id.rbRepetition, "field 'rbRepetition'", CheckBox.class);
        View view;
        // The button is not stored on the activity; only its view is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.btnCalculate, "method 'btnCalculateOnClick'");
        calculateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCalculateOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        PermutationActivity target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etValueN = null;
        target.etValueM = null;
        target.tvResult = null;
        target.rbRepetition = null;
        // Detaching the listener drops the anonymous class's reference to the activity.
        calculateView.setOnClickListener(null);
        calculateView = null;
    }
}
