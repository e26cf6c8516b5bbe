/*
 * Purchase screen. onCreate inflates the layout, creates an AdChecker, wires the cross and
 * purchase views to the helper click listeners, and then gives the AdChecker a BillingListener
 * built on this activity. Back presses are ignored.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.R;

import billing.BillingListener;

import androidx.appcompat.app.AppCompatActivity;

import helpers.CloseClickListener;
import helpers.PurchaseClickListener;

import r3.AdChecker;

public class InAppActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public ImageView crossImage;
    public AdChecker billingHelper;
    public LinearLayout purchaseButton;
    public TextView priceText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app);

        billingHelper = new AdChecker(this);

        crossImage = findViewById(R.id.iv_cross);
        priceText = findViewById(R.id.tv_price);
        purchaseButton = findViewById(R.id.btn_purchase);
        crossImage.setOnClickListener(new CloseClickListener(this));
        purchaseButton.setOnClickListener(new PurchaseClickListener(this));

        // Set after all the view lookups, so every view field of this activity is already assigned
        // by the time the listener is in place.
        billingHelper.billingListener = new BillingListener(this);


    }


    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }



}
