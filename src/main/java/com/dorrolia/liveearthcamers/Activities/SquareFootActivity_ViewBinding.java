/*
 * Binds SquareFootActivity's annotated fields and its Calculate click handler to views under the
 * given root. ButterKnife.bind finds this class through the target's class name and runs its
 * constructor.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrolia.liveearthcamers.R;

public class SquareFootActivity_ViewBinding implements Unbinder {
  public View calculateButton;

  public SquareFootActivity_ViewBinding(SquareFootActivity target, View view) {
    // findRequiredView throws when the id is absent from the root, and castView throws when the
    // view has another type; the quoted field name goes into the error message.
    target.etLength = Utils.castView(Utils.findRequiredView(view, R.id.etLength, "field 'etLength'"), R.id.etLength, "field 'etLength'", EditText.class);
    target.etWidth = Utils.castView(Utils.findRequiredView(view, R.id.etWidth, "field 'etWidth'"), R.id.etWidth, "field 'etWidth'", EditText.class);
    target.etPrice = Utils.castView(Utils.findRequiredView(view, R.id.etPrice, "field 'etPrice'"), R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etDiameter = Utils.castView(Utils.findRequiredView(view, R.id.etDiameter, "field 'etDiameter'"), R.id.etDiameter, "field 'etDiameter'", EditText.class);
    target.etBase = Utils.castView(Utils.findRequiredView(view, R.id.etBase, "field 'etBase'"), R.id.etBase, "field 'etBase'", EditText.class);
    target.etHeight = Utils.castView(Utils.findRequiredView(view, R.id.etHeight, "field 'etHeight'"), R.id.etHeight, "field 'etHeight'", EditText.class);
    target.spinnerOptions = Utils.castView(Utils.findRequiredView(view, R.id.spinnerOptions, "field 'spinnerOptions'"), R.id.spinnerOptions, "field 'spinnerOptions'", Spinner.class);
    target.layTriangle = Utils.castView(Utils.findRequiredView(view, R.id.layTriangle, "field 'layTriangle'"), R.id.layTriangle, "field 'layTriangle'", LinearLayout.class);
    target.laySquare = Utils.castView(Utils.findRequiredView(view, R.id.laySquare, "field 'laySquare'"), R.id.laySquare, "field 'laySquare'", LinearLayout.class);
    // The button is kept in a field because its listener is attached here rather than through an
    // annotated field on the target.
    calculateButton = Utils.findRequiredView(view, R.id.btnCalculate, "method 'btnCalculateOnClick'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching, so a quick double tap runs the calculation once.
    calculateButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCalculateOnClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
