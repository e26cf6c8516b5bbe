/*
 * Full-screen landscape piano. A PianoView draws and sounds the keys, a SeekBar scrolls the
 * keyboard, two arrow views page it left or right, and a music view starts auto-play of a song
 * parsed from an asset. A progress dialog that cannot be cancelled covers the screen while the
 * piano loads its audio and shows the percentage. It is dismissed when loading finishes or fails.
 * The arrows only move the SeekBar and the scrolling happens in onProgressChanged, so drags and
 * arrow taps take the same path.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chengtao.pianoview.entity.AutoPlayEntity;
import com.chengtao.pianoview.entity.Piano;
import com.chengtao.pianoview.listener.OnLoadAudioListener;
import com.chengtao.pianoview.listener.OnPianoAutoPlayListener;
import com.chengtao.pianoview.listener.OnPianoListener;
import com.chengtao.pianoview.utils.AutoPlayUtils;
import com.chengtao.pianoview.view.PianoView;
import com.dorrolia.liveearthcamers.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import q3.LanguageHelper;
import q3.PreferenceStore;

public class PianoActivity extends AppCompatActivity implements OnPianoListener, OnLoadAudioListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, OnPianoAutoPlayListener {
    public PianoView pianoView;
    public SeekBar seekBar;
    public TextView iv_left_arrow, iv_right_arrow, iv_music;
    public ProgressDialog progressDialog;
    public PreferenceStore languageStore;
    public LanguageHelper localeResolver;
    /**
     * Visible keyboard width as a percentage of the whole piano, used as the arrow page step. A
     * value of 0 means the step is not yet computed or could not be computed.
     */
    public int pianoWidthPercent = 0;
    /**
     * Auto-play notes read from the asset. The field stays null if the asset cannot be opened or
     * parsed.
     */
    public ArrayList<AutoPlayEntity> notes = null;

    @Override
    public void onClick(View v) {
        // The step is computed on click because the widths only mean something after layout. Any
        // exception, such as a zero piano width, leaves the step at 0, so the next click tries
        // again. Integer division also gives 0 when the view shows less than 1% of the piano.
        // Example: a 1000 px layout over a 4000 px piano gives 25.
        if (pianoWidthPercent == 0) {
            try {
                pianoWidthPercent = pianoView.getLayoutWidth() * 100 / pianoView.getPianoWidth();
            } catch (Exception e) {
            }
        }
        switch (v.getId()) {
            case R.id.iv_left_arrow:
                // With a step of 25 and progress 10, left is -15 and is clamped to 0. With no
                // step, the left arrow jumps straight to the start.
                int left = pianoWidthPercent != 0 ? seekBar.getProgress() - pianoWidthPercent : 0;
                seekBar.setProgress(left >= 0 ? left : 0);
                break;
            case R.id.iv_right_arrow:
                // With a step of 25 and progress 85, right is 110 and is clamped to 100, the top
                // of the range these clamps assume. With no step, the right arrow jumps to the
                // end.
                int right = pianoWidthPercent != 0 ? seekBar.getProgress() + pianoWidthPercent : 100;
                seekBar.setProgress(right <= 100 ? right : 100);
                break;
            case R.id.iv_music:
                // start auto-play of the loaded song unless it is already playing
                // The flag is set before playback starts, so a second tap is ignored. Key presses
                // stay disabled while it plays.
                pianoView.setCanPress(false);
                pianoView.autoPlay(notes);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so the no-title request and
        // the full-screen flags come ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        languageStore = new PreferenceStore(this);
        localeResolver = new LanguageHelper();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(localeResolver.findLanguage(languageStore.getLanguage()).code));
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_piano);
        // The dialog stays up until the piano reports loadPianoAudioFinish or loadPianoAudioError.
        // It cannot be cancelled, so the keyboard is covered until then.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        pianoView = findViewById(R.id.pv);
        pianoView.setSoundPollMaxStream(10);
        seekBar = findViewById(R.id.sb);
        // Offsets the thumb by -12 dp, converted to pixels with the scale densityDpi / 160. At 480
        // dpi the scale is 3 and the offset is -36 px.
        seekBar.setThumbOffset((int) (-12.0f * (((float) getResources().getDisplayMetrics().densityDpi) / DisplayMetrics.DENSITY_DEFAULT)));
        iv_left_arrow = findViewById(R.id.iv_left_arrow);
        iv_right_arrow = findViewById(R.id.iv_right_arrow);
        iv_music = findViewById(R.id.iv_music);
        // The load-audio listener registered here drives the progress dialog created above.
        pianoView.setPianoListener(this);
        pianoView.setAutoPlayListener(this);
        pianoView.setLoadAudioListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        iv_right_arrow.setOnClickListener(this);
        iv_left_arrow.setOnClickListener(this);
        iv_music.setOnClickListener(this);
        AssetManager assetManager = getAssets();
        try {
            // A parse failure is logged and sets notes to null. A failure to open the asset is
            // logged and leaves notes at its initial null.
            InputStream in = assetManager.open("simple_little_star_config");
            ArrayList<AutoPlayEntity> parsed;
            try {
                parsed = AutoPlayUtils.getAutoPlayEntityListByCustomConfigInputStream(in);
            } catch (Throwable t) {
                Log.e("TAG", t.getMessage());
                parsed = null;
            }
            notes = parsed;
        } catch (IOException e) {
            Log.e("TAG", e.getMessage());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pianoView != null) {
            // release the piano's audio resources
            pianoView.releaseAutoPlay();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This also fires for setProgress calls from the arrow buttons, so both drags and arrow
        // taps scroll the piano here.
        pianoView.scroll(progress);
    }

    @Override
    public void onPianoInitFinish() {
    }

    @Override
    public void onPianoClick(Piano.PianoKeyType type, Piano.PianoVoice voice, int group, int positionOfGroup) {
        // Logs the pressed key's type, voice, group and position within the group; nothing else
        // reacts to a press.
        Log.d("TAG", "Type:" + type + " Voice:" + voice + " Group:" + group + " Position:" + positionOfGroup);
    }

    @Override
    public void loadPianoAudioStart() {
    }

    @Override
    public void loadPianoAudioFinish() {
        progressDialog.dismiss();
    }

    @Override
    public void loadPianoAudioError(Exception e) {
        Log.e("TAG", String.valueOf(e.getMessage()));
        progressDialog.dismiss();
    }

    @Override
    public void loadPianoAudioProgress(int progress) {
        // Receives the load percentage and shows it as the dialog message, for example "40%".
        progressDialog.setMessage(progress + "%");
    }

    @Override
    public void onPianoAutoPlayStart() {
    }

    @Override
    public void onPianoAutoPlayEnd() {
    }

    @Override
    public void onResume() {
        // Forces landscape on every resume, requesting it only when the current request differs,
        // and does so before handing on to super.onResume.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }
}
