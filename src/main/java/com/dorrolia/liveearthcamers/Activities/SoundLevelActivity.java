/*
 * Shows a live sound level while the screen is in front. It records mono 16-bit microphone audio
 * at 44.1 kHz and, every 200 ms on the main thread, passes the newest samples to
 * NoiseMeter.measure and redraws the Speedometer. startMeter in onResume and the teardown in
 * onPause form a pair, so each resume makes a new AudioRecord and each pause releases it.
 * Recording starts only once RECORD_AUDIO is granted.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrolia.liveearthcamers.R;
import com.dorrolia.liveearthcamers.SoundLevelHelper.Speedometer;

import e4.NoiseMeter;

/** Sound meter: reads the microphone every 200 ms into NoiseMeter.level and redraws the gauge. */
public class SoundLevelActivity extends AppCompatActivity {
    private static final int SAMPLE_RATE = 44100;
    public static Typeface typeface;

    public Speedometer speedometer;
    public AudioRecord audioRecord;
    private short[] buffer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The runnable re-posts itself on each run, so it keeps going until onPause removes it. The
     * non-blocking read returns only what is already buffered and never stalls the main thread;
     * when nothing new has arrived, it skips the measurement and the redraw.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            int read = audioRecord.read(buffer, 0, buffer.length, AudioRecord.READ_NON_BLOCKING);
            if (read > 0) {
                NoiseMeter.measure(buffer, read);
                speedometer.invalidate();
            }
            handler.postDelayed(this, 200);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeface = Typeface.DEFAULT_BOLD;
        setContentView(R.layout.activity_sound_level);
        speedometer = findViewById(R.id.speedometer);
        setTitle("Sound Meter");
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    /** The meter runs while the screen shows, once the microphone is allowed. */
    @Override
    protected void onResume() {
        super.onResume();
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startMeter();
        }
    }

    @SuppressLint("MissingPermission")
    private void startMeter() {
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The buffer holds at least 2048 samples, so a negative error code from getMinBufferSize
        // still leaves a usable buffer.
        buffer = new short[Math.max(size, 2048)];
        // The record buffer size is given in bytes, two per 16-bit sample, so it holds one
        // buffer's worth of samples.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffer.length * 2);
        audioRecord.startRecording();
        handler.post(poll);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The poll is removed before the recorder is released, so no read runs against a released
        // AudioRecord; setting it to null lets the next onResume build a fresh one.
        handler.removeCallbacks(poll);
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }
}
