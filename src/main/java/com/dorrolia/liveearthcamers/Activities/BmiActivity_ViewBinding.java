/*
 * Binds the two hint TextViews of BmiActivity by looking each one up by id in the given root view
 * and casting it. Binding fails if either view is absent. unbind clears nothing, so the target
 * keeps both references.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrolia.liveearthcamers.R;

public class BmiActivity_ViewBinding implements Unbinder {
    public BmiActivity_ViewBinding(BmiActivity target, View view) {
        target.tvHeightHint = Utils.castView(Utils.findRequiredView(view, R.id.tvHeightHint, "field 'tvHeightHint'"), R.id.tvHeightHint, "field 'tvHeightHint'", TextView.class);
        target.tvWeightHint = Utils.castView(Utils.findRequiredView(view, R.id.tvWeightHint, "field 'tvWeightHint'"), R.id.tvWeightHint, "field 'tvWeightHint'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
