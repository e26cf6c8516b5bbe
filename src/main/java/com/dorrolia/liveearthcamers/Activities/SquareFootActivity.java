/*
 * Calculates area and total cost for a rectangle, circle or triangle from typed dimensions and a
 * price, and shows both in a dialog. onCreate applies the stored language, adds an adaptive banner
 * unless the user is premium and binds the views through ButterKnife. It then wires the shape
 * spinner so that the selected shape shows only the inputs it needs. btnCalculateOnClick runs from
 * the bound Calculate button; it checks the fields for the selected shape in order, stops at the
 * first empty one and reports text that does not parse as a number.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import helpers.DismissListener;
import h3.TextFieldValidator;

import java.util.Locale;

import r3.AdChecker;

import q3.LanguageHelper;
import q3.PreferenceStore;

import com.google.android.gms.ads.AdSize;

public class SquareFootActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.etLength)
    @SuppressLint("NonConstantResourceId")
    public EditText etLength;
    @BindView(R.id.etWidth)
    @SuppressLint("NonConstantResourceId")
    public EditText etWidth;
    @BindView(R.id.etPrice)
    @SuppressLint("NonConstantResourceId")
    public EditText etPrice;
    @BindView(R.id.etDiameter)
    @SuppressLint("NonConstantResourceId")
    public EditText etDiameter;
    @BindView(R.id.etBase)
    @SuppressLint("NonConstantResourceId")
    public EditText etBase;
    @BindView(R.id.etHeight)
    @SuppressLint("NonConstantResourceId")
    public EditText etHeight;
    @BindView(R.id.spinnerOptions)
    @SuppressLint("NonConstantResourceId")
    public Spinner spinnerOptions;
    @BindView(R.id.layTriangle)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layTriangle;
    @BindView(R.id.laySquare)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout laySquare;
    public PreferenceStore prefs;
    public LanguageHelper localeHelper;

    public AdChecker adGate;
    public FrameLayout bannerContainer;
    /**
     * The order matches positions 0, 1 and 2 that onItemSelected and btnCalculateOnClick switch
     * on, and the same entry becomes the dialog title.
     */
    public CharSequence[] spinnerItems = new CharSequence[]{"Square/Rectangle Shape", "Circle Shape", "Triangle Shape"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        localeHelper = new LanguageHelper();

        Resources resources = this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(localeHelper.findLanguage(prefs.getLanguage()).code));
        resources.updateConfiguration(configuration, metrics);
        setContentView(R.layout.activity_square_foot);
        adGate = new AdChecker(this);
        bannerContainer = findViewById(R.id.banner_container);
        if (!adGate.isPremium()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics2 = new DisplayMetrics();
            display.getMetrics(metrics2);
            // Banner width in dp: 1080 px at density 2.75 gives 392.7, which is truncated to 392
            // for the adaptive size.
            float adWidth = metrics2.widthPixels / metrics2.density;
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth));
            // The container is cleared first so the new banner does not sit beside an earlier one.
            bannerContainer.removeAllViews();
            AdContainerUtils.loadAd(AdLayoutBuilder.build(bannerContainer, adView), adView);
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        // Binding must come before the spinner setup below, which reads the bound spinnerOptions.
        ButterKnife.bind(this, getWindow().getDecorView());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("Square Feet");
        }

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, spinnerItems);
        spinnerOptions.setAdapter(adapter);
        // Switching shape hides the other inputs without clearing what was typed in them.
        spinnerOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        layTriangle.setVisibility(View.GONE);
                        etDiameter.setVisibility(View.GONE);
                        laySquare.setVisibility(View.VISIBLE);

                        break;
                    case 1:
                        layTriangle.setVisibility(View.GONE);
                        laySquare.setVisibility(View.GONE);
                        etDiameter.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        layTriangle.setVisibility(View.VISIBLE);
                        laySquare.setVisibility(View.GONE);
                        etDiameter.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


    @OnClick(R.id.btnCalculate)
    @SuppressLint("NonConstantResourceId")
    public void btnCalculateOnClick() {

        // Stays empty on the default path, so the dialog then shows a title with no message.
        String alertMessage = "";
        try {
            switch (spinnerOptions.getSelectedItemPosition()) {
                case 0:
                    // Fields are checked in order and only the first empty one gets an error, so
                    // the user fixes them one at a time.
                    if (TextFieldValidator.isEmpty(etLength)) {
                        etLength.setError("Enter length");
                        return;
                    } else if (TextFieldValidator.isEmpty(etWidth)) {
                        etWidth.setError("Enter width");
                        return;
                    } else if (TextFieldValidator.isEmpty(etPrice)) {
                        etPrice.setError("Enter price");
                        return;
                    } else {
                        // Area is length × width and cost is price × area: 12 by 10 at price 2.5
                        // gives 120.0 and 300.0, and the doubles are concatenated without
                        // rounding.
                        alertMessage = "Square Footage\n" + Double.parseDouble(etLength.getText().toString()) * Double.parseDouble(etWidth.getText().toString()) + "\nTotal cost\n" + Double.parseDouble(etPrice.getText().toString()) * (Double.parseDouble(etLength.getText().toString()) * Double.parseDouble(etWidth.getText().toString()));
                        break;
                    }
                case 1:
                    if (TextFieldValidator.isEmpty(etDiameter)) {
                        etDiameter.setError("Enter Diameter");
                        return;
                    } else if (TextFieldValidator.isEmpty(etPrice)) {
                        etPrice.setError("Enter price");
                        return;
                    } else {
                        // Circle area uses r² × 3.14 with r = diameter / 2, so a diameter of 10
                        // gives 25 × 3.14.
                        alertMessage = "Square Footage\n" + (((Double.parseDouble(etDiameter.getText().toString()) / 2) * (Double.parseDouble(etDiameter.getText().toString()) / 2)) * 3.14) + "\nTotal cost\n" + Double.parseDouble(etPrice.getText().toString()) * ((((Double.parseDouble(etDiameter.getText().toString()) / 2) * (Double.parseDouble(etDiameter.getText().toString()) / 2)) * 3.14));
                        break;
                    }
                case 2:
                    if (TextFieldValidator.isEmpty(etBase)) {
                        etBase.setError("Enter base");
                        return;
                    } else if (TextFieldValidator.isEmpty(etHeight)) {
                        etHeight.setError("Enter height");
                        return;
                    } else if (TextFieldValidator.isEmpty(etPrice)) {
                        etPrice.setError("Enter price");
                        return;
                    } else {
                        // Triangle area is base × height / 2: base 6 and height 4 give 12.0, and
                        // price 3 gives a total of 36.0.
                        alertMessage = "Square Footage\n" + ((Double.parseDouble(etBase.getText().toString()) * Double.parseDouble(etHeight.getText().toString())) / 2) + "\nTotal cost\n" + Double.parseDouble(etPrice.getText().toString()) * ((Double.parseDouble(etBase.getText().toString()) * Double.parseDouble(etHeight.getText().toString())) / 2);
                        break;
                    }
                // Reached only for a position outside 0 to 2; it checks the price and leaves the
                // message empty.
                default:
                    if (TextFieldValidator.isEmpty(etPrice)) {
                        etPrice.setError("Enter price");
                        return;
                    }
                    break;
            }
        } catch (NumberFormatException e) {
            // A field that holds only a sign or a point is no number.
            Toast.makeText(this, "Enter numbers", Toast.LENGTH_SHORT).show();
            return;
        }

        // Shown only after a shape's checks pass and its numbers parse, because every failing path
        // returns first.
        new AlertDialog.Builder(this)
                .setTitle(spinnerItems[spinnerOptions.getSelectedItemPosition()])
                .setMessage(alertMessage)
                .setPositiveButton("Ok", DismissListener.INSTANCE)
                .create()
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home closes the screen directly, without the interstitial that other screens show.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
