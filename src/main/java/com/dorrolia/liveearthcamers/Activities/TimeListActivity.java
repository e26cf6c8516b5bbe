package com.dorrolia.liveearthcamers.Activities;

import android.os.Bundle;

import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

public class TimeListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other screens, no saved-language override is applied before inflating.
        setContentView(R.layout.activity_time_list);
    }
}
