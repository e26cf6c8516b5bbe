package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import e2.b_2;
import e2.c_2;

/**
 * Binds the CaseSensitiveActivity views by id and forwards the convert, share and delete clicks to
 * the activity.
 */
public class CaseSensitiveActivity_ViewBinding implements Unbinder {
    public View btnConvertView;
    public View layShareView;
    public View ivDeleteView;

    public CaseSensitiveActivity_ViewBinding(CaseSensitiveActivity target, View source) {

        // Each id must exist in source as the cast type. A missing spinner, edit text or text view
        // stops binding.
        target.spinnerMethod = (Spinner) c_2.a(c_2.b(source, R.id.spinnerMethod, "field 'spinnerMethod'"), R.id.spinnerMethod, "field 'spinnerMethod'", Spinner.class);
        target.etWrite = (EditText) c_2.a(c_2.b(source, R.id.etWrite, "field 'etWrite'"), R.id.etWrite, "field 'etWrite'", EditText.class);
        target.tvResult = (TextView) c_2.a(c_2.b(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);

        // None of the three handlers receives the clicked view.
        btnConvertView = c_2.b(source, R.id.btnConvert, "method 'btnConvertOnClick'");
        btnConvertView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.btnConvertOnClick();
            }
        });
        layShareView = c_2.b(source, R.id.layShare, "method 'layShareOnClick'");
        layShareView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.layShareOnClick();
            }
        });
        ivDeleteView = c_2.b(source, R.id.ivDelete, "method 'ivDeleteOnClick'");
        ivDeleteView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.ivDeleteOnClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
