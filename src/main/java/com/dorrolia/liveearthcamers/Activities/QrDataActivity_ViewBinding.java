package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import e2.ClickListener;
import e2.ViewBindingUtils;

/**
 * Binds QrDataActivity's views once its layout is attached. Every lookup is required, so a layout
 * missing any of these IDs fails here instead of leaving a null field to surface later.
 */
public class QrDataActivity_ViewBinding implements Unbinder {
    public View btnGenerate;

    public View btnGetLocation;

    /**
     * The quoted field and method names only label the error raised when an ID is missing or has
     * the wrong type. Keep them in step with the activity member each one feeds.
     */
    public QrDataActivity_ViewBinding(final QrDataActivity doActivity, View view) {
        // Each view is cast to the declared widget type. If the layout swaps an EditText for
        // another widget, binding fails at this line.
        doActivity.etText = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etText, "field 'etText'"), R.ViewIds.etText, "field 'etText'", EditText.class);
        doActivity.etSubject = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etSubject, "field 'etSubject'"), R.ViewIds.etSubject, "field 'etSubject'", EditText.class);
        doActivity.etEmail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etEmail, "field 'etEmail'"), R.ViewIds.etEmail, "field 'etEmail'", EditText.class);
        doActivity.etUsername = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etUsername, "field 'etUsername'"), R.ViewIds.etUsername, "field 'etUsername'", EditText.class);
        doActivity.etMobileNo = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etMobileNo, "field 'etMobileNo'"), R.ViewIds.etMobileNo, "field 'etMobileNo'", EditText.class);
        doActivity.etBody = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etBody, "field 'etBody'"), R.ViewIds.etBody, "field 'etBody'", EditText.class);
        doActivity.etSSID = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etSSID, "field 'etSSID'"), R.ViewIds.etSSID, "field 'etSSID'", EditText.class);
        doActivity.etPassword = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etPassword, "field 'etPassword'"), R.ViewIds.etPassword, "field 'etPassword'", EditText.class);
        doActivity.etLatitude = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etLatitude, "field 'etLatitude'"), R.ViewIds.etLatitude, "field 'etLatitude'", EditText.class);
        doActivity.etLongitude = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etLongitude, "field 'etLongitude'"), R.ViewIds.etLongitude, "field 'etLongitude'", EditText.class);
        doActivity.etUrl = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etUrl, "field 'etUrl'"), R.ViewIds.etUrl, "field 'etUrl'", EditText.class);
        // The lay* containers are bound apart from their inputs so the activity can show or hide a
        // whole row. Each container and its EditText use distinct IDs.
        doActivity.layUrl = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.layUrl, "field 'layUrl'"), R.ViewIds.layUrl, "field 'layUrl'", LinearLayout.class);
        doActivity.layLongitude = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.layLongitude, "field 'layLongitude'"), R.ViewIds.layLongitude, "field 'layLongitude'", LinearLayout.class);
        doActivity.layLatitude = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.layLatitude, "field 'layLatitude'"), R.ViewIds.layLatitude, "field 'layLatitude'", LinearLayout.class);
        doActivity.layPassword = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.layPassword, "field 'layPassword'"), R.ViewIds.layPassword, "field 'layPassword'", LinearLayout.class);
        doActivity.layText = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.layText, "field 'layText'"), R.ViewIds.layText, "field 'layText'", LinearLayout.class);
        doActivity.laySSID = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.laySSID, "field 'laySSID'"), R.ViewIds.laySSID, "field 'laySSID'", LinearLayout.class);
        doActivity.layBody = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.layBody, "field 'layBody'"), R.ViewIds.layBody, "field 'layBody'", LinearLayout.class);
        doActivity.laySubject = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.laySubject, "field 'laySubject'"), R.ViewIds.laySubject, "field 'laySubject'", LinearLayout.class);
        doActivity.layEmail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.layEmail, "field 'layEmail'"), R.ViewIds.layEmail, "field 'layEmail'", LinearLayout.class);
        doActivity.layMobile = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.layMobile, "field 'layMobile'"), R.ViewIds.layMobile, "field 'layMobile'", LinearLayout.class);
        doActivity.layUsername = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.layUsername, "field 'layUsername'"), R.ViewIds.layUsername, "field 'layUsername'", LinearLayout.class);
        // Button views are held in these fields because the activity receives only the click, not
        // the view.
        View btnGenerate = ViewBindingUtils.findRequiredView(view, R.ViewIds.btnGenerate, "method 'btnGenerateOnClick'");
        this.btnGenerate = btnGenerate;
        btnGenerate.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                doActivity.btnGenerateOnClick(view);
            }
        });
        // The field is named btnGetLocation but the layout ID is ivGetLocation. Renaming either
        // side must keep this lookup pointing at ivGetLocation.
        View btnGetLocation = ViewBindingUtils.findRequiredView(view, R.ViewIds.ivGetLocation, "method 'ivGetLocationOnClick'");
        this.btnGetLocation = btnGetLocation;
        btnGetLocation.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                doActivity.ivGetLocationOnClick(view);
            }
        });
    }
}
