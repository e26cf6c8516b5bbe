/*
 * Wires LinearEquationActivity's annotated fields and its calculate button for ButterKnife.bind,
 * which finds this class by the target's name plus _ViewBinding. The constructor fills each field
 * from the source view and attaches the click handler; unbind leaves every reference in place.
 */
package com.dorrolia.liveearthcamers.LinearEquationHelper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LinearEquationActivity_ViewBinding implements Unbinder {
	public LinearEquationActivity_ViewBinding(LinearEquationActivity target, View source) {
		// findRequiredView throws if the id is absent from the inflated layout, naming the field
		// in its message; castView throws likewise if the view has another type.
		target.etA1 = Utils.castView(Utils.findRequiredView(source, R.id.etA1, "field 'etA1'"), R.id.etA1, "field 'etA1'", EditText.class);
		target.etB1 = Utils.castView(Utils.findRequiredView(source, R.id.etB1, "field 'etB1'"), R.id.etB1, "field 'etB1'", EditText.class);
		target.etC1 = Utils.castView(Utils.findRequiredView(source, R.id.etC1, "field 'etC1'"), R.id.etC1, "field 'etC1'", EditText.class);
		target.etA2 = Utils.castView(Utils.findRequiredView(source, R.id.etA2, "field 'etA2'"), R.id.etA2, "field 'etA2'", EditText.class);
		target.etB2 = Utils.castView(Utils.findRequiredView(source, R.id.etB2, "field 'etB2'"), R.id.etB2, "field 'etB2'", EditText.class);
		target.etC2 = Utils.castView(Utils.findRequiredView(source, R.id.etC2, "field 'etC2'"), R.id.etC2, "field 'etC2'", EditText.class);
		target.tvResult = Utils.castView(Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'", TextView.class);
		btnCalculate = Utils.findRequiredView(source, R.id.btnCalculate, "method 'btnCalculateOnClick'");
		// DebouncingOnClickListener ignores further clicks until the main thread has handled the
		// previous one, so a fast double tap calculates once.
		btnCalculate.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.btnCalculateOnClick();
			}
		});
	}
	@Override public void unbind() {}
	public View btnCalculate;
}
