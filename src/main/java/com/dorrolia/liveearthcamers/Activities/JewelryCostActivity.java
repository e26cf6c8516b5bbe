/*
 * Jewelry price calculator. onCreate applies the stored language, inflates the layout and lets
 * ButterKnife fill the view fields. When AdChecker reports no purchase, it also loads a native ad
 * into fl_adplaceholder. A tap on btnCalculate validates the four inputs, parses them as doubles
 * and shows metal cost plus making charges plus tax as a formatted total in tvResult. The action
 * bar's home item closes the activity.
 */
package com.dorrolia.liveearthcamers.Activities;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import h3.NativeAdListener;
import h3.TextFieldValidator;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Map;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import w3.NativeAdLoader;

public class JewelryCostActivity extends AppCompatActivity {

    @BindView(R.id.etPrice)
    public EditText etPrice;
    @BindView(R.id.etTotal)
    public EditText etTotal;
    @BindView(R.id.etMakingCharges)
    public EditText etMakingCharges;
    @BindView(R.id.etGst)
    public EditText etGst;
    @BindView(R.id.tvResult)
    public TextView tvResult;

    public LanguageHelper languageMapper;
    public PreferenceStore preferenceStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(this);
        languageMapper = new LanguageHelper();
        // Apply the language chosen by the user
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Must run before setContentView so the inflated layout picks up strings for the chosen
        // language.
        conf.setLocale(new Locale(languageMapper.findLanguage(preferenceStore.getLanguage()).code));
        res.updateConfiguration(conf, dm);


        setContentView(R.layout.activity_jewelry_cost);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Fills the @BindView fields and the @OnClick hook through the generated
        // JewelryCostActivity_ViewBinding; the view fields stay null until this call.
        ButterKnife.bind(this, getWindow().getDecorView());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Jewelry Cost");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AdChecker billingHelper = new AdChecker(this);
        if (!billingHelper.isPurchased()) {
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
            adLoader.loadAd(new AdRequest.Builder().build());

            // The listener is handed the placeholder frame; this whole block is skipped once
            // isPurchased returns true.
            nativeAdLoader.listener = new NativeAdListener(this, frameLayout);
        }
    }

    @OnClick(R.id.btnCalculate)
    public void btnCalculateOnClick(View view) {

        // Fields are checked in the order price, grams, making charges, tax. The first empty one
        // gets an error and the method returns, so one tap flags at most one field.
        if (TextFieldValidator.isEmpty(etPrice)) {
            etPrice.setError("Enter price");
            return;
        }
        if (TextFieldValidator.isEmpty(etTotal)) {
            etTotal.setError("Total gram purchased?");
            return;
        }
        if (TextFieldValidator.isEmpty(etMakingCharges)) {
            etMakingCharges.setError("Enter making charges");
            return;
        }
        if (TextFieldValidator.isEmpty(etGst)) {
            etGst.setError("Enter GST/TAX");
            return;
        }

        try {
            double price = Double.parseDouble(etPrice.getText().toString());
            double totalGram = Double.parseDouble(etTotal.getText().toString());
            double makingCharges = Double.parseDouble(etMakingCharges.getText().toString());
            double gst = Double.parseDouble(etGst.getText().toString());

            // Example: price 5000 per gram and 10 g give costPrice 50000; 12% making charges add
            // 6000 (56000); 3% GST adds 1500, so finalTotal is 57500.
            double costPrice = price * totalGram;
            double makingChargesRate = (makingCharges / 100) * costPrice;
            double totalCost = costPrice + makingChargesRate;
            // GST is taken on the metal cost only, not on the making charges
            double gstAndTaxes = (gst / 100) * costPrice;
            double finalTotal = totalCost + gstAndTaxes;

            // The pattern pads to at least two integer digits and keeps exactly two decimals:
            // 57500 shows as 57500.00, and 5.5 shows as 05.50.
            String value = new DecimalFormat("00.00").format(finalTotal);


            tvResult.setText("" + value);
        } catch (NumberFormatException e) {
            // A field that holds only a sign or a point is no number.
            Toast.makeText(this, "Enter numbers", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow finishes the activity; the event is still passed to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);

    }
}
