/*
 * Binds HistoryActivity's RecyclerView by id, throwing if the layout lacks that id or the view is
 * not a RecyclerView. No listeners are attached, so unbind has nothing to release.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.Utils;

public class HistoryActivity_ViewBinding implements Unbinder {
  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    target.recyclerHistory = Utils.castView(Utils.findRequiredView(source, R.id.recyclerHistory, "field 'recyclerHistory'"), R.id.recyclerHistory, "field 'recyclerHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
