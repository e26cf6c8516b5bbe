/*
 * Collects the fields for one QR content type, taken from the "type" extra, and turns them into
 * the text a QR code carries. onCreate hides every input row and then shows only the rows holding
 * the fields that fields() returns for the type. btnGenerateOnClick checks those same fields and
 * passes buildContent()'s string to GenerateQRActivity as "qrData". ivGetLocationOnClick can fill
 * the latitude and longitude fields from the device's last known location. fields() and
 * buildContent() must agree for each type, so a type added to one needs a matching case in the
 * other.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import h3.TextFieldValidator;

/**
 * The fields of the QR content type in the "type" extra. Generate builds the content from them
 * and opens GenerateQRActivity with it; subject and message may stay empty, the other fields not.
 */
public class QrDataActivity extends AppCompatActivity {
    public EditText etText, etSubject, etEmail, etUsername, etMobileNo, etBody, etSSID, etPassword, etLatitude, etLongitude, etUrl;
    public LinearLayout layUrl, layLongitude, layLatitude, layPassword, layText, laySSID, layBody, laySubject, layEmail, layMobile, layUsername;
    /**
     * The content type, set once in onCreate and read by fields() and buildContent() on every
     * call.
     */
    public String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_data);
        ButterKnife.bind(this, getWindow().getDecorView());
        type = getIntent().getStringExtra("type");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(type);
        }
        // Every row starts hidden, so a type shows only its own fields.
        for (LinearLayout row : new LinearLayout[]{layUrl, layLongitude, layLatitude, layPassword, layText, laySSID, layBody, laySubject, layEmail, layMobile, layUsername}) {
            row.setVisibility(View.GONE);
        }
        // Each EditText's direct parent is taken as its row, so a field placed inside a nested
        // layout would show only that inner layout.
        for (EditText field : fields()) {
            ((View) field.getParent()).setVisibility(View.VISIBLE);
        }
    }

    /** The fields that the type's content is built from. */
    public EditText[] fields() {
        // Types with no case here, such as "spotify", fall back to the free-text field, which
        // buildContent() also reads for them.
        switch (type) {
            case "email": return new EditText[]{etEmail, etSubject, etBody};
            case "location": return new EditText[]{etLatitude, etLongitude};
            case "sms": return new EditText[]{etMobileNo, etBody};
            case "contacts": return new EditText[]{etUsername, etMobileNo, etEmail};
            case "website": return new EditText[]{etUrl};
            case "wifi": return new EditText[]{etSSID, etPassword};
            case "mobile": case "whatsapp": case "viber": return new EditText[]{etMobileNo};
            case "paypal": case "facebook": case "instagram": case "twitter": return new EditText[]{etUsername};
            default: return new EditText[]{etText};
        }
    }

    /**
     * Joins the trimmed field texts in the scheme of the type; for example "wifi" with SSID "Home"
     * and password "pw1" gives "WIFI:T:WPA;S:Home;P:pw1;;".
     */
    public String buildContent() {
        switch (type) {
            case "email": return "MATMSG:TO:" + text(etEmail) + ";SUB:" + text(etSubject) + ";BODY:" + text(etBody) + ";;";
            case "location": return "geo:" + text(etLatitude) + "," + text(etLongitude);
            case "mobile": return "tel:" + text(etMobileNo);
            case "sms": return "SMSTO:" + text(etMobileNo) + ":" + text(etBody);
            case "contacts": return "MECARD:N:" + text(etUsername) + ";TEL:" + text(etMobileNo) + ";EMAIL:" + text(etEmail) + ";;";
            case "website": return text(etUrl);
            case "wifi": return "WIFI:T:WPA;S:" + text(etSSID) + ";P:" + text(etPassword) + ";;";
            case "paypal": return "https://www.paypal.me/" + text(etUsername);
            case "facebook": return "https://www.facebook.com/" + text(etUsername);
            case "instagram": return "https://www.instagram.com/" + text(etUsername);
            case "twitter": return "https://twitter.com/" + text(etUsername);
            case "whatsapp": return "https://wa.me/" + text(etMobileNo);
            case "viber": return "viber://chat?number=" + text(etMobileNo);
            case "spotify": return "spotify:search:" + text(etText);
            default: return text(etText);
        }
    }

    /**
     * Trims, so "  Home " is used as "Home".
     */
    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    public void btnGenerateOnClick(View v) {
        for (EditText field : fields()) {
            // Subject and body may stay empty, and this also lets an sms body stay empty. The
            // first empty required field, in fields() order, gets the error and focus, and
            // generation stops there.
            if (field != etSubject && field != etBody && TextFieldValidator.isEmpty(field)) {
                field.setError(getString(R.string.field_required));
                field.requestFocus();
                return;
            }
        }
        startActivity(new Intent(this, GenerateQRActivity.class).putExtra("qrData", buildContent()));
    }

    /** Fills latitude and longitude from the newest location fix. */
    public void ivGetLocationOnClick(View v) {
        // Without the permission, this tap only asks for it and returns, so no location is read on
        // it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        // The one-element array lets the callback, which is created before build() returns, reach
        // the client that is assigned afterwards.
        GoogleApiClient[] client = new GoogleApiClient[1];
        client[0] = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        // Only the cached last fix is read and no new fix is requested, so the
                        // result is null when the provider has none.
                        Location location = LocationServices.FusedLocationApi.getLastLocation(client[0]);
                        // The client is needed only for this one read, so it disconnects at once.
                        client[0].disconnect();
                        if (location == null) {
                            Toast.makeText(QrDataActivity.this, R.string.location_unavailable, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        etLatitude.setText(String.valueOf(location.getLatitude()));
                        etLongitude.setText(String.valueOf(location.getLongitude()));
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                }).build();
        client[0].connect();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
