/*
 * Lets the user pick a start and an end date and titles the screen as an age or a date calculator,
 * depending on the launch extras. Both dates live in Calendar fields that start at the current
 * moment and are shown as month-day-year text. A pick goes through two shared fields:
 * pickedCalendar and pickedDateText must name the calendar and label being edited before dialog 0
 * is created or shown, because onCreateDialog and onPrepareDialog read pickedCalendar and
 * dateSetListener writes into it before clearing both. The button listeners come from other
 * classes and receive this activity.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

import h3.DatePickerClickListener;
import h3.EndDateClickListener;
import h3.NativeAdListener;

import java.util.Calendar;
import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import w3.NativeAdLoader;

public class DateCalculatorActivity extends AppCompatActivity {
   public TextView startDateText;
   public TextView endDateText;
   public Calendar startCalendar;
   public Calendar endCalendar;
    public PreferenceStore preferences;
    public LanguageHelper languageHelper;
    public Button startDateButton;
    public Button endDateButton;
    public TextView resultText;
    public TextView monthDayText;
    public TextView weekDaysText;
    public TextView totalDaysText;
    public AdChecker adChecker;
    public FrameLayout adPlaceholder;

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preferences = new PreferenceStore(this);
        this.languageHelper = new LanguageHelper();

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(this.languageHelper.findLanguage(this.preferences.getLanguage()).code));
        resources.updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.activity_date_calculator);
        adChecker = new AdChecker(this);

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // Only a native ad is requested on this screen; no interstitial is loaded.
        if (!adChecker.isAdFree()) {
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
            AdLoader adLoader = nativeAdLoader.createLoader(R.string.nativead);

            adLoader.loadAd(new AdRequest.Builder().build());

            nativeAdLoader.listener = new NativeAdListener(this);
            adPlaceholder.setVisibility(View.VISIBLE);
        } else {
            adPlaceholder.setVisibility(View.GONE);
        }


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When extras exist, the type string must be present, or equals is called on null;
            // only "age" selects the age title, any other value selects the date title, and with
            // no extras the title is not set.
            if (extras.getString("type").equals("age")) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Age Calculator");
                }
            } else {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Date Calculator");
                }
            }
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        startDateText = findViewById(R.id.startDateDisplay);
        startDateButton = findViewById(R.id.btnStartDate);
        // Each calendar starts at the current moment, so both labels first show today's date.
        startCalendar = Calendar.getInstance();
        // The same listener class serves the start button with 0 and the calculate button with 1,
        // while the end button has its own listener.
        startDateButton.setOnClickListener(new DatePickerClickListener(this, 0));

        endDateText = findViewById(R.id.endDateDisplay);
        endDateButton = findViewById(R.id.btnEndDate);
        endCalendar = Calendar.getInstance();
        endDateButton.setOnClickListener(new EndDateClickListener(this));

        resultText = findViewById(R.id.txtResult);
        monthDayText = findViewById(R.id.txtMonthDay);
        weekDaysText = findViewById(R.id.txtWeekDays);
        totalDaysText = findViewById(R.id.txtTotalDays);
        findViewById(R.id.btnCalculateAge).setOnClickListener(new DatePickerClickListener(this, 1));
        // Fills both labels right away so they are not blank before the first pick.
        updateDateText(this.startDateText, this.startCalendar);
        updateDateText(this.endDateText, this.endCalendar);
    }

    /**
     * Writes month-day-year with no zero padding and a trailing space; Calendar.MONTH counts from
     * zero, so MONTH 2 with DAY_OF_MONTH 5 prints "3-5-" followed by the year.
     */
    public final void updateDateText(TextView textView, Calendar calendar) {
        StringBuilder sb = new StringBuilder();
        sb.append(calendar.get(Calendar.MONTH) + 1);
        sb.append("-");
        sb.append(calendar.get(Calendar.DAY_OF_MONTH));
        sb.append("-");
        sb.append(calendar.get(Calendar.YEAR));
        sb.append(" ");
        textView.setText(sb);
    }

    /**
     * Target of the pick in progress; both are null between picks and must be set before dialog 0
     * appears.
     */
    public Calendar pickedCalendar;
    public TextView pickedDateText;

    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            DateCalculatorActivity.this.pickedCalendar.set(Calendar.YEAR, year);
            DateCalculatorActivity.this.pickedCalendar.set(Calendar.MONTH, month);
            DateCalculatorActivity.this.pickedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDateText(pickedDateText, DateCalculatorActivity.this.pickedCalendar);
            // Clears both targets after the update, so each new pick needs its targets set again.
            DateCalculatorActivity.this.pickedDateText = null;
            DateCalculatorActivity.this.pickedCalendar = null;
        }
    };

    @Override
    public Dialog onCreateDialog(int id) {
        // Dialog 0 is the only dialog here; any other id yields none.
        if (id != 0) {
            return null;
        }
        // The framework creates this dialog once with the target's date at that moment; later
        // showings reuse it and onPrepareDialog brings it up to date.
        return new DatePickerDialog(this, AlertDialog.THEME_HOLO_DARK, this.dateSetListener, this.pickedCalendar.get(Calendar.YEAR), this.pickedCalendar.get(Calendar.MONTH), this.pickedCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow only finishes this screen; no interstitial is shown here.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        // Resets the reused dialog to the current target's date each time it is shown, because
        // onCreateDialog runs only the first time.
        if (id == 0) {
            ((DatePickerDialog) dialog).updateDate(this.pickedCalendar.get(Calendar.YEAR), this.pickedCalendar.get(Calendar.MONTH), this.pickedCalendar.get(Calendar.DAY_OF_MONTH));
        }
    }
}
