package com.dorrolia.liveearthcamers.NumberHelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.Utils;

public class NumberActivity_ViewBinding implements Unbinder {
    /**
     * Resolves R.id.recyclerNumbers inside the given view and stores it in the activity's field.
     * The string labels that field.
     */
    public NumberActivity_ViewBinding(NumberActivity numberActivity, View view) {
        numberActivity.recyclerNumbers = Utils.castView(Utils.findRequiredView(view, R.id.recyclerNumbers, "field 'recyclerNumbers'"), R.id.recyclerNumbers, "field 'recyclerNumbers'", RecyclerView.class);
    }
}
