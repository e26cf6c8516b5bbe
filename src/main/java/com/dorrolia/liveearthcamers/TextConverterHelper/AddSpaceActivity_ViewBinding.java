/*
 * Connects AddSpaceActivity's five annotated fields and three click handlers to views found under
 * the source view; ButterKnife.bind locates this class for that activity. A missing id or a view
 * of the wrong type raises an exception naming the field or method. Clicks go through
 * DebouncingOnClickListener, which ignores clicks that arrive before it re-enables itself after a
 * handled one.
 */
package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddSpaceActivity_ViewBinding implements Unbinder {
    /**
     * Kept so the clickable views stay referenced; unbind is empty, so neither these nor the
     * target's fields are cleared.
     */
    public View btnResultView;
    public View rbSpaceView;
    public View rbLineView;

    public AddSpaceActivity_ViewBinding(AddSpaceActivity target, View source) {

        target.etWrite = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.etWrite, "field 'etWrite'"), R.id.etWrite, "field 'etWrite'", EditText.class);
        target.etBefore = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.etBefore, "field 'etBefore'"), R.id.etBefore, "field 'etBefore'", EditText.class);
        target.etAfter = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.etAfter, "field 'etAfter'"), R.id.etAfter, "field 'etAfter'", EditText.class);
        target.etSpaces = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.etSpaces, "field 'etSpaces'"), R.id.etSpaces, "field 'etSpaces'", EditText.class);
        target.tvResult = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);

        btnResultView = Utils.findRequiredView(source, R.id.btnResult, "method 'btnResultOnClick'");
        // btnResultOnClick takes no view, so the clicked view is dropped here; the two radio
        // handlers below receive it.
        btnResultView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnResultOnClick();
            }
        });
        rbSpaceView = Utils.findRequiredView(source, R.id.rbSpace, "method 'rbSpaceOnClick'");
        rbSpaceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbSpaceOnClick(view);
            }
        });
        rbLineView = Utils.findRequiredView(source, R.id.rbLine, "method 'rbLineOnClick'");
        rbLineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbLineOnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
