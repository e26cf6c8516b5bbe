/*
 * Creates, edits, deletes and shares a single note with a title and text. In update mode, set by
 * the "update" and "pass" extras, the passed Note fills the fields, the action bar gives way to
 * the layout's toolbar and the save label reads Update. Saving validates both fields and hides the
 * keyboard. Non-premium users then get an interstitial load, and premium users go straight to
 * showAfterAd(1), which writes through NoteViewModel's executor with an insert or update task.
 * ButterKnife wires views and clicks after setContentView.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;
import common.InterstitialCallback;
import h3.TextFieldValidator;

import java.util.Locale;

import model.Note;

import r3.AdChecker;

import q3.LanguageHelper;
import q3.PreferenceStore;

import viewmodel.DeleteNoteTask;
import viewmodel.InsertNoteTask;
import viewmodel.NoteViewModel;
import viewmodel.UpdateNoteTask;

public class AddNoteActivity extends AppCompatActivity {

    /**
     * The layout's toolbar, made visible only in update mode in place of the hidden action bar.
     */
    @BindView(R.id.toolbar)
    @SuppressLint("NonConstantResourceId")
    public Toolbar toolbar;
    @BindView(R.id.et_domain)
    @SuppressLint("NonConstantResourceId")
    public EditText etDomain;
    @BindView(R.id.et_note)
    @SuppressLint("NonConstantResourceId")
    public EditText etNote;
    @BindView(R.id.tv_save)
    @SuppressLint("NonConstantResourceId")
    public TextView tvSave;


    public LanguageHelper localeHelper;
    public PreferenceStore prefManager;

    public InputMethodManager inputMethodManager;
    public NoteViewModel viewModel;
    /**
     * Decides between UpdateNoteTask and InsertNoteTask, and whether the screen closes after
     * saving.
     */
    public boolean isUpdate = false;
    /**
     * The Note passed in under "pass"; it is set only when the "update" key is present.
     */
    public Note note;

    public InterstitialAd interstitialAd;

    public AdChecker premiumChecker;

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_delete)
    public void ivDeleteOnClick() {
        // Deletion is queued on the view model's executor, and the toast and finish run without
        // waiting for it.
        viewModel.executor.execute(new DeleteNoteTask(viewModel, note));
        Toast.makeText(this, "Deleted", Toast.LENGTH_SHORT).show();
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_share)
    public void ivShareOnClick() {
        // Any exception is swallowed: with no note loaded, for instance, note.text throws and the
        // tap does nothing.
        try {
            String text = note.text;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share Note");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "Share Note via"));
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PreferenceStore(this);
        localeHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The locale is changed before inflation so the screen's strings follow the saved
        // language.
        config.setLocale(new Locale(localeHelper.findLanguage(prefManager.getLanguage()).code));
        resources.updateConfiguration(config, dm);
        setContentView(R.layout.activity_add_note);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Add Notes");
        }
        // Binding has to follow setContentView, because the annotated views are found in the decor
        // view; until then the fields are null.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        premiumChecker = new AdChecker(this);

        if (!premiumChecker.isPremium()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
            adView.setAdSize(adSize);
            FrameLayout bannerContainer = findViewById(R.id.banner_container);
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(bannerContainer, adView), adView);
        }

        viewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Only the presence of "update" enters this branch; its boolean still decides
            // isUpdate, while the note load and toolbar swap happen either way.
            if (extras.containsKey("update")) {
                isUpdate = extras.getBoolean("update");
                note = (Note) extras.getSerializable("pass");
                if (getSupportActionBar() != null) {
                    getSupportActionBar().hide();
                }
                toolbar.setVisibility(View.VISIBLE);
            }
        }
        if (isUpdate) {
            etDomain.setText(note.title);
            etNote.setText(note.text);
            tvSave.setText("Update");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_save)
    public void tvSaveOnClick() {
        if (TextFieldValidator.isEmpty(etDomain)) {
            etDomain.setError("Enter title");
        } else if (TextFieldValidator.isEmpty(etNote)) {
            etNote.setError("Write something");
        } else {
            // hideSoftInputFromWindow needs a window token, so when nothing has focus a new View
            // not attached to any window stands in, and its token is null.
            View view = this.getCurrentFocus();
            if (view == null) {
                view = new View(this);
            }
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // The interstitial is loaded with InterstitialCallback given code 1, the only code
            // showAfterAd acts on.
            if (!premiumChecker.isPremium()) {
                loadInterstitialAd();
            } else {
                showAfterAd(1);
            }
        }

    }

    private void loadInterstitialAd() {
        String adUnitId = getString(R.string.interstitialAd);
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(this, adUnitId, request, new InterstitialCallback(this, 1));
    }

    /**
     * Acts only on code 1. An update edits the passed Note in place and queues UpdateNoteTask but
     * keeps the screen open; an insert queues the new Note and closes the screen.
     */
    public void showAfterAd(int code) {
        if (code == 1) {
            Note newNote = new Note();
            newNote.text = etNote.getText().toString();
            newNote.title = etDomain.getText().toString();
            if (isUpdate) {
                // The existing object is changed rather than newNote, so the incoming note's other
                // fields are kept for the update.
                note.text = newNote.text;
                note.title = newNote.title;
                viewModel.executor.execute(new UpdateNoteTask(viewModel, note));
                Toast.makeText(this, "Updated", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
                viewModel.executor.execute(new InsertNoteTask(viewModel, newNote));
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
