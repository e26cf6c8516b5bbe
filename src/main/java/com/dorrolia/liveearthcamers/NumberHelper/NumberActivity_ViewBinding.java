/*
 * Connects NumberActivity's recyclerNumbers field to its view and clears it again on unbind,
 * following ButterKnife's Unbinder contract.
 */
package com.dorrolia.liveearthcamers.NumberHelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.Utils;

public class NumberActivity_ViewBinding implements Unbinder {
    private NumberActivity target;

    public NumberActivity_ViewBinding(NumberActivity numberActivity, View view) {
        this.target = numberActivity;
        // The description string appears in the exception ButterKnife throws when the id is
        // missing or the view is not a RecyclerView.
        numberActivity.recyclerNumbers = Utils.castView(Utils.findRequiredView(view, R.id.recyclerNumbers, "field 'recyclerNumbers'"), R.id.recyclerNumbers, "field 'recyclerNumbers'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NumberActivity target = this.target;
        // target is cleared before the field, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerNumbers = null;
    }
}
