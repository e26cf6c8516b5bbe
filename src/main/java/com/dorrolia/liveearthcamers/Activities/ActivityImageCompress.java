/*
 * Lets the user pick a gallery image or take a camera photo, shows it with its size, then
 * downscales it and saves it as a PNG in the app's external pictures folder. onActivityResult
 * copies the chosen content into a cache temp file (sourceFile) and then into a timestamped output
 * file (compressedFile). compressImage later decodes compressedFile, not sourceFile, at a
 * power-of-two sample size, writes a new PNG and points compressedFile at it. Gallery access
 * passes a storage permission check whose grant reruns pikFromGallery, and the camera's target URI
 * lives in imageUri, which is saved across recreation. A banner ad is added only for non-premium
 * users.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.BaseActivity;
import h3.DisplayUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.Locale;

import r3.AdChecker;

import q3.LanguageHelper;
import q3.PreferenceStore;

public class ActivityImageCompress extends BaseActivity {

    /**
     * Content URI the camera writes to: set by pikFromCamera, restored in onCreate and read when
     * result 2458 arrives.
     */
    public Uri imageUri;
    /**
     * Cache copy of the chosen image; it stays null until a pick succeeds, which compressImage
     * checks before doing anything.
     */
    public File sourceFile;
    /**
     * Holds an unmodified copy of sourceFile at first, then the newest PNG after each
     * compressImage, so a second compress starts from the already reduced image.
     */
    public File compressedFile;

    public LanguageHelper localeHelper;
    public PreferenceStore prefManager;

    public FrameLayout bannerContainer;

    public ImageView ivNormal;
    public ImageView imgCompress;
    public TextView tvCompressedSize;
    public TextView tvNormalSize;

    public File picturesDir;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // There is no break here: the camera case falls through into the gallery case,
                // which then takes imageUri instead of the intent's data.
                case 2458:
                    // A camera photo, written to imageUri, becomes the source like a picked one.
                    Log.d("ActivityImageCompress", "Selected image uri path :" + imageUri);
                    ivNormal.setImageURI(imageUri);
                case 5658:
                    Uri galleryImageUri = requestCode == 2458 ? imageUri : data.getData();
                    ivNormal.setImageURI(galleryImageUri);

                    // copy the picked image into a temporary file in the cache
                    String selectedImagePath = null;
                    if (galleryImageUri != null) {
                        FileOutputStream out = null;
                        FileInputStream is = null;
                        try {
                            ParcelFileDescriptor parcelFileDescriptor =
                                    getContentResolver().openFileDescriptor(galleryImageUri, "r");
                            // Closing this stream also closes the descriptor.
                            is = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                            // createTempFile adds a unique part to the name, so repeated picks
                            // don't overwrite each other, and nothing here deletes the file
                            // afterwards.
                            File tempFile = File.createTempFile("image", "tmp", getCacheDir());
                            String tempPath = tempFile.getAbsolutePath();
                            out = new FileOutputStream(tempPath);

                            // Copies in 4 KB chunks until read returns -1 at end of stream,
                            // writing only len bytes of each chunk because the last read is
                            // usually partial.
                            byte[] buf = new byte[4096];
                            int len;
                            while ((len = is.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                            // Set only after the whole copy, so an IOException anywhere above
                            // leaves the path null and leads to the toast below.
                            selectedImagePath = tempPath;
                        } catch (IOException e) {
                        } finally {
                            // Both streams are closed whatever happened, and closeQuietly skips
                            // the nulls left by an early failure.
                            closeQuietly(is);
                            closeQuietly(out);
                        }
                    }

                    if (selectedImagePath == null) {
                        Toast.makeText(this, "Image could not be read", Toast.LENGTH_SHORT).show();
                        // Leaving the switch here keeps sourceFile untouched, so an earlier
                        // successful pick stays in place.
                        break;
                    }
                    sourceFile = new File(selectedImagePath);
                    // For example, a 1,572,864-byte file shows as "Size: 1.50 mb".
                    tvNormalSize.setText(String.format("Size: %s mb", formatFileSizeMb(sourceFile)));
                    // The name ends in .png, but the bytes copied in keep the picked image's own
                    // format; BitmapFactory reads the content, not the name.
                    compressedFile = new File(picturesDir, "img_" + System.currentTimeMillis() + ".png");
                    Log.d("ActivityImageCompress", "Source File Path :" + sourceFile);
                    // copy the source image to the output file

                    try {
                        FileChannel src = null;
                        FileChannel dst = null;
                        File fileIn = sourceFile;
                        File fileOut = compressedFile;
                        // If the temp file is gone, nothing is written, and compressedFile then
                        // names a missing file, so compressImage's decode finds no image and shows
                        // its toast.
                        if (fileIn.exists()) {
                            src = new FileInputStream(fileIn).getChannel();
                            dst = new FileOutputStream(fileOut).getChannel();
                            // transferFrom copies from the start of the source into position 0 of
                            // the output channel, up to the source's size.
                            if (null != dst && null != src)
                                dst.transferFrom(src, 0, src.size());
                            if (null != src)
                                src.close();
                            if (null != dst)
                                dst.close();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    break;
                // 25548 is the permission request code; when it comes back as an activity result,
                // the gallery pick is simply started again.
                case 25548:
                    pikFromGallery(null);
                    break;


            }
        }
    }

    /**
     * Converts bytes to megabytes in 1024-based units with two decimals, e.g. 1,572,864 bytes ->
     * 1536 KB -> 1.5 -> "1.50". A missing file has length 0 and gives "0.00", and DecimalFormat
     * uses the default locale's symbols, so the decimal mark may be a comma.
     */
    public final String formatFileSizeMb(File file) {
        double fileSizeInBytes = (double) file.length();
        // Convert the bytes to KiloBytes (1 KB = 1024 Bytes)
        double fileSizeInKB = fileSizeInBytes / 1024;
        // Convert the KB to MegaBytes (1 MB = 1024 KBytes)
        double fileSizeInMB = fileSizeInKB / 1024;
        return new DecimalFormat("0.00").format(fileSizeInMB);
    }

    /**
     * Opens the system picker for any image type with result code 5658. From API 23 on, storage
     * read permission is checked at run time: if it is missing, it is requested with code 25548
     * and the method returns, to be called again from onRequestPermissionsResult once granted.
     */
    public void pikFromGallery(View view) {
        Intent intent;

        if (Build.VERSION.SDK_INT < 23) {
            intent = new Intent(Intent.ACTION_PICK);
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 25548);
                return;
            }
            intent = new Intent(Intent.ACTION_PICK);
        }
        intent.setType("image/*");
        startActivityForResult(intent, 5658);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries the pick only when the first result is a grant; a denial or an empty result from
        // a cancelled dialog does nothing.
        if (requestCode == 25548 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pikFromGallery(null);
        }
    }

    /** The camera's target is kept, so its photo is found when the screen was recreated meanwhile. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The capture target sits in the cache directory with a content URI. The result comes back under
     * code 2458.
     */
    public void pikFromCamera(View view) {
        // The cache file is only named here; the camera app creates and fills it.
        File file = new File(getCacheDir(), "img_" + System.currentTimeMillis() + ".png");
        // getUriForFile needs a FileProvider registered under exactly this authority, package name
        // plus ".provider", whose paths cover the cache directory, or it throws.
        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 2458);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target before any result can arrive, so a 2458 result that comes in
        // after recreation still finds its URI.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        prefManager = new PreferenceStore(this);
        localeHelper = new LanguageHelper();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The locale goes onto the resources before setContentView, so the inflated layout's
        // strings use the saved language.
        config.setLocale(new Locale(localeHelper.findLanguage(prefManager.getLanguage()).code));
        resources.updateConfiguration(config, dm);
        setContentView(R.layout.activity_image_compless);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Compress Image");
        }
        picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        ivNormal = findViewById(R.id.iv_normal);
        imgCompress = findViewById(R.id.img_compress);
        bannerContainer = findViewById(R.id.banner_container);
        tvCompressedSize = findViewById(R.id.tv_compressed_size);
        tvNormalSize = findViewById(R.id.tv_normal_size);

        if (!new AdChecker(this).isPremium()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            // The adaptive banner width is in dp, pixels over density: for example 1080 px at
            // density 2.75 gives 392.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
            adView.setAdSize(adSize);
            bannerContainer.removeAllViews();
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(bannerContainer, adView), adView);
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        finishSetup();
    }

    /**
     * Closes without reporting anything: null is ignored and every exception, not only
     * IOException, is swallowed, so finally blocks can call it however far setup got.
     */
    public static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException ignored) { // NOPMD
        } catch (Throwable ignored) { // NOPMD
        }
    }

    public void compressImage(View view) {
        // sourceFile is only set by a successful pick, so this guard also covers a read that
        // failed.
        if (sourceFile == null) {
            Toast.makeText(this, "Please select Image", Toast.LENGTH_SHORT).show();
        } else {
            File copiedFile = compressedFile;
            Bitmap bitmap = null;
            BitmapFactory.Options decodeBoundsOptions = new BitmapFactory.Options();
            // This first pass reads only the header for the dimensions, without allocating pixels;
            // if the file is missing or not an image, outWidth and outHeight stay -1 and scale
            // remains 1.
            decodeBoundsOptions.inJustDecodeBounds = true;
            try {
                FileInputStream is = new FileInputStream(copiedFile);
                BitmapFactory.decodeStream(is, null, decodeBoundsOptions);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            final int maxSize = 1024;
            int inWidth = decodeBoundsOptions.outWidth;
            int inHeight = decodeBoundsOptions.outHeight;
            // power-of-two sample size that brings the larger side down to maxSize
            int scale = 1;
            // For example, a larger side of 3000 gives 1024/3000 ≈ 0.341, log base 0.5 ≈ 1.55,
            // ceil 2 and scale 4, so about 750 px; a side of exactly 2048 gives scale 2 and 1024
            // px; 1024 or less keeps scale 1.
            if (inHeight > maxSize || inWidth > maxSize) {
                scale = (int) Math.pow(2, (int) Math.ceil(Math.log(maxSize /
                        (double) Math.max(inHeight, inWidth)) / Math.log(0.5)));
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize keeps every Nth pixel in each direction, so scale 4 cuts the pixel
            // count sixteenfold.
            options.inSampleSize = scale;
            try {
                FileInputStream is = new FileInputStream(copiedFile);
                bitmap = BitmapFactory.decodeStream(is, null, options);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (bitmap == null) {
                Toast.makeText(this, "Image could not be read", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.d("ActivityImageCompress", "Width :" + bitmap.getWidth() + " Height :" + bitmap.getHeight());

            // Each run makes a new timestamped name, so earlier outputs are kept and
            // compressedFile now points at this PNG for the next call.
            compressedFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "img_" + System.currentTimeMillis() + ".png");
            try {
                FileOutputStream out = new FileOutputStream(compressedFile);

                // PNG is lossless and ignores the quality value, so any change in size comes from
                // the downscaling alone.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                out.flush();
                out.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The size shown is read back from disk, so if the write failed the file can be absent
            // and its length of 0 shows as 0.00.
            imgCompress.setImageBitmap(bitmap);
            tvCompressedSize.setText(String.format("Size: %s mb", formatFileSizeMb(compressedFile)));
            Toast.makeText(this, "Imaged Saved: " + compressedFile.getPath(), Toast.LENGTH_LONG).show();
        }
    }
}
