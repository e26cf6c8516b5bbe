/*
 * Connects a PrefixSuffixActivity to its inflated layout. The constructor finds the three EditText
 * fields and the result TextView by id, casts each one to its widget type and stores it directly
 * in the activity's fields. It then attaches a debounced click listener to the result button that
 * calls btnResultOnClick. ButterKnife.bind on the activity reaches this constructor, so
 * setContentView must already have run.
 */
package com.dorrolia.liveearthcamers.TextConverterHelper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrefixSuffixActivity_ViewBinding implements Unbinder {
    public View btnResult;

    /**
     * Utils.findRequiredView throws when the id is missing from the view tree, and castView throws
     * when the view found is not the expected class. If a layout drops or retypes any of these
     * ids, binding fails here at startup rather than later on first use.
     */
    public PrefixSuffixActivity_ViewBinding(final PrefixSuffixActivity activity, View view) {
        activity.etWrite = Utils.castView(Utils.findRequiredView(view, R.id.etWrite, "field 'etWrite'"), R.id.etWrite, "field 'etWrite'", EditText.class);
        activity.etPrefix = Utils.castView(Utils.findRequiredView(view, R.id.etPrefix, "field 'etPrefix'"), R.id.etPrefix, "field 'etPrefix'", EditText.class);
        activity.etSuffix = Utils.castView(Utils.findRequiredView(view, R.id.etSuffix, "field 'etSuffix'"), R.id.etSuffix, "field 'etSuffix'", EditText.class);
        activity.tvResult = Utils.castView(Utils.findRequiredView(view, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);
        View resultButton = Utils.findRequiredView(view, R.id.btnResult, "method 'btnResultOnClick'");
        this.btnResult = resultButton;
        // A DebouncingOnClickListener ignores a second tap that arrives before the first one's
        // frame has passed. A quick double tap therefore runs btnResultOnClick only once.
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
