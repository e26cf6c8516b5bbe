/*
 * Full-screen image viewer: it applies the saved language, then reads a "path" extra and an
 * optional "type" extra from the intent. When type is "qr" the path is parsed as a URI and set
 * directly on the PhotoView. When type is absent the path is loaded through Picasso instead.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrolia.liveearthcamers.R;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

/**
 * Shows the image at the given path.
 * QR code images are loaded from their URI.
 */

public class ViewImageActivity extends AppCompatActivity {

  public String imagePath, type;
  @BindView(R.id.ivPreview)
  public PhotoView ivPreview;
  public PreferenceStore prefs;
  public LanguageHelper localeHelper;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prefs = new PreferenceStore(this);
    localeHelper = new LanguageHelper();
    Resources resources = getResources();
    DisplayMetrics dm = resources.getDisplayMetrics();
    Configuration config = resources.getConfiguration();
    String languageCode = localeHelper.findLanguage(prefs.getLanguage()).code;
    Locale locale = new Locale(languageCode);
    config.setLocale(locale);
    resources.updateConfiguration(config, dm);
    setContentView(R.layout.activity_view_image); //keeping selected language in activity

    ButterKnife.bind(this, getWindow().getDecorView());
    ivPreview = findViewById(R.id.ivPreview);
    // Without extras, both imagePath and type stay null.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      imagePath = bundle.getString("path");
      // type is set only when the key exists, so a missing key leaves it null and selects the
      // Picasso branch below.
      if (bundle.containsKey("type")){
        type = bundle.getString("type");
      }
    }
    // "qr" loads from the URI; absent type loads with Picasso; any other type value falls through
    // both and loads nothing.
    if (type != null){
      if (type.equals("qr"))
        ivPreview.setImageURI(Uri.parse(imagePath));
    } else {
      com.squareup.picasso.Picasso.get().load(imagePath).into(ivPreview, null);
    }
  }
}
