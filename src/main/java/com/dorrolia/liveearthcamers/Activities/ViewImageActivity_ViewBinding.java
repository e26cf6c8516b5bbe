/*
 * ButterKnife binding that sets ivPreview from the view tree as a PhotoView, failing if the id is
 * missing; unbind clears nothing.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;
import com.github.chrisbanes.photoview.PhotoView;

import butterknife.internal.Utils;

public class ViewImageActivity_ViewBinding implements Unbinder {
  public ViewImageActivity_ViewBinding(ViewImageActivity target, View view) {
    target.ivPreview = Utils.castView(Utils.findRequiredView(view, R.id.ivPreview, "field 'ivPreview'"), R.id.ivPreview, "field 'ivPreview'", PhotoView.class);
  }

  @Override
  public void unbind() {
  }
}
