/*
 * Wires ConverterActivity's layout to its fields and click handlers. For each view id it finds the
 * required view under source and casts it into the matching activity field. For clickable views it
 * keeps the view in a field here and sets a DebouncingOnClickListener that calls the activity's
 * handler. ButterKnife.bind in ConverterActivity.onCreate constructs it with the decor view, so
 * the layout must already be inflated. Each of the fourteen radio buttons loads one converter
 * category; the convert button hands the clicked view to btnConvertOnClick.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ConverterActivity_ViewBinding implements Unbinder {
    /**
     * Each View field holds the view for one click handler and is set in the constructor together
     * with its listener.
     */
    public View rbAreaView;
    public View rbCookingView;
    public View rbEnergyView;
    public View rbFuelView;
    public View rbLengthView;
    public View rbPowerView;
    public View rbPressureView;
    public View rbSpeedView;
    public View rbStorageView;
    public View rbTemperatureView;
    public View rbTimeView;
    public View rbTorqueView;
    public View rbVolumeView;
    public View rbWeightView;
    public View btnConvertView;

    /**
     * findRequiredView throws IllegalStateException when an id is missing under source, and its
     * message uses the description string. castView throws when the view is not of the given
     * class. Either way a layout mismatch fails at bind time, not at the first click. The volume
     * button comes first and loads category 13.
     */
    public ConverterActivity_ViewBinding(final ConverterActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.rbVolume, "field 'rbVolume' and method 'rbVolumeOnClick'");
        target.rbVolume = Utils.castView(view, R.id.rbVolume, "field 'rbVolume'", RadioButton.class);
        this.rbVolumeView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
        // finished the previous one, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbVolumeOnClick();
            }
        });
        // Torque button; its handler loads category 12.
        view = Utils.findRequiredView(source, R.id.rbTorque, "field 'rbTorque' and method 'rbTorqueOnClick'");
        target.rbTorque = Utils.castView(view, R.id.rbTorque, "field 'rbTorque'", RadioButton.class);
        this.rbTorqueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbTorqueOnClick();
            }
        });
        // Time button; its handler loads category 11.
        view = Utils.findRequiredView(source, R.id.rbTime, "field 'rbTime' and method 'rbTimeOnClick'");
        target.rbTime = Utils.castView(view, R.id.rbTime, "field 'rbTime'", RadioButton.class);
        this.rbTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbTimeOnClick();
            }
        });
        // Temperature button; it loads category 10, and its checked state also sends the convert
        // button to convertTemperature.
        view = Utils.findRequiredView(source, R.id.rbTemperature, "field 'rbTemperature' and method 'rbTemperatureOnClick'");
        target.rbTemperature = Utils.castView(view, R.id.rbTemperature, "field 'rbTemperature'", RadioButton.class);
        this.rbTemperatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbTemperatureOnClick();
            }
        });
        // Speed button; its handler loads category 9.
        view = Utils.findRequiredView(source, R.id.rbSpeed, "field 'rbSpeed' and method 'rbSpeedOnClick'");
        target.rbSpeed = Utils.castView(view, R.id.rbSpeed, "field 'rbSpeed'", RadioButton.class);
        this.rbSpeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbSpeedOnClick();
            }
        });
        // Pressure button; its handler loads category 8.
        view = Utils.findRequiredView(source, R.id.rbPressure, "field 'rbPressure' and method 'rbPressureOnClick'");
        target.rbPressure = Utils.castView(view, R.id.rbPressure, "field 'rbPressure'", RadioButton.class);
        this.rbPressureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbPressureOnClick();
            }
        });
        // Power button; its handler loads category 7.
        view = Utils.findRequiredView(source, R.id.rbPower, "field 'rbPower' and method 'rbPowerOnClick'");
        target.rbPower = Utils.castView(view, R.id.rbPower, "field 'rbPower'", RadioButton.class);
        this.rbPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbPowerOnClick();
            }
        });
        // Weight button; its handler loads category 6, not the position its name would suggest.
        view = Utils.findRequiredView(source, R.id.rbWeight, "field 'rbWeight' and method 'rbWeightOnClick'");
        target.rbWeight = Utils.castView(view, R.id.rbWeight, "field 'rbWeight'", RadioButton.class);
        this.rbWeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbWeightOnClick();
            }
        });
        // Length button; its handler loads category 5.
        view = Utils.findRequiredView(source, R.id.rbLength, "field 'rbLength' and method 'rbLengthOnClick'");
        target.rbLength = Utils.castView(view, R.id.rbLength, "field 'rbLength'", RadioButton.class);
        this.rbLengthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbLengthOnClick();
            }
        });
        // Fuel button; it loads category 4, and btnConvertOnClick reads its checked state first
        // when picking the conversion.
        view = Utils.findRequiredView(source, R.id.rbFuel, "field 'rbFuel' and method 'rbFuelOnClick'");
        target.rbFuel = Utils.castView(view, R.id.rbFuel, "field 'rbFuel'", RadioButton.class);
        this.rbFuelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbFuelOnClick();
            }
        });
        // Energy button; its handler loads category 3.
        view = Utils.findRequiredView(source, R.id.rbEnergy, "field 'rbEnergy' and method 'rbEnergyOnClick'");
        target.rbEnergy = Utils.castView(view, R.id.rbEnergy, "field 'rbEnergy'", RadioButton.class);
        this.rbEnergyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbEnergyOnClick();
            }
        });
        // Storage button; its handler loads category 2.
        view = Utils.findRequiredView(source, R.id.rbStorage, "field 'rbStorage' and method 'rbStorageOnClick'");
        target.rbStorage = Utils.castView(view, R.id.rbStorage, "field 'rbStorage'", RadioButton.class);
        this.rbStorageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbStorageOnClick();
            }
        });
        // Cooking button; its handler loads category 1.
        view = Utils.findRequiredView(source, R.id.rbCooking, "field 'rbCooking' and method 'rbCookingOnClick'");
        target.rbCooking = Utils.castView(view, R.id.rbCooking, "field 'rbCooking'", RadioButton.class);
        this.rbCookingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbCookingOnClick();
            }
        });
        // Area button; it loads category 0, the same category opened when the launch extras lack
        // "unit".
        view = Utils.findRequiredView(source, R.id.rbArea, "field 'rbArea' and method 'rbAreaOnClick'");
        target.rbArea = Utils.castView(view, R.id.rbArea, "field 'rbArea'", RadioButton.class);
        this.rbAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.rbAreaOnClick();
            }
        });
        // The spinners, input field and result view get no listeners. populateSpinners fills the
        // spinners, and btnConvertOnClick reads their selected positions and the typed text.
        view = Utils.findRequiredView(source, R.id.spinnerTo, "field 'spinnerTo'");
        target.spinnerTo = Utils.castView(view, R.id.spinnerTo, "field 'spinnerTo'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.spinnerFrom, "field 'spinnerFrom'");
        target.spinnerFrom = Utils.castView(view, R.id.spinnerFrom, "field 'spinnerFrom'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.etValue, "field 'etValue'");
        target.etValue = Utils.castView(view, R.id.etValue, "field 'etValue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult'");
        target.tvResult = Utils.castView(view, R.id.tvResult, "field 'tvResult'", TextView.class);
        // The convert button has no activity field, only btnConvertView here. Its handler receives
        // the clicked view, whose window token is used to hide the keyboard.
        view = Utils.findRequiredView(source, R.id.btnConvert, "method 'btnConvertOnClick'");
        this.btnConvertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnConvertOnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
