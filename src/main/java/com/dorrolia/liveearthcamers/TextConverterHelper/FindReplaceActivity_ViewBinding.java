/*
 * Assigns FindReplaceActivity's three input fields and its result view from views found under the
 * source view. It sends result-button clicks to btnResultOnClick through a
 * DebouncingOnClickListener. Each lookup throws, naming the field or method, when the id is absent
 * or the view has another type.
 */
package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FindReplaceActivity_ViewBinding implements Unbinder {
    /**
     * Kept for the listener's view; unbind clears neither it nor the target's fields.
     */
    public View btnResultView;

    public FindReplaceActivity_ViewBinding(FindReplaceActivity target, View source) {

        target.etWrite = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.etWrite, "field 'etWrite'"), R.id.etWrite, "field 'etWrite'", EditText.class);
        target.etFind = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.etFind, "field 'etFind'"), R.id.etFind, "field 'etFind'", EditText.class);
        target.etReplace = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.etReplace, "field 'etReplace'"), R.id.etReplace, "field 'etReplace'", EditText.class);
        target.tvResult = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);

        btnResultView = Utils.findRequiredView(source, R.id.btnResult, "method 'btnResultOnClick'");
        btnResultView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnResultOnClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
