/*
 * Checks the device tool screens against Robolectric's shadow services: sensors, camera torch,
 * location, audio recording and content providers are set up before a screen is built, then events
 * are sent and the labels read back. The Gallery provider serves PNG files written to the cache
 * directory, standing in for both the picker app and the camera's output target. Click helpers
 * idle the main looper after each click. Static state in FileProvider and ShadowAudioRecord is
 * cleared around each test so it does not leak into the next.
 */
package com.dorrolia.liveearthcamers;

import butterknife.internal.ClickDebounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrolia.liveearthcamers.Activities.ActivityImageCompress;
import com.dorrolia.liveearthcamers.Activities.ActivityMagnifier;
import com.dorrolia.liveearthcamers.Activities.CompassActivity;
import com.dorrolia.liveearthcamers.Activities.FlashlightActivity;
import com.dorrolia.liveearthcamers.Activities.MagneticField;
import com.dorrolia.liveearthcamers.Activities.SoundLevelActivity;
import com.dorrolia.liveearthcamers.Activities.SpeedometerActivity;
import com.dorrolia.liveearthcamers.PedometerHelper.PedometerActivity;
import androidx.core.content.FileProvider;

import com.github.anastr.speedviewlib.SpeedView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

import e4.NoiseMeter;
import q3.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class DeviceToolsTest {

    @Before
    public void enableClicks() {
        // Runs before each test, so every test starts with the click state this call sets.
        ClickDebounce.enable();
    }

    /** FileProvider keeps each authority's folders for the process; each test has folders of its own. */
    @Before
    public void forgetFileProviderFolders() {
        // sCache is FileProvider's private static map of authorities to path settings.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }
    /**
     * JUnit creates a new instance for each test, so this field reads the application of the
     * current test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The audio source is static on ShadowAudioRecord; clearing it keeps the sound test's
        // samples away from later tests.
        ShadowAudioRecord.clearSource();
    }

    private void grant(String... permissions) {
        // Grants on the application, which the screens' permission checks see.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private Sensor addSensor(int type) {
        // Registers the sensor with the shadow SensorManager; tests add it before building the
        // screen that looks it up.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, long timestamp, float... values) {
        // Delivers the event to every registered listener right away; the timestamp is in
        // nanoseconds.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(timestamp).build());
    }

    private static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitively on containment, so the next line keeps only
        // exact matches; get(0) throws when nothing matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(text));
        click(found.get(0));
    }

    /** A click, then the main looper runs (ButterKnife's click debouncing lets the next one through). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedLargeImageIsCompressedToAtMost1024PxASide() throws Exception {
        ActivityImageCompress screen = Robolectric.buildActivity(ActivityImageCompress.class).setup().get();
        clickText(screen, "Compress");
        // Compressing before any image is chosen only shows a toast.
        assertEquals("Please select Image", ShadowToast.getTextOfLatestToast());

        File picked = new File(app.getCacheDir(), "picked.png");
        // A 3000 × 2000 PNG is written where Gallery serves files from.
        ImageIO.write(new BufferedImage(3000, 2000, BufferedImage.TYPE_INT_RGB), "png", picked);
        // Granted first, so the Gallery tap leads to the pick intent checked next.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        clickText(screen, "Gallery");
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The authority "gallery" matches the URI handed back as the pick result.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/picked.png")));
        // Two decimals, with either a dot or a comma as the locale's separator.
        assertTrue(text(screen, R.id.tv_normal_size).matches("Size: \\d+[.,]\\d\\d mb"));

        clickText(screen, "Compress");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(screen.compressedFile.getPath(), bounds);
        // 750 × 500 is a quarter of each side of 3000 × 2000, keeps the 3:2 ratio and leaves the
        // long side under 1024.
        assertEquals(750, bounds.outWidth);
        assertEquals(500, bounds.outHeight);
        assertNotNull(((ImageView) screen.findViewById(R.id.img_compress)).getDrawable());
        assertTrue(text(screen, R.id.tv_compressed_size).startsWith("Size: "));
    }

    @Test
    public void cameraPhotoBecomesTheSourceAlsoAfterTheScreenWasRecreated() throws Exception {
        // the camera app writes the photo to the screen's target, which the gallery side serves back
        Robolectric.setupContentProvider(Gallery.class, app.getPackageName() + ".provider");
        ActivityController<ActivityImageCompress> controller = Robolectric.buildActivity(ActivityImageCompress.class).setup();
        clickText(controller.get(), "Camera");
        Intent capture = shadowOf(controller.get()).getNextStartedActivity();
        // The output target is a content URI, not a file path.
        Uri target = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", target.getScheme());
        // The photo is stored under the target's last path segment in the cache directory, which
        // is where Gallery reads.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", new File(app.getCacheDir(), target.getLastPathSegment()));

        // recreate destroys and rebuilds the activity, so the target has to come through the
        // screen's saved state.
        ActivityImageCompress screen = controller.recreate().get();
        // Called directly with null data, since a camera app writing to EXTRA_OUTPUT may return no
        // data intent.
        screen.onActivityResult(2458, Activity.RESULT_OK, null);
        assertTrue(text(screen, R.id.tv_normal_size).matches("Size: \\d+[.,]\\d\\d mb"));
        clickText(screen, "Compress");
        // 300 wide stays 300 because both sides are under 1024.
        assertEquals(300, BitmapFactory.decodeFile(screen.compressedFile.getPath()).getWidth());
    }

    @Test
    public void unreadablePicksAreRefused() throws Exception {
        ActivityImageCompress screen = Robolectric.buildActivity(ActivityImageCompress.class).setup().get();
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        clickText(screen, "Gallery");
        Intent pick = shadowOf(screen).getNextStartedActivity();

        Robolectric.setupContentProvider(Gallery.class, "gallery");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/missing.png")));
        // missing.png does not exist, so openFile throws FileNotFoundException and the screen
        // keeps no source.
        assertEquals("Image could not be read", ShadowToast.getTextOfLatestToast());
        assertEquals(null, screen.sourceFile);

        // the copy to compress is gone, as when Pictures could not be written
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", new File(app.getCacheDir(), "small.png"));
        clickText(screen, "Gallery");
        pick = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/small.png")));
        // delete returning true shows the copy existed after the pick.
        assertTrue(screen.compressedFile.delete());
        // Clears the earlier toast so the next check can only pass on a new one.
        ShadowToast.reset();
        clickText(screen, "Compress");
        assertEquals("Image could not be read", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void magnifierKeepsTheCameraTargetAcrossRecreation() {
        ActivityController<ActivityMagnifier> controller = Robolectric.buildActivity(ActivityMagnifier.class).setup();
        clickText(controller.get(), "Camera");
        Uri target = shadowOf(controller.get()).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ActivityMagnifier screen = controller.recreate().get();
        // The target must survive recreation unchanged.
        assertEquals(target, screen.imageUri);
        screen.onActivityResult(2118, Activity.RESULT_OK, null);
        assertEquals("Touch image for zoom", ShadowToast.getTextOfLatestToast());
    }

    /** The picker's side: serves the files of the cache directory by name, as a gallery app does. */
    public static class Gallery extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the cache file named by the URI's last segment, read-only; a missing file
            // throws FileNotFoundException.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Gallery answers only openFile; query, getType, insert, delete and update return null
            // or 0.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void compassNamesTheDirectionOfTheReading() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        CompassActivity screen = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // Gravity along +z means the device lies flat, face up.
        send(accelerometer, 0, 0f, 0f, 9.81f);
        send(magnetometer, 0, 0f, 22f, -40f);
        // A horizontal field component along +y reads as north.
        assertEquals("0° N", text(screen, R.id.sotw_label));
        // Moving the horizontal component to −x turns the heading by 90°, to east.
        send(magnetometer, 0, -22f, 0f, -40f);
        assertEquals("90° E", text(screen, R.id.sotw_label));
        assertEquals(90f, screen.currentDegree, 0.5f);
    }

    @Test
    public void magneticFieldShowsMicroteslaAndTurnsRedFrom100() {
        Sensor magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        MagneticField screen = Robolectric.buildActivity(MagneticField.class).setup().get();
        ImageView icon = screen.findViewById(R.id.ivSensor);
        send(magnetometer, 0, 30.4f, 0.2f, 40.4f);
        // The tint stays the normal colour for this reading.
        assertEquals("50.00 μT", text(screen, R.id.txt_Mfield));
        assertEquals(ColorStateList.valueOf(Color.parseColor("#202f3e")), icon.getImageTintList());
        // (60, 0, 80) has length √(3600 + 6400) = 100, the threshold the test name gives for red.
        send(magnetometer, 0, 60f, 0f, 80f);
        assertEquals(ColorStateList.valueOf(Color.RED), icon.getImageTintList());
    }

    @Test
    public void magneticFieldWithoutMagnetometerSaysSoAndCloses() {
        // No magnetometer is added here, so the screen finds none.
        MagneticField screen = Robolectric.buildActivity(MagneticField.class).setup().get();
        assertEquals("Not Supported", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pedometerCountsStepsUntilStopped() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        ActivityController<PedometerActivity> controller = Robolectric.buildActivity(PedometerActivity.class).setup();
        PedometerActivity screen = controller.get();
        click(screen.findViewById(R.id.btn_start));
        // Four strides must count as four steps; the returned time lets the next walk go on from
        // there.
        long time = walk(accelerometer, 0, 4);
        assertEquals("4", text(screen, R.id.tv_steps));

        click(screen.findViewById(R.id.btn_stop));
        // Continues from the returned time so timestamps keep rising; after stop the count must
        // stay at 4.
        walk(accelerometer, time, 3);
        assertEquals("4", text(screen, R.id.tv_steps));

        // the round button starts again from 0
        click(screen.findViewById(R.id.ivStartStop));
        assertEquals("0", text(screen, R.id.tv_steps));

        // leaving the screen while it counts ends the counting
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The screen itself is the registered sensor listener.
        assertTrue(shadowOf(sensors).hasListener(screen));
        controller.pause().stop().destroy();
        assertFalse(shadowOf(sensors).hasListener(screen));
    }

    /** Half a second at rest, then strides of 0.1 s at 30 m/s² and 0.4 s at rest, sampled at 50 Hz. */
    private long walk(Sensor accelerometer, long time, int strides) {
        // 25 samples at 20 ms make 0.5 s; strides + 1 blocks of this length are sent, e.g. 125
        // samples (2.5 s) for 4 strides.
        for (int sample = 0; sample < 25 * (strides + 1); sample++) {
            time += 20_000_000L;
            // The first block (samples 0–24) stays at rest; in each later block samples 0–4 of 25,
            // 0.1 s, are the stride.
            boolean up = sample >= 25 && sample % 25 < 5;
            // 9.8 m/s² on z is about gravity alone, the at-rest reading.
            send(accelerometer, time, 0f, 0f, up ? 30f : 9.8f);
        }
        // Returns the last timestamp used.
        return time;
    }

    @Test
    public void flashlightAsksForTheCameraThenSwitchesTheTorch() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Camera "0" reports a flash unit, so the screen can switch a torch on it.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", characteristics);

        ActivityController<FlashlightActivity> controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
        FlashlightActivity screen = controller.get();
        // Building the screen must request the camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        grant(Manifest.permission.CAMERA);
        // Called directly because Robolectric does not answer the permission request itself; 1 is
        // the request code passed.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});

        click(screen.flashon);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        click(screen.flashon);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        // The torch is left on and then the screen is paused, which must switch it off.
        click(screen.flashon);
        controller.pause();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    /**
     * Builds a GPS Location with the given speed in m/s.
     */
    private static Location fix(float metresPerSecond) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setSpeed(metresPerSecond);
        // Stamped with the current elapsed realtime of Robolectric's clock.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void speedUpdateShowsInTheGaugeAndKeepsTopMinAndAverage() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<SpeedometerActivity> controller = Robolectric.buildActivity(SpeedometerActivity.class).setup();
        SpeedometerActivity screen = controller.get();
        // Idling lets the screen's location setup run before any location arrives.
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(locations).simulateLocation(fix(10f));
        shadowOf(Looper.getMainLooper()).idle();
        // 10 m/s × 3.6 = 36 km/h.
        assertEquals("36.00", text(screen, R.id.tvSpeed));
        assertEquals(36f, ((SpeedView) screen.findViewById(R.id.speedView)).getSpeed(), 0.01f);
        assertEquals("Top Speed : 36.0", text(screen, R.id.tvTopSpeed));

        // The clock moves 5 s ahead before the second location is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(locations).simulateLocation(fix(5f));
        shadowOf(Looper.getMainLooper()).idle();
        // 5 m/s × 3.6 = 18 km/h; the top speed of 36 stays stored.
        assertEquals("18.00", text(screen, R.id.tvSpeed));
        assertEquals(36f, new PreferenceStore(app).getTopSpeed(), 0.01f);
        assertEquals("Min Speed : 18.0", text(screen, R.id.tvMinSpeed));
        // (36 + 18) / 2 = 27.
        assertEquals("Average : 27.00", text(screen, R.id.tvAverageSpeed));

        // after the screen stops, a new fix changes nothing
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // 1 m/s would be 3.6 km/h, which would lower the minimum and the gauge if the screen still
        // listened.
        shadowOf(locations).simulateLocation(fix(1f));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(18f, new PreferenceStore(app).getMinSpeed(), 0.01f);
        assertEquals("18.00", text(screen, R.id.tvSpeed));
    }

    @Test
    public void speedometerWithLocationOffOpensLocationSettings() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Both GPS and network providers are off.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        SpeedometerActivity screen = Robolectric.buildActivity(SpeedometerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void soundLevelSetsNoiseMeterLevel() {
        grant(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    // Each buffer alternates a sample of 3162 with one of −1000.
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? 3162 : -1000);
                }
                // Returning sizeInShorts reports every requested sample as read.
                return sizeInShorts;
            }
        });
        Robolectric.buildActivity(SoundLevelActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // NoiseMeter.level is static, so it is read straight after the looper idles.
        assertEquals(70f, NoiseMeter.level, 0.1f);
    }
}
