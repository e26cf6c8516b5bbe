package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import binding.ViewBindingUtils;
import binding.ViewClickListener;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

/**
 * Binds the fifteen type tiles in activity_qr_type to their click handlers. No fields are assigned
 * on the activity; the views are held only here.
 */
public class QrTypeActivity_ViewBinding implements Unbinder {
    /**
     * One reference per bound tile. Field order here does not have to match binding order.
     */
    public View layTextView;
    public View layEmailView;
    public View layLocationView;
    public View layMobileView;
    public View laySmsView;
    public View layContactsView;
    public View layWebsiteView;
    public View layWifiView;
    public View layPaypalView;
    public View layInstagramView;
    public View layFacebookView;
    public View layWhatsappView;
    public View laySpotifyView;
    public View layViberView;
    public View layTwitterView;

    /**
     * Every id looked up below has to exist in the layout the activity inflated. Each tile gets
     * its own listener that calls one handler.
     */
    public QrTypeActivity_ViewBinding(QrTypeActivity target, View source) {
        (layTextView = ViewBindingUtils.findRequiredView(source, R.id.layText, "method 'layTextOnClick'")).setOnClickListener(new ViewClickListener() {
            // The clicked view is ignored; which handler runs is fixed by which tile this listener
            // was attached to.
            @Override
            public void doClick(View p0) {
                // Calls the activity, which starts QrDataActivity with "text".
                target.layTextOnClick();
            }
        });

        (layEmailView = ViewBindingUtils.findRequiredView(source, R.id.layEmail, "method 'layEmailOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                // Same pattern for every remaining tile. Adding a tile takes an id, a handler on
                // the activity, and a block like this one.
                target.layEmailOnClick();
            }
        });

        (layLocationView = ViewBindingUtils.findRequiredView(source, R.id.layLocation, "method 'layLocationOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.layLocationOnClick();
            }
        });

        (layMobileView = ViewBindingUtils.findRequiredView(source, R.id.layMobile, "method 'layMobileOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.layMobileOnClick();
            }
        });

        (laySmsView = ViewBindingUtils.findRequiredView(source, R.id.laySms, "method 'laySmsOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.laySmsOnClick();
            }
        });

        (layContactsView = ViewBindingUtils.findRequiredView(source, R.id.layContacts, "method 'layContactsOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.layContactsOnClick();
            }
        });

        (layWebsiteView = ViewBindingUtils.findRequiredView(source, R.id.layWebsite, "method 'layWebsiteOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.layWebsiteOnClick();
            }
        });

        (layWifiView = ViewBindingUtils.findRequiredView(source, R.id.layWifi, "method 'layWifiOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.layWifiOnClick();
            }
        });

        (layPaypalView = ViewBindingUtils.findRequiredView(source, R.id.layPaypal, "method 'layPaypalOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.layPaypalOnClick();
            }
        });

        (layInstagramView = ViewBindingUtils.findRequiredView(source, R.id.layInstagram, "method 'layInstagramOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.layInstagramOnClick();
            }
        });

        (layFacebookView = ViewBindingUtils.findRequiredView(source, R.id.layFacebook, "method 'layFacebookOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.layFacebookOnClick();
            }
        });

        (layWhatsappView = ViewBindingUtils.findRequiredView(source, R.id.layWhatsapp, "method 'layWhatsappOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.layWhatsappOnClick();
            }
        });

        (laySpotifyView = ViewBindingUtils.findRequiredView(source, R.id.laySpotify, "method 'laySpotifyOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.laySpotifyOnClick();
            }
        });

        (layViberView = ViewBindingUtils.findRequiredView(source, R.id.layViber, "method 'layViberOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.layViberOnClick();
            }
        });

        (layTwitterView = ViewBindingUtils.findRequiredView(source, R.id.layTwitter, "method 'layTwitterOnClick'")).setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.layTwitterOnClick();
            }
        });
    }
}
