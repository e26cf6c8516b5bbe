/*
 * Opens a screen that lists wire sizes in a vertical RecyclerView fed by WireSizeAdapter. Before
 * the layout is inflated, onCreate switches the resource locale to the language stored in
 * PreferenceStore, so strings resolved afterwards come from that language. ButterKnife then binds
 * recyclerWireSize; this has to follow setContentView because the view is looked up in the
 * inflated layout. The action bar's up button closes the screen.
 */
package com.dorrolia.liveearthcamers.WireSize;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrolia.liveearthcamers.R;

import h3.BaseActivity;
import h4.WireSizeAdapter;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

public class WireSizeActivity extends BaseActivity {

    public PreferenceStore preferenceStore;
    @BindView(R.id.recyclerWireSize)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerWireSize;
    public LanguageHelper languageHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferenceStore = new PreferenceStore(this);
        languageHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The stored language value is mapped through LanguageHelper to an entry whose code builds
        // the Locale, and updateConfiguration applies that Locale to this activity's resources.
        configuration.setLocale(new Locale(languageHelper.findLanguage(preferenceStore.getLanguage()).code));
        resources.updateConfiguration(configuration, metrics);


        setContentView(R.layout.activity_wire_size );
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Wire Size");
        }
        // The generated WireSizeActivity_ViewBinding assigns recyclerWireSize here, so any use of
        // that field before this line would meet null.
        ButterKnife.bind(this, getWindow().getDecorView());

        // A fixed size lets the RecyclerView skip measuring itself again when the adapter's
        // contents change.
        recyclerWireSize.setHasFixedSize(true);
        recyclerWireSize.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        WireSizeAdapter wireSizeAdapter = new WireSizeAdapter(this);
        recyclerWireSize.setAdapter(wireSizeAdapter);


        // This runs last, after the list and its adapter are attached.
        finishSetup();
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow ends the activity instead of navigating to a parent screen.
            finish();

        }
        return super.onOptionsItemSelected(item);
    }
}
