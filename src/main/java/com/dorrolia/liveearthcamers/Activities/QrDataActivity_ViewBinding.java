/*
 * Looks up the QR data activity's eleven text inputs and eleven row layouts in a given view tree
 * and assigns them to the activity's fields, then wires two clickable views to the activity's
 * click methods. Each lookup goes through ButterKnife's Utils, which throws an exception naming
 * the field when an id is absent or the view has the wrong type, so every id must exist in the
 * inflated layout. The constructor does all the binding in one pass. unbind is the only other
 * step, and a second call to it throws.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QrDataActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can detach its listener; it also serves as the marker that the bindings
     * are still live.
     */
    public View btnGenerate;

    public View btnGetLocation;

    /**
     * doActivity is final because the anonymous listeners capture it; view is the root searched
     * for every id, so it must contain all bound views.
     */
    public QrDataActivity_ViewBinding(final QrDataActivity doActivity, View view) {
        // findRequiredView throws when R.id.etText is missing, and castView throws when the found
        // view is not an EditText; the quoted text is the field name shown in those messages.
        doActivity.etText = Utils.castView(Utils.findRequiredView(view, R.id.etText, "field 'etText'"), R.id.etText, "field 'etText'", EditText.class);
        doActivity.etSubject = Utils.castView(Utils.findRequiredView(view, R.id.etSubject, "field 'etSubject'"), R.id.etSubject, "field 'etSubject'", EditText.class);
        doActivity.etEmail = Utils.castView(Utils.findRequiredView(view, R.id.etEmail, "field 'etEmail'"), R.id.etEmail, "field 'etEmail'", EditText.class);
        doActivity.etUsername = Utils.castView(Utils.findRequiredView(view, R.id.etUsername, "field 'etUsername'"), R.id.etUsername, "field 'etUsername'", EditText.class);
        doActivity.etMobileNo = Utils.castView(Utils.findRequiredView(view, R.id.etMobileNo, "field 'etMobileNo'"), R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
        doActivity.etBody = Utils.castView(Utils.findRequiredView(view, R.id.etBody, "field 'etBody'"), R.id.etBody, "field 'etBody'", EditText.class);
        doActivity.etSSID = Utils.castView(Utils.findRequiredView(view, R.id.etSSID, "field 'etSSID'"), R.id.etSSID, "field 'etSSID'", EditText.class);
        doActivity.etPassword = Utils.castView(Utils.findRequiredView(view, R.id.etPassword, "field 'etPassword'"), R.id.etPassword, "field 'etPassword'", EditText.class);
        doActivity.etLatitude = Utils.castView(Utils.findRequiredView(view, R.id.etLatitude, "field 'etLatitude'"), R.id.etLatitude, "field 'etLatitude'", EditText.class);
        doActivity.etLongitude = Utils.castView(Utils.findRequiredView(view, R.id.etLongitude, "field 'etLongitude'"), R.id.etLongitude, "field 'etLongitude'", EditText.class);
        doActivity.etUrl = Utils.castView(Utils.findRequiredView(view, R.id.etUrl, "field 'etUrl'"), R.id.etUrl, "field 'etUrl'", EditText.class);
        doActivity.layUrl = Utils.castView(Utils.findRequiredView(view, R.id.layUrl, "field 'layUrl'"), R.id.layUrl, "field 'layUrl'", LinearLayout.class);
        doActivity.layLongitude = Utils.castView(Utils.findRequiredView(view, R.id.layLongitude, "field 'layLongitude'"), R.id.layLongitude, "field 'layLongitude'", LinearLayout.class);
        doActivity.layLatitude = Utils.castView(Utils.findRequiredView(view, R.id.layLatitude, "field 'layLatitude'"), R.id.layLatitude, "field 'layLatitude'", LinearLayout.class);
        doActivity.layPassword = Utils.castView(Utils.findRequiredView(view, R.id.layPassword, "field 'layPassword'"), R.id.layPassword, "field 'layPassword'", LinearLayout.class);
        doActivity.layText = Utils.castView(Utils.findRequiredView(view, R.id.layText, "field 'layText'"), R.id.layText, "field 'layText'", LinearLayout.class);
        doActivity.laySSID = Utils.castView(Utils.findRequiredView(view, R.id.laySSID, "field 'laySSID'"), R.id.laySSID, "field 'laySSID'", LinearLayout.class);
        doActivity.layBody = Utils.castView(Utils.findRequiredView(view, R.id.layBody, "field 'layBody'"), R.id.layBody, "field 'layBody'", LinearLayout.class);
        doActivity.laySubject = Utils.castView(Utils.findRequiredView(view, R.id.laySubject, "field 'laySubject'"), R.id.laySubject, "field 'laySubject'", LinearLayout.class);
        doActivity.layEmail = Utils.castView(Utils.findRequiredView(view, R.id.layEmail, "field 'layEmail'"), R.id.layEmail, "field 'layEmail'", LinearLayout.class);
        doActivity.layMobile = Utils.castView(Utils.findRequiredView(view, R.id.layMobile, "field 'layMobile'"), R.id.layMobile, "field 'layMobile'", LinearLayout.class);
        doActivity.layUsername = Utils.castView(Utils.findRequiredView(view, R.id.layUsername, "field 'layUsername'"), R.id.layUsername, "field 'layUsername'", LinearLayout.class);
        // The description names the target method rather than a field, so a missing button reports
        // which click handler could not be bound.
        View btnGenerate = Utils.findRequiredView(view, R.id.btnGenerate, "method 'btnGenerateOnClick'");
        this.btnGenerate = btnGenerate;
        // DebouncingOnClickListener drops a further click that arrives before its re-enable step
        // runs, so a fast double tap calls btnGenerateOnClick once.
        btnGenerate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                doActivity.btnGenerateOnClick(view);
            }
        });
        // Looks up R.id.ivGetLocation and keeps it in btnGetLocation; its clicks go to
        // ivGetLocationOnClick through the same kind of debouncing listener.
        View btnGetLocation = Utils.findRequiredView(view, R.id.ivGetLocation, "method 'ivGetLocationOnClick'");
        this.btnGetLocation = btnGetLocation;
        btnGetLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                doActivity.ivGetLocationOnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // btnGenerate is non-null only between construction and the first unbind, so a second
        // unbind throws instead of touching cleared fields.
        if (btnGenerate == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Removing the listeners releases the anonymous objects that capture doActivity; the
        // EditText and LinearLayout fields on the activity stay as assigned.
        btnGenerate.setOnClickListener(null);
        btnGenerate = null;
        btnGetLocation.setOnClickListener(null);
        btnGetLocation = null;
    }
}
