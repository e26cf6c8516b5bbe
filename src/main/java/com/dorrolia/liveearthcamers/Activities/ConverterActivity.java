/*
 * Unit-converter screen: it applies the saved language to resources, inflates the layout, lets
 * ButterKnife wire views and clicks, and loads a native ad unless the user is ad-free. A category
 * index selects a category in the shared ConverterData. The index comes either from the launching
 * intent's "unit" extra or from a radio-button click. populateSpinners fills both unit spinners
 * from that category and records the index. The convert button parses the typed number and passes
 * it, with the units at the two spinner positions, to ConverterPresenter, which holds this
 * activity as its ConverterView. A category must be loaded before converting, and binding must
 * follow setContentView.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.ConverterPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

import h3.CopyImageListener;
import h3.NativeAdListener;
import h3.TextFieldValidator;

import java.util.List;
import java.util.Locale;

import m3.ConverterData;
import m3.ConverterView;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import v3.Unit;

import w3.NativeAdLoader;

public class ConverterActivity extends AppCompatActivity implements ConverterView {

    @SuppressLint("NonConstantResourceId")
    public RadioButton rbArea,rbCooking,rbEnergy,rbFuel,rbLength,rbPower,rbPressure,rbSpeed ,rbStorage, rbTemperature, rbTime, rbTorque, rbVolume, rbWeight;
    @SuppressLint("NonConstantResourceId")
    public Spinner spinnerTo,spinnerFrom;
    @BindView(R.id.etValue) @SuppressLint("NonConstantResourceId")
    public EditText etValue;
    @BindView(R.id.tvResult) @SuppressLint("NonConstantResourceId")
    public TextView tvResult;
    public PreferenceStore settings;
    public FrameLayout adContainer;
    /**
     * Points at the process-wide ConverterData.instance; categories are read from it by index.
     */
    public ConverterData converter;
    public LanguageHelper languageHelper;
    public static final int defaultUnit = 0;
    public ConverterPresenter presenter;
    /**
     * Category index currently on screen, 0 to 13 as passed by the handlers below; written by
     * populateSpinners and again in onCreate.
     */
    public int unitIndex;
    public ImageView copyImage;
    /**
     * toUnits and fromUnits always refer to the same list of one category, and the spinner
     * positions index straight into them.
     */
    public List<Unit> toUnits;
    public List<Unit> fromUnits;

    /**
     * Called only by the convert button's listener in the binding class. If the field is not
     * empty, the keyboard is hidden using the clicked view's window token before parsing. Example:
     * "12.5" with Length loaded, from position 0 and to position 2, passes 12.5, unit 0 and unit 2
     * to convertByFactor.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void btnConvertOnClick(View view) {
        // Empty input only shows the error; nothing is parsed or converted.
        if (TextFieldValidator.isEmpty(etValue)) {
            etValue.setError("Enter value");
        } else {
            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Temperature goes to presenter.convertTemperature, either when its radio button is checked or when the
            // screen shows category 10. Every other case, fuel included, goes to
            // presenter.convertByFactor.
            try {
                // Double.parseDouble also takes forms such as "1e3" (1000.0), and any text it
                // cannot read ends in the catch below.
                if (rbFuel.isChecked()) {
                    presenter.convertByFactor(Double.parseDouble(etValue.getText().toString()), fromUnits.get(spinnerFrom.getSelectedItemPosition()), toUnits.get(spinnerTo.getSelectedItemPosition()));
                } else if (rbTemperature.isChecked()) {
                    presenter.convertTemperature(Double.parseDouble(etValue.getText().toString()), fromUnits.get(spinnerFrom.getSelectedItemPosition()), toUnits.get(spinnerTo.getSelectedItemPosition()));
                } else if (unitIndex == 10) {
                    presenter.convertTemperature(Double.parseDouble(etValue.getText().toString()), fromUnits.get(spinnerFrom.getSelectedItemPosition()), toUnits.get(spinnerTo.getSelectedItemPosition()));
                } else {
                    presenter.convertByFactor(Double.parseDouble(etValue.getText().toString()), fromUnits.get(spinnerFrom.getSelectedItemPosition()), toUnits.get(spinnerTo.getSelectedItemPosition()));
                }
            } catch (NumberFormatException e) {
                // A lone sign or point is not a number.
                etValue.setError("Enter value");
            }
        }
    }

    /**
     * Reads converter.categories at index unit, so an index outside that list throws
     * IndexOutOfBoundsException. One adapter is shared by both spinners, so position i in either
     * spinner names toUnits.get(i) and fromUnits.get(i).
     */
    public final void populateSpinners(int unit) {
        this.toUnits = converter.categories.get(unit).units;
        this.fromUnits = converter.categories.get(unit).units;
        this.unitIndex = unit;
        String[] unitNames = new String[toUnits.size()];
        for (int i = 0; i < toUnits.size(); i++) {
            // getString resolves nameRes in the locale set in onCreate, so unit names follow the
            // saved language.
            unitNames[i] = getString(toUnits.get(i).nameRes);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, unitNames);
        spinnerFrom.setAdapter(arrayAdapter);
        spinnerTo.setAdapter(arrayAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale from the saved language code is written into the resources before
        // setContentView, so the inflated layout and later getString calls use it.
        super.onCreate(savedInstanceState);
        settings = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(languageHelper.findLanguage(settings.getLanguage()).code));
        resources.updateConfiguration(config, dm);
        setContentView(R.layout.activity_converter);
        // Must come after setContentView: ButterKnife builds ConverterActivity_ViewBinding from
        // the decor view, and it throws if any required id is missing.
        ButterKnife.bind(this, getWindow().getDecorView());
        // The action bar may be absent, so the Up button is enabled only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        copyImage = findViewById(R.id.iv_copy);
        adContainer = findViewById(R.id.fl_adplaceholder);
        final AdChecker adChecker = new AdChecker(this);
        // Ad-free users get the container as GONE, so it takes no layout space; otherwise it is
        // shown and a native ad request starts.
        if (!adChecker.isAdFree()) {
            adContainer.setVisibility(View.VISIBLE);
            final NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);
            adLoader.loadAd(new AdRequest.Builder().build());
            nativeAdLoader.listener = new NativeAdListener(this);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        // The presenter gets this activity as its ConverterView.
        presenter = new ConverterPresenter(this);
        // Shared converter data, created on first use
        if (ConverterData.instance == null) {
            ConverterData.instance = new ConverterData();
        }
        converter = ConverterData.instance;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt gives 0 when the key is absent, so extras without "unit" open Area. With no
            // extras at all, no category loads until a radio button is clicked.
            populateSpinners(bundle.getInt("unit"));
            unitIndex = bundle.getInt("unit");
            // Titles use the same indices as the radio-button handlers, for example 2 for Storage
            // and 6 for Weight; any other value keeps the default title.
            switch (bundle.getInt("unit")) {
                case 0:
                    getSupportActionBar().setTitle("Area Converter");
                    break;
                case 1:
                    getSupportActionBar().setTitle("Cooking Converter");
                    break;
                case 2:
                    getSupportActionBar().setTitle("Storage Converter");
                    break;
                case 3:
                    getSupportActionBar().setTitle("Energy Converter");
                    break;
                case 4:
                    getSupportActionBar().setTitle("Fuel Converter");
                    break;
                case 5:
                    getSupportActionBar().setTitle("Length Converter");
                    break;
                case 6:
                    getSupportActionBar().setTitle("Weight Converter");
                    break;
                case 7:
                    getSupportActionBar().setTitle("Power Converter");
                    break;
                case 8:
                    getSupportActionBar().setTitle("Pressure Converter");
                    break;
                case 9:
                    getSupportActionBar().setTitle("Speed Converter");
                    break;
                case 10:
                    getSupportActionBar().setTitle("Temperature Converter");
                    break;
                case 11:
                    getSupportActionBar().setTitle("Time Converter");
                    break;
                case 12:
                    getSupportActionBar().setTitle("Torque Converter");
                    break;
                case 13:
                    getSupportActionBar().setTitle("Volume Converter");
                    break;
            }
        }
        // Copy icon clicks are handled by CopyImageListener, which is given this activity.
        copyImage.setOnClickListener(new CopyImageListener(this));
    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly through finish.
        finish();
    }

    /**
     * The category numbers passed by these handlers do not follow button order: Storage loads 2
     * and Weight loads 6, matching the titles set in onCreate.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbAreaOnClick() {
        populateSpinners(0);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbCookingOnClick() {
        populateSpinners(1);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbEnergyOnClick() {
        populateSpinners(3);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbFuelOnClick() {
        populateSpinners(4);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbLengthOnClick() {
        populateSpinners(5);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbPowerOnClick() {
        populateSpinners(7);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbPressureOnClick() {
        populateSpinners(8);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbSpeedOnClick() {
        populateSpinners(9);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbStorageOnClick() {
        populateSpinners(2);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbTemperatureOnClick() {
        populateSpinners(10);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbTimeOnClick() {
        populateSpinners(11);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbTorqueOnClick() {
        populateSpinners(12);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbVolumeOnClick() {
        populateSpinners(13);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void rbWeightOnClick() {
        populateSpinners(6);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up button enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // After finish for Up, the item still goes to the superclass, which returns the result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
