/*
 * Bare FragmentActivity that only inflates activity_maddps; all it shows comes from that layout.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dorrolia.liveearthcamers.R;

public class MaddpsActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maddps);

    }
}
