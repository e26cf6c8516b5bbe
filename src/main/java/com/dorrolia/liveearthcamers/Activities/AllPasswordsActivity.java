/*
 * One JSONArray in memory holds the entries. It is read from preferences once in onCreate and
 * changed by the add button and by a long press. save() then writes the whole array back and
 * redraws it. show() rebuilds the rows from the array each time, so a list position equals an
 * array index.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrolia.liveearthcamers.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import h3.TextFieldValidator;
import q3.PreferenceStore;

/**
 * The password saver, opened by PasswordActivity once the PIN matches: saved entries, each
 * [site, user, password], kept as a JSON list in the app's preferences. Add saves the filled
 * fields; a long press deletes an entry.
 */
public class AllPasswordsActivity extends AppCompatActivity {
    public static final String KEY = "saved_passwords";

    public PreferenceStore preferenceStore;
    public JSONArray entries;
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_passwords);
        preferenceStore = new PreferenceStore(this);
        try {
            // With nothing saved, the default "[]" gives an empty list; a stored value that is not
            // a JSON array stops the screen with an exception.
            entries = new JSONArray(preferenceStore.preferences.getString(KEY, "[]"));
        } catch (JSONException e) {
            throw new IllegalStateException("Cannot read the saved passwords", e);
        }
        EditText site = findViewById(R.id.et_site);
        EditText user = findViewById(R.id.et_user);
        EditText password = findViewById(R.id.et_password);
        list = findViewById(R.id.lv_passwords);
        findViewById(R.id.btn_add_password).setOnClickListener(v -> {
            // Only the site and the password are required; the user name may be left empty.
            if (TextFieldValidator.isEmpty(site) || TextFieldValidator.isEmpty(password)) {
                Toast.makeText(this, "Enter the site and its password", Toast.LENGTH_SHORT).show();
                return;
            }
            entries.put(new JSONArray(Arrays.asList(site.getText().toString(), user.getText().toString(),
                    password.getText().toString())));
            site.setText("");
            user.setText("");
            password.setText("");
            save();
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            // JSONArray.remove shifts later entries down by one, which matches the rows that
            // save() redraws next.
            entries.remove(position);
            save();
            return true;
        });
        show();
    }

    private void save() {
        // apply() writes in the background; the array in memory has already changed, so the redraw
        // does not wait for the write.
        preferenceStore.editor.putString(KEY, entries.toString()).apply();
        show();
    }

    private void show() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONArray entry = entries.optJSONArray(i);
            // Each row shows the site on its first line and the user and password on the second;
            // optString fills a missing slot instead of throwing.
            rows.add(entry.optString(0) + "\n" + entry.optString(1) + "  ·  " + entry.optString(2));
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
