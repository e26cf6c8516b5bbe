/*
 * Connects the fifteen tappable layouts of QrTypeActivity to its click handlers. For each id, the
 * constructor finds the view under source, keeps it in a field, and sets a debouncing listener
 * whose doClick calls the matching handler on target. No view is cast or assigned into the
 * activity, because the activity only needs the clicks. unbind detaches every listener and clears
 * every field. A new bound layout needs both a field and a step in the constructor and in unbind,
 * or unbind will skip it.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

public class QrTypeActivity_ViewBinding implements Unbinder {
    /**
     * Views are kept only so unbind can remove their listeners; layTextView also serves as the
     * flag that bindings are live.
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
     * source is the root the activity binds against, its window decor view in onCreate, and each
     * of the fifteen ids must exist under it or findRequiredView throws.
     */
    public QrTypeActivity_ViewBinding(QrTypeActivity target, View source) {
        (layTextView = Utils.findRequiredView(source, R.id.layText, "method 'layTextOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Runs only for clicks the debouncing lets through, so a fast double tap opens
                // QrDataActivity once.
                target.layTextOnClick();
            }
        });

        (layEmailView = Utils.findRequiredView(source, R.id.layEmail, "method 'layEmailOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same pattern repeats for each type: find by id, store, and attach a listener
                // that calls one fixed handler.
                target.layEmailOnClick();
            }
        });

        (layLocationView = Utils.findRequiredView(source, R.id.layLocation, "method 'layLocationOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layLocationOnClick();
            }
        });

        (layMobileView = Utils.findRequiredView(source, R.id.layMobile, "method 'layMobileOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layMobileOnClick();
            }
        });

        (laySmsView = Utils.findRequiredView(source, R.id.laySms, "method 'laySmsOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.laySmsOnClick();
            }
        });

        (layContactsView = Utils.findRequiredView(source, R.id.layContacts, "method 'layContactsOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layContactsOnClick();
            }
        });

        (layWebsiteView = Utils.findRequiredView(source, R.id.layWebsite, "method 'layWebsiteOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layWebsiteOnClick();
            }
        });

        (layWifiView = Utils.findRequiredView(source, R.id.layWifi, "method 'layWifiOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layWifiOnClick();
            }
        });

        (layPaypalView = Utils.findRequiredView(source, R.id.layPaypal, "method 'layPaypalOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layPaypalOnClick();
            }
        });

        (layInstagramView = Utils.findRequiredView(source, R.id.layInstagram, "method 'layInstagramOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Binding order differs from the handler order in QrTypeActivity, but nothing here
                // depends on order.
                target.layInstagramOnClick();
            }
        });

        (layFacebookView = Utils.findRequiredView(source, R.id.layFacebook, "method 'layFacebookOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layFacebookOnClick();
            }
        });

        (layWhatsappView = Utils.findRequiredView(source, R.id.layWhatsapp, "method 'layWhatsappOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layWhatsappOnClick();
            }
        });

        (laySpotifyView = Utils.findRequiredView(source, R.id.laySpotify, "method 'laySpotifyOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.laySpotifyOnClick();
            }
        });

        (layViberView = Utils.findRequiredView(source, R.id.layViber, "method 'layViberOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layViberOnClick();
            }
        });

        (layTwitterView = Utils.findRequiredView(source, R.id.layTwitter, "method 'layTwitterOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The last binding; the constructor gives no partial result, since any missing id
                // throws before it returns.
                target.layTwitterOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A null first field means unbind has already run, so a second call fails here rather than
        // on a later view.
        if (layTextView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Listeners are removed in constructor order, so the views no longer call into the
        // activity after unbinding.
        layTextView.setOnClickListener(null);
        layTextView = null;
        layEmailView.setOnClickListener(null);
        layEmailView = null;
        layLocationView.setOnClickListener(null);
        layLocationView = null;
        layMobileView.setOnClickListener(null);
        layMobileView = null;
        laySmsView.setOnClickListener(null);
        laySmsView = null;
        layContactsView.setOnClickListener(null);
        layContactsView = null;
        layWebsiteView.setOnClickListener(null);
        layWebsiteView = null;
        layWifiView.setOnClickListener(null);
        layWifiView = null;
        layPaypalView.setOnClickListener(null);
        layPaypalView = null;
        layInstagramView.setOnClickListener(null);
        layInstagramView = null;
        layFacebookView.setOnClickListener(null);
        layFacebookView = null;
        layWhatsappView.setOnClickListener(null);
        layWhatsappView = null;
        laySpotifyView.setOnClickListener(null);
        laySpotifyView = null;
        layViberView.setOnClickListener(null);
        layViberView = null;
        layTwitterView.setOnClickListener(null);
        layTwitterView = null;
    }
}
