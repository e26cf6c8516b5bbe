/*
 * Lists PDF files on the device in a RecyclerView, with search by name, a list/grid toggle and
 * deletion. pdfFiles holds every file found, is passed to PdfAdapter, and is filtered into the
 * adapter's displayedFiles by search. How files are found depends on API level and storage
 * permission. A missing permission shows a request dialog. Granted access above Q queries
 * MediaStore. Granted access from M to Q walks folders on a thread via PdfSearchRunnable. Below M,
 * scanning runs on a StartupRunnable thread. An adaptive banner is shown unless the inherited
 * adChecker reports ad-free.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.PdfSearchRunnable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.BaseActivity;
import h3.DenyPermissionListener;
import h3.DisplayUtils;
import h3.GrantPermissionListener;
import h3.ListGridToggleListener;
import h3.StartupRunnable;

import i3.PdfAdapter;
import q3.LanguageHelper;
import q3.PreferenceStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;


import com.google.android.gms.ads.AdSize;

public class PdfFilesActivity extends BaseActivity implements PdfAdapter.FileActionListener {
    public static final int zeroValue = 0;
    /**
     * Read once in onCreate to choose the layout manager and the adapter's listMode.
     */
    public boolean isListView = true;
    public PdfAdapter pdfAdapter;
    /**
     * Shared master list: search filters it and deletePdf removes from it.
     */
    public ArrayList<File> pdfFiles = new ArrayList<>();
    public RecyclerView recyclerView;
    public ImageView listGridToggle;
    public LanguageHelper localeHelper;
    public PreferenceStore preferenceStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(this);

        localeHelper = new LanguageHelper();

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(localeHelper.findLanguage(preferenceStore.getLanguage()).code));
        resources.updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.activity_pdf_files);
        ButterKnife.bind(this, getWindow().getDecorView());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // The action bar is configured and then hidden; the layout's ivBack view handles going
            // back.
            getSupportActionBar().hide();
        }


        if (!adChecker.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(this.getString(R.string.banner));
            DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float density = metrics.density;
            float adWidthPixels = metrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);

            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            FrameLayout container = findViewById(R.id.banner_container);
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(container, adView), adView);

        }

        ((EditText) findViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke.
                search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        listGridToggle = findViewById(R.id.ivListGrid);
        listGridToggle.setOnClickListener(new ListGridToggleListener(this));

        // onCreate already runs on the UI thread, so this executes at once, before pdfAdapter is
        // created below.
        runOnUiThread(new StartupRunnable(this, 0));
        pdfAdapter = new PdfAdapter(this, pdfFiles, this);
        recyclerView = findViewById(R.id.recyclerFiles);

        recyclerView.setHasFixedSize(true);
        pdfAdapter.listMode = isListView;
        try {
            // Exceptions from the refresh are swallowed so setup continues.
            pdfAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
        if (isListView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        }

        recyclerView.setAdapter(pdfAdapter);
        Thread thread;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without read permission nothing is scanned now; the dialog's listeners decide what
            // happens next.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this).setTitle("Permission Needed!").setMessage("To see all PDF files, allow storage access.")
                        .setPositiveButton("Grant", new GrantPermissionListener(this))
                        .setNegativeButton("No", new DenyPermissionListener(this)).create().show();
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Asks MediaStore for external files whose MIME type is the one mapped to "pdf",
                // newest first.
                Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data", "title", "_size"}, "mime_type=?", new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")}, "date_modified desc");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        Log.e("pdfFilesMoving", "next");

                        int dataColumn = cursor.getColumnIndex("_data");
                        int titleColumn = cursor.getColumnIndex("title");
                        int sizeColumn = cursor.getColumnIndex("_size");
                        File file = new File(cursor.getString(dataColumn));
                        // Skips zero-size rows and rows whose path no longer exists on disk.
                        if (cursor.getDouble(sizeColumn) > 0.0d && file.exists()) {
                            Log.e("pdfFiles", "Exists");
                            String title = cursor.getString(titleColumn);
                            String path = file.getPath();
                            pdfFiles.add(file);
                        } else {
                            Log.e("pdfFiles", "not exists");

                        }
                    }
                    // One adapter update after the whole cursor is read; the cursor is closed
                    // afterwards.
                    pdfAdapter.updateFiles(pdfFiles);
                    cursor.close();
                } else {
                    Log.e("pdfFiles", "query null");

                }
            } else {
                // Same OS range as above, but with permission granted at or below Q, so the search
                // runs off the UI thread.
                thread = new Thread(new PdfSearchRunnable(this));
                thread.start();
            }
        } else {
            thread = new Thread(new StartupRunnable(this, 1));
            thread.start();

        }
        finishSetup();
    }

    /**
     * Depth-first walk that appends every non-directory whose name ends in ".pdf". The match is
     * case-sensitive, so "A.PDF" is skipped. The adapter is updated after each directory whose
     * listing is not null.
     */
    public void findPdfFiles(File file) {
        Log.e("pdfFiles", "Searching old");
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    findPdfFiles(child);
                } else if (child.getName().endsWith(".pdf")) {
                    pdfFiles.add(child);
                }
            }
            pdfAdapter.updateFiles(pdfFiles);
        }
    }

    /**
     * Case-sensitive substring match on the file name; startsWith adds nothing, because contains
     * already covers it. An empty query matches every file. Example: "rep" matches "report.pdf"
     * but not "Report.pdf".
     */
    void search(String query) {
        ArrayList<File> matches = new ArrayList<>();
        for (File file : this.pdfFiles) {
            if (file.getName().contains(query) || file.getName().startsWith(query)) {
                matches.add(file);
            }
        }
        // Only the adapter's shown list changes; pdfFiles keeps every file for later queries.
        this.pdfAdapter.displayedFiles = matches;
        try {
            this.pdfAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @OnClick
    public void ivBackOnClick(View v) {
        finish();
    }

    @Override
    public void deletePdf(File file) {
        // Up to three attempts, each only if the file still exists: a direct delete, a delete
        // through the canonical path, then deleteFile with the bare name, which works inside the
        // app's private files folder.
        try {
            file.delete();
            if (file.exists()) {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    deleteFile(file.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // A file that is still there stays in the list.
        if (file.exists()) {
            Toast.makeText(this, "Could not delete", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only reached when the file is gone, so the master list matches the disk.
        pdfFiles.remove(file);
        pdfAdapter.notifyDataSetChanged();
        Toast.makeText(this, "Deleted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
