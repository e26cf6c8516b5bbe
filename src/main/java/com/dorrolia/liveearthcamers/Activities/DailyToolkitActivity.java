package com.dorrolia.liveearthcamers.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The tool list. It opens the screens that no other screen starts, each with the extras it
 * reads; the others are reached through these.
 */
public class DailyToolkitActivity extends AppCompatActivity {
    public final List<String> labels = new ArrayList<>();
    public final List<Intent> intents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Live cameras

        // Camera categories and street view

        // Services and settings

        // QR codes and files
        add("QR codes", new Intent(this, QrSelectionActivity.class));
        add("PDF files", new Intent(this, PdfFilesActivity.class));

        // Device tools

        // Converters

        // Calculators

        // Time and reference

        // Text tools

        // Notes and passwords
        add("Remove ads", new Intent(this, InAppActivity.class));

        // Games and fun

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(intents.get(position)));
        setContentView(list);
    }

    private void add(String label, Intent intent) {
        labels.add(label);
        intents.add(intent);
    }
}
