/*
 * Wires GenerateQRActivity's views. The constructor looks up the QR image and the three buttons in
 * the given source view, throwing if any id is missing, and routes each button's clicks to the
 * matching handler on the target. The button views are kept only so unbind can detach their
 * listeners later.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GenerateQRActivity_ViewBinding implements Unbinder {
  public View shareButton;

  public View saveButton;

  public View searchButton;

  public GenerateQRActivity_ViewBinding(final GenerateQRActivity target,
      View source) {
    target.qrImage = Utils.castView(Utils.findRequiredView(source, R.id.QR_Image, "field 'qrImage'"), R.id.QR_Image, "field 'qrImage'", ImageView.class);
    // findRequiredView throws if the id is absent; the description string names the member in that
    // error message.
    View view = Utils.findRequiredView(source, R.id.btnShare, "method 'btnShareOnClick'");
    shareButton = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap doesn't open two
    // dialogs or share sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnShareOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSaveOnClick'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSaveOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'btnSearchOnClick'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSearchOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // shareButton doubles as the bound flag: the first unbind clears it, so a second call throws
    // instead of dereferencing null.
    if (shareButton == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    shareButton.setOnClickListener(null);
    shareButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
