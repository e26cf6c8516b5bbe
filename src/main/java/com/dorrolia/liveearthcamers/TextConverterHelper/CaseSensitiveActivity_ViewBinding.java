/*
 * Assigns CaseSensitiveActivity's spinner, input and result fields from views found under the
 * source view. It routes clicks on the convert button, share area and delete icon to the
 * activity's handlers. A missing id or a wrong view type raises an exception naming the field or
 * method during binding. Each listener is a DebouncingOnClickListener, which ignores clicks that
 * arrive before it re-enables itself.
 */
package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaseSensitiveActivity_ViewBinding implements Unbinder {
    /**
     * Held so the listeners' views stay referenced; unbind is empty, so nothing is detached and
     * the target's fields are not cleared.
     */
    public View btnConvertView;
    public View layShareView;
    public View ivDeleteView;

    public CaseSensitiveActivity_ViewBinding(CaseSensitiveActivity target, View source) {

        target.spinnerMethod = (Spinner) Utils.castView(Utils.findRequiredView(source, R.id.spinnerMethod, "field 'spinnerMethod'"), R.id.spinnerMethod, "field 'spinnerMethod'", Spinner.class);
        target.etWrite = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.etWrite, "field 'etWrite'"), R.id.etWrite, "field 'etWrite'", EditText.class);
        target.tvResult = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);

        btnConvertView = Utils.findRequiredView(source, R.id.btnConvert, "method 'btnConvertOnClick'");
        btnConvertView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnConvertOnClick();
            }
        });
        layShareView = Utils.findRequiredView(source, R.id.layShare, "method 'layShareOnClick'");
        layShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.layShareOnClick();
            }
        });
        ivDeleteView = Utils.findRequiredView(source, R.id.ivDelete, "method 'ivDeleteOnClick'");
        ivDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ivDeleteOnClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
