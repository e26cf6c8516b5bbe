package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import binding.ViewBindingUtils;
import binding.ViewClickListener;

/**
 * Generated-style binder for JewelryCostActivity.
 */
public class JewelryCostActivity_ViewBinding implements Unbinder {
  public View btnCalculate;

  /**
   * Looks up each bound field by id and casts it to its declared widget type. It then sends
   * btnCalculate clicks to btnCalculateOnClick.
   */
  public JewelryCostActivity_ViewBinding(final JewelryCostActivity target, View source) {
    View view;
    target.tvResult = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);
    target.etGst = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.etGst, "field 'etGst'"), R.id.etGst, "field 'etGst'", EditText.class);
    target.etMakingCharges = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.etMakingCharges, "field 'etMakingCharges'"), R.id.etMakingCharges, "field 'etMakingCharges'", EditText.class);
    target.etTotal = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.etTotal, "field 'etTotal'"), R.id.etTotal, "field 'etTotal'", EditText.class);
    target.etPrice = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.etPrice, "field 'etPrice'"), R.id.etPrice, "field 'etPrice'", EditText.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.btnCalculate, "method 'btnCalculateOnClick'");
    btnCalculate = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCalculateOnClick(v);
      }
    });
  }

}
