/*
 * Shows the privacy policy screen. Accepting saves "allow" as true in the "camerashare"
 * preferences, which SplashActivity reads on later launches, then opens MainActivity and closes
 * this screen.
 */
package com.dorrolia.liveearthcamers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

    }

    public void accept(View view) {
        startActivity(new Intent(PrivacyPolicyActivity.this,MainActivity.class));
        SharedPreferences prefs=getSharedPreferences("camerashare",MODE_PRIVATE);

        // apply() updates the in-memory value at once and writes it to disk in the background.
        prefs.edit().putBoolean("allow",true).apply();
        finish();
    }

}
