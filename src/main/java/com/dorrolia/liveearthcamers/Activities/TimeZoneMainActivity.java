/*
 * Shows the user's chosen time zones, each with its current time, and lets the user change the
 * selection. The button passes the current list in a Bundle to SelectTimezonesActivity for a
 * result. onActivityResult replaces selectedTimezones on an OK answer, and onResume, which Android
 * runs after that callback, rebuilds the rows from the list.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorrolia.liveearthcamers.R;
import com.dorrolia.liveearthcamers.TimeZoneHelper.SelectTimezonesActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import timezones.TimeZoneClickListener;

/** The chosen time zones with their current times; the button opens SelectTimezonesActivity to change them. */
public class TimeZoneMainActivity extends AppCompatActivity {
    /**
     * Request code matched in onActivityResult to recognise the answer from the selection screen.
     */
    public static final int SELECT_TIMEZONES = 1;

    public ArrayList<String> selectedTimezones = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_list);
        // Starts empty; rows are only added in onResume.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);
        findViewById(R.id.btnChooseTimezones).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The bundle and list keys here must match the ones read back in onActivityResult, or
            // the new selection is never found.
            bundle.putStringArrayList("selectedTimezones", selectedTimezones);
            startActivityForResult(new Intent(this, SelectTimezonesActivity.class)
                    .putExtra("selectedTimezonesBundle", bundle), SELECT_TIMEZONES);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection keeps the previous list.
        if (requestCode == SELECT_TIMEZONES && resultCode == RESULT_OK) {
            selectedTimezones = data.getBundleExtra("selectedTimezonesBundle").getStringArrayList("selectedTimezones");
        }
    }

    /** The times are read afresh each time the screen shows, also after a selection comes back. */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.clear();
        for (String zone : selectedTimezones) {
            adapter.add(zone + "\n" + TimeZoneClickListener.currentTime(zone));
        }
    }
}
