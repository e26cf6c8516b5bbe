package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import e2.b_2;
import e2.c_2;

/**
 * Binds the FindReplaceActivity fields by id and routes the btnResult click to btnResultOnClick.
 */
public class FindReplaceActivity_ViewBinding implements Unbinder {
    public View btnResultView;

    public FindReplaceActivity_ViewBinding(FindReplaceActivity target, View source) {

        // Each id must be present in source with the cast widget type.
        target.etWrite = (EditText) c_2.a(c_2.b(source, R.id.etWrite, "field 'etWrite'"), R.id.etWrite, "field 'etWrite'", EditText.class);
        target.etFind = (EditText) c_2.a(c_2.b(source, R.id.etFind, "field 'etFind'"), R.id.etFind, "field 'etFind'", EditText.class);
        target.etReplace = (EditText) c_2.a(c_2.b(source, R.id.etReplace, "field 'etReplace'"), R.id.etReplace, "field 'etReplace'", EditText.class);
        target.tvResult = (TextView) c_2.a(c_2.b(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);

        btnResultView = c_2.b(source, R.id.btnResult, "method 'btnResultOnClick'");
        btnResultView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.btnResultOnClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
