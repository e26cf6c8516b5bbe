/*
 * Solves the pair a1·x + b1·y = c1 and a2·x + b2·y = c2 typed into six fields and shows x and y.
 * onCreate applies the saved language, inflates the layout, lets ButterKnife fill the view fields
 * and wire the calculate button, then shows or hides a native ad slot according to AdChecker.
 * btnCalculateOnClick checks the fields in order, eliminates x, solves y and substitutes it back.
 */
package com.dorrolia.liveearthcamers.LinearEquationHelper;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import h3.TextFieldValidator;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import h3.NativeAdListener;

import w3.NativeAdLoader;

public class LinearEquationActivity extends AppCompatActivity{

	public AdChecker adGate;

	public LanguageHelper languageHelper;
	public PreferenceStore preferenceHelper;
	public FrameLayout adPlaceholder;

	@BindView(R.id.etA1) @SuppressLint("NonConstantResourceId") public EditText etA1;
	@BindView(R.id.etB1) @SuppressLint("NonConstantResourceId") public EditText etB1;
	@BindView(R.id.etC1) @SuppressLint("NonConstantResourceId") public EditText etC1;
	@BindView(R.id.etA2) @SuppressLint("NonConstantResourceId") public EditText etA2;
	@BindView(R.id.etB2) @SuppressLint("NonConstantResourceId") public EditText etB2;
	@BindView(R.id.etC2) @SuppressLint("NonConstantResourceId") public EditText etC2;
	@BindView(R.id.tvResult) @SuppressLint("NonConstantResourceId") public TextView tvResult;

	@Override
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferenceHelper = new PreferenceStore(this);
		languageHelper = new LanguageHelper();
		Resources resources = getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		Configuration conf = resources.getConfiguration();
		// The locale must change before setContentView so strings resolved during inflation use
		// the saved language; the tag is the code of the entry LanguageHelper finds for the stored
		// preference.
		conf.setLocale(new Locale(languageHelper.findLanguage(preferenceHelper.getLanguage()).code));
		resources.updateConfiguration(conf, dm);
		setContentView(R.layout.activity_linear_equation);
		// Must follow setContentView, because the binding looks views up in the already inflated
		// decor view; before it the annotated fields are null.
		ButterKnife.bind(this, getWindow().getDecorView());
		adGate = new AdChecker(this);
		adPlaceholder = findViewById(R.id.fl_adplaceholder);
		// When shouldShowAd() returns false a native ad is requested and its slot shown; otherwise
		// the slot is set to GONE and takes no space.
		if (!adGate.shouldShowAd()) {
			String testDeviceId = "YOUR_TEST_DEVICE_ID";
			NativeAdLoader nativeAdLoader = new NativeAdLoader(LinearEquationActivity.this);
			AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
			adLoader.loadAd(new AdRequest.Builder().addTestDevice(testDeviceId).build());
			nativeAdLoader.listener = new NativeAdListener(LinearEquationActivity.this);
			adPlaceholder.setVisibility(View.VISIBLE);
		}else{
			adPlaceholder.setVisibility(View.GONE);
		}if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle("Linear Equation");
		}
	}

	@OnClick @SuppressLint("NonConstantResourceId")
	public void btnCalculateOnClick() {
		// Only the first empty field, in the order A1, B1, C1, A2, B2, C2, gets an error per
		// click; nothing is computed until all six are filled.
		if (TextFieldValidator.isEmpty(etA1)) {
			etA1.setError("Enter value");
		}
		else if (TextFieldValidator.isEmpty(etB1)) {
			etB1.setError("Enter value");
		}
		else if (TextFieldValidator.isEmpty(etC1)) {
			etC1.setError("Enter value");
		}
		else if (TextFieldValidator.isEmpty(etA2)) {
			etA2.setError("Enter value");
		}
		else if (TextFieldValidator.isEmpty(etB2)) {
			etB2.setError("Enter value");
		}
		else if (TextFieldValidator.isEmpty(etC2)) {
			etC2.setError("Enter value");
		}
		else {
			// parseInt takes only whole numbers with an optional sign; text such as 1.5 throws
			// NumberFormatException.
			int a1 = Integer.parseInt(etA1.getText().toString());
			int b1 = Integer.parseInt(etB1.getText().toString());
			int c1 = Integer.parseInt(etC1.getText().toString());
			int a2 = Integer.parseInt(etA2.getText().toString());
			int b2 = Integer.parseInt(etB2.getText().toString());
			int c2 = Integer.parseInt(etC2.getText().toString());

			// Common multiple of a1 and a2

			int mulA1B2 = a1*a2;

			// Find multiplier for both expressions so that to make like terms
			int lt = a2;       // multiplier for first expression
			int lt2 = a1;      // multiplier for second expression

			// Now solve both equations with new value of (A1 = A2)
			int ltfb = (b1 * lt) - (b2 * lt2);   // b dashes
			int ltfc = (c1 * lt) - (c2 * lt2);   // c dashes

			// The cast makes this a floating division, so the example gives y = 2.0, and ltfb = 0
			// yields Infinity or NaN instead of an exception.
			double y = (double)ltfc / ltfb;

			// Uses whichever equation has a nonzero x coefficient; the example gives x = (8 −
			// 3·2.0) / 2 = 1.0.
			double x = a1 != 0 ? (c1 - b1 * y) / a1 : (c2 - b2 * y) / a2;


			tvResult.setText("x = " + x + "\n" + "y = " + y);
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
