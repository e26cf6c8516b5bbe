/*
 * Fills the activity's recyclerWorldTime and etSearch from the root view, each through
 * ButterKnife's required-view lookup and cast, and keeps the activity so that unbind can clear
 * them later. unbind sets both fields to null and drops its own reference, so a second call finds
 * target null and throws IllegalStateException.
 */
package com.dorrolia.liveearthcamers.WorldTimeHelper;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.Utils;

public class WorldTimeActivity_ViewBinding implements Unbinder {
    private WorldTimeActivity target;

    public WorldTimeActivity_ViewBinding(WorldTimeActivity worldTimeActivity, View view) {
        this.target = worldTimeActivity;
        worldTimeActivity.recyclerWorldTime = Utils.castView(Utils.findRequiredView(view, R.id.recyclerWorldTime, "field 'recyclerWorldTime'"), R.id.recyclerWorldTime, "field 'recyclerWorldTime'", RecyclerView.class);
        worldTimeActivity.etSearch = Utils.castView(Utils.findRequiredView(view, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        WorldTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind call fail instead of
        // silently doing nothing.
        this.target = null;
        target.recyclerWorldTime = null;
        target.etSearch = null;
    }
}
