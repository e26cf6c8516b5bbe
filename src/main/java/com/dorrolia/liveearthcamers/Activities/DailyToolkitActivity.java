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

        // Device tools

        // Converters

        // Calculators
        add("Fuel cost", new Intent(this, FuelCalculatorActivity.class));
        add("Jewellery cost", new Intent(this, JewelryCostActivity.class));
        add("Permutations", new Intent(this, PermutationActivity.class));
        add("Quadratic equation", new Intent(this, QuadraticActivity.class));
        add("Linear equations", new Intent(this, com.dorrolia.liveearthcamers.LinearEquationHelper.LinearEquationActivity.class));
        add("Number types", new Intent(this, com.dorrolia.liveearthcamers.NumberHelper.NumberActivity.class));
        add("Random number", new Intent(this, RandomActivity.class));
        add("Counter", new Intent(this, CounterActivity.class));
        add("BMI", new Intent(this, BmiActivity.class));

        // Time and reference
        add("Time zones", new Intent(this, com.dorrolia.liveearthcamers.TimeZoneHelper.TimeZoneActivity.class));
        add("My time zones", new Intent(this, TimeZoneMainActivity.class));
        add("Periodic table", new Intent(this, com.dorrolia.liveearthcamers.PeriodicHelpers.PeriodicActivity.class));
        add("Phone codes", new Intent(this, PhoneCodeActivity.class));
        add("World population", new Intent(this, PopActivity.class));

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
