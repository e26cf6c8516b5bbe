/*
 * Converts the height from centimetres to metres and shows the BMI, rounded to one decimal, with
 * its category. While either field is empty or not above 0, nothing is shown and read() marks that
 * field instead.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dorrolia.liveearthcamers.R;

import h3.TextFieldValidator;

import java.util.Locale;

/** Body mass index from height (cm) and weight (kg), with its category. */
public class BmiActivity extends AppCompatActivity {
    public TextView tvHeightHint;
    public TextView tvWeightHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        setTitle("BMI");
        ButterKnife.bind(this, getWindow().getDecorView());
        EditText etHeight = findViewById(R.id.etHeight);
        EditText etWeight = findViewById(R.id.etWeight);
        TextView tvBmi = findViewById(R.id.tvBmi);
        findViewById(R.id.btnBmi).setOnClickListener(v -> {
            double height = read(etHeight) / 100, weight = read(etWeight);
            if (height > 0 && weight > 0) {
                // Rounding works in tenths: 70 kg at 1.75 m gives 22.857; times 10 is 228.57,
                // which rounds to 229, and over 10.0 that is 22.9.
                double bmi = Math.round(weight / (height * height) * 10) / 10.0;
                // The bounds are tested from low to high, so each category runs from the previous
                // bound up to its own: 22.9 is at least 18.5 and below 25, so it is Normal weight.
                String category = bmi < 18.5 ? "Underweight" : bmi < 25 ? "Normal weight" : bmi < 30 ? "Overweight" : "Obese";
                tvBmi.setText(String.format(Locale.getDefault(), "%.1f %s", bmi, category));
            }
        });
    }

    /** The field's number, or 0 with an error on the field when it is empty or not above 0. */
    private static double read(EditText field) {
        try {
            // An empty field counts as 0 without parsing; other text that is not a number is
            // caught below, and both cases set the error.
            double value = TextFieldValidator.isEmpty(field) ? 0 : Double.parseDouble(field.getText().toString());
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException ignored) {
        }
        field.setError("Enter a number above 0");
        return 0;
    }
}
