/*
 * Generated ButterKnife binding for JewelryCostActivity. The constructor looks up the result view
 * and the four input fields in the source view, writes them into the activity's fields, and routes
 * debounced btnCalculate clicks to btnCalculateOnClick. unbind reverses all of this.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class JewelryCostActivity_ViewBinding implements Unbinder {
  private JewelryCostActivity target;

  public View btnCalculate;

  public JewelryCostActivity_ViewBinding(final JewelryCostActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if an id is missing from the layout, and castView throws if the view
    // is not of the stated class, so a mismatch fails at bind time rather than on first use.
    target.tvResult = Utils.castView(Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);
    target.etGst = Utils.castView(Utils.findRequiredView(source, R.id.etGst, "field 'etGst'"), R.id.etGst, "field 'etGst'", EditText.class);
    target.etMakingCharges = Utils.castView(Utils.findRequiredView(source, R.id.etMakingCharges, "field 'etMakingCharges'"), R.id.etMakingCharges, "field 'etMakingCharges'", EditText.class);
    target.etTotal = Utils.castView(Utils.findRequiredView(source, R.id.etTotal, "field 'etTotal'"), R.id.etTotal, "field 'etTotal'", EditText.class);
    target.etPrice = Utils.castView(Utils.findRequiredView(source, R.id.etPrice, "field 'etPrice'"), R.id.etPrice, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCalculate, "method 'btnCalculateOnClick'");
    btnCalculate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCalculateOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JewelryCostActivity target = this.target;
    // Clearing target first makes a second unbind throw here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvResult = null;
    target.etGst = null;
    target.etMakingCharges = null;
    target.etTotal = null;
    target.etPrice = null;
    btnCalculate.setOnClickListener(null);
    btnCalculate = null;
  }
}
