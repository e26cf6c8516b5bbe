/*
 * Minimal activity that only inflates the QR-scan layout, without applying the saved language or
 * adding listeners.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.os.Bundle;

import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

public class ScanQrActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr);
    }
}
