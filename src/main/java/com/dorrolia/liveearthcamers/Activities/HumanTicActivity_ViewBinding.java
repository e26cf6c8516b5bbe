/*
 * Generated ButterKnife binding that finds the ivInfo view in the given source and sends its
 * clicks, through a debouncing listener, to the activity's ivInfoOnClick; unbind removes that
 * listener again.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class HumanTicActivity_ViewBinding implements Unbinder {
  public View ivInfoView;

  public HumanTicActivity_ViewBinding(final HumanTicActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.ivInfo, "method 'ivInfoOnClick'");
    ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivInfoOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // ivInfoView also marks whether binding is live, so a second unbind call throws here instead
    // of passing silently.
    if (ivInfoView == null) throw new IllegalStateException("Bindings already cleared.");
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
  }
}
