/*
 * Builds the app's tool menu in code. Each add() call appends a label and its Intent to two
 * parallel lists, in the order written, and the ListView shows the labels as rows. A tap starts
 * the Intent at the same index as the tapped label.
 */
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
        // The group comments below only order the calls; the list shows every label as one flat
        // row with no headers.
        super.onCreate(savedInstanceState);

        // Live cameras
        add("Live cameras", new Intent(this, LockedCamerasActivity.class));

        // Camera categories and street view
        add("Camera categories", new Intent(this, com.dorrolia.liveearthcamers.MainActivity.class));
        // Street view opens at a fixed coordinate, passed as the double extras "lat" and "lng".
        add("Street view", new Intent(this, com.dorrolia.liveearthcamers.StreetviewActivity.class)
                .putExtra("lat", 47.2606936).putExtra("lng", 11.3867953));
        add("Map", new Intent(this, MaddpsActivity.class));

        // Services and settings
        add("Share location", new Intent(this, ShareLocationActivity.class));
        add("Altitude settings", new Intent(this, SetngActivity.class));

        // QR codes and files
        add("QR codes", new Intent(this, QrSelectionActivity.class));

        // Device tools
        add("Compress image", new Intent(this, ActivityImageCompress.class));
        add("Magnifier", new Intent(this, ActivityMagnifier.class));
        add("Flashlight", new Intent(this, FlashlightActivity.class));
        add("Compass", new Intent(this, CompassActivity.class));
        add("Magnetic field", new Intent(this, MagneticField.class));
        add("Speedometer", new Intent(this, SpeedometerActivity.class));
        add("Sound meter", new Intent(this, SoundLevelActivity.class));
        add("Protractor", new Intent(this, ProtractorActivity.class));
        add("Ruler", new Intent(this, RulerActivity.class));
        add("Pedometer", new Intent(this, com.dorrolia.liveearthcamers.PedometerHelper.PedometerActivity.class));

        // Converters
        add("Area converter", new Intent(this, ConverterActivity.class).putExtra("unit", 0));
        add("Cooking converter", new Intent(this, ConverterActivity.class).putExtra("unit", 1));
        add("Storage converter", new Intent(this, ConverterActivity.class).putExtra("unit", 2));
        add("Energy converter", new Intent(this, ConverterActivity.class).putExtra("unit", 3));
        add("Fuel converter", new Intent(this, ConverterActivity.class).putExtra("unit", 4));
        add("Length converter", new Intent(this, ConverterActivity.class).putExtra("unit", 5));
        add("Weight converter", new Intent(this, ConverterActivity.class).putExtra("unit", 6));
        add("Power converter", new Intent(this, ConverterActivity.class).putExtra("unit", 7));
        add("Pressure converter", new Intent(this, ConverterActivity.class).putExtra("unit", 8));
        add("Speed converter", new Intent(this, ConverterActivity.class).putExtra("unit", 9));
        add("Temperature converter", new Intent(this, ConverterActivity.class).putExtra("unit", 10));
        add("Time converter", new Intent(this, ConverterActivity.class).putExtra("unit", 11));
        add("Torque converter", new Intent(this, ConverterActivity.class).putExtra("unit", 12));
        add("Volume converter", new Intent(this, ConverterActivity.class).putExtra("unit", 13));
        // Currency conversion and HEX to RGB have screens of their own and take no "unit" number.
        add("Currency converter", new Intent(this, CurrencyConverterActivity.class));
        add("HEX to RGB", new Intent(this, ColorConverterActivity.class));
        // DateCalculatorActivity and SizesActivity each serve several entries; the string extra
        // "type" or "size" tells them which mode to open in.
        add("Date calculator", new Intent(this, DateCalculatorActivity.class).putExtra("type", "date"));
        add("Age calculator", new Intent(this, DateCalculatorActivity.class).putExtra("type", "age"));
        add("Hat size", new Intent(this, SizesActivity.class).putExtra("size", "hat"));
        add("Ring size", new Intent(this, SizesActivity.class).putExtra("size", "ring"));
        add("Shoe size", new Intent(this, SizesActivity.class).putExtra("size", "shoe"));
        add("Cloth size", new Intent(this, SizesActivity.class).putExtra("size", "cloth"));
        add("Square feet", new Intent(this, SquareFootActivity.class));
        add("Wire size", new Intent(this, com.dorrolia.liveearthcamers.WireSize.WireSizeActivity.class));
        add("Inductor codes", new Intent(this, com.dorrolia.liveearthcamers.InductorHelper.InductorActivity.class));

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
        add("Text converter", new Intent(this, com.dorrolia.liveearthcamers.TextConverterHelper.TextConverterOptionsActivity.class));
        add("Text to speech", new Intent(this, TTSActivity.class));

        // Notes and passwords
        add("Premium tools", new Intent(this, PremiumActivity.class));
        add("Text note", new Intent(this, com.dorrolia.liveearthcamers.Notes.NoteActivity.class));

        // Games and fun
        add("Stopwatch", new Intent(this, StopWatchActivity.class));
        add("Metronome", new Intent(this, com.dorrolia.liveearthcamers.MetronomeHelper.MetronomeActivity.class));
        add("Colour screen", new Intent(this, ColoringActivity.class));
        add("Piano", new Intent(this, PianoActivity.class));

        // The ListView is created in code and set directly as the content view, so no layout file
        // is inflated.
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        // The position indexes intents directly. This is correct only because add() filled both
        // lists in the same order. The same Intent object is started again on every tap of that
        // row.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(intents.get(position)));
        setContentView(list);
    }

    /**
     * Appending to both lists in one place keeps their indexes aligned; a label without an Intent
     * would make later taps open the wrong screen.
     */
    private void add(String label, Intent intent) {
        labels.add(label);
        intents.add(intent);
    }
}
