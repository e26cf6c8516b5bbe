/*
 * Links RemoveSpaceActivity to its layout for ButterKnife.bind. The constructor finds etWrite and
 * tvResult, casts them, and stores them in the activity. It then installs a debounced listener on
 * the result button that calls btnResultOnClick. A missing or wrongly typed view throws during
 * binding.
 */
package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemoveSpaceActivity_ViewBinding implements Unbinder {
    public View btnResult;

    public RemoveSpaceActivity_ViewBinding(final RemoveSpaceActivity activity, View view) {
        activity.etWrite = Utils.castView(Utils.findRequiredView(view, R.id.etWrite, "field 'etWrite'"), R.id.etWrite, "field 'etWrite'", EditText.class);
        activity.tvResult = Utils.castView(Utils.findRequiredView(view, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);
        View resultButton = Utils.findRequiredView(view, R.id.btnResult, "method 'btnResultOnClick'");
        this.btnResult = resultButton;
        // The debounced listener means rapid repeated taps trigger only one conversion.
        resultButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.btnResultOnClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
