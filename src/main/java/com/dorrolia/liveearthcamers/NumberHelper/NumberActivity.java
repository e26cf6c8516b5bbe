/*
 * Shows a vertical list of number types on a screen localized to the stored language choice.
 * onCreate first rewrites the resource locale, then inflates the layout. ButterKnife then fills
 * recyclerNumbers through the generated binding, and the list gets a NumberAdapter built with this
 * activity. The up arrow in the action bar closes the screen.
 */
package com.dorrolia.liveearthcamers.NumberHelper;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

import numbers.NumberAdapter;

public class NumberActivity extends AppCompatActivity {
    /**
     * Filled by NumberActivity_ViewBinding during ButterKnife.bind, and null before that call.
     */
    @BindView(R.id.recyclerNumbers)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerNumbers;

    public LanguageHelper languageHelper;
    public PreferenceStore prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(this);
        languageHelper = new LanguageHelper();

        // The locale is applied to the shared Resources before setContentView, so strings inflated
        // into the layout come from the chosen language.
        Resources res = this.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(languageHelper.findLanguage(prefs.getLanguage()).code));
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_number);

        if (getSupportActionBar() != null){
            getSupportActionBar().setTitle("Number Types");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Must run after setContentView, because the binding searches the inflated decor view for
        // recyclerNumbers and fails if it is absent.
        ButterKnife.bind(this, getWindow().getDecorView());
        recyclerNumbers.setHasFixedSize(true);
        recyclerNumbers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        recyclerNumbers.setAdapter(new NumberAdapter(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
