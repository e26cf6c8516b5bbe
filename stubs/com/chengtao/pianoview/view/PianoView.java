/*
 * Stand-in for PianoView (com.github.ParadiseHell:PianoView), which is not served here: draws seven
 * octaves of white and black keys, reports each key pressed, plays its pitch as a short sine tone
 * through AudioTrack, scrolls by percent and auto-plays a list of notes. It has no recorded samples
 * to load, so loading reports its start and end as soon as the keys are laid out.
 */
package com.chengtao.pianoview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.chengtao.pianoview.entity.AutoPlayEntity;
import com.chengtao.pianoview.entity.Piano;
import com.chengtao.pianoview.listener.OnLoadAudioListener;
import com.chengtao.pianoview.listener.OnPianoAutoPlayListener;
import com.chengtao.pianoview.listener.OnPianoListener;

import java.util.ArrayList;
import java.util.List;

public class PianoView extends View {
    private static final int GROUPS = 7, VISIBLE_WHITE_KEYS = 14, RATE = 22050;
    /** The white keys (DO, RE, FA, SO, LA) with a black key on their right. */
    private static final int[] BLACK_AFTER = {0, 1, 3, 4, 5};
    private static final int[] WHITE_SEMITONES = {0, 2, 4, 5, 7, 9, 11};

    private final Paint paint = new Paint();
    private final List<AudioTrack> sounding = new ArrayList<>();
    private OnPianoListener pianoListener;
    private OnPianoAutoPlayListener autoPlayListener;
    private OnLoadAudioListener loadAudioListener;
    private boolean canPress = true, autoPlaying, loaded;
    private int maxStreams = 1, scrollPx, pressedWhite = -1, pressedBlack = -1;
    private Runnable autoPlayStep;

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Here the value caps how many tones stay held, and strike releases the oldest first; the
     * library instead passes it to its SoundPool as the stream limit.
     */
    public void setSoundPollMaxStream(int maxStreams) {
        this.maxStreams = maxStreams;
    }

    public void setPianoListener(OnPianoListener listener) {
        pianoListener = listener;
    }

    public void setAutoPlayListener(OnPianoAutoPlayListener listener) {
        autoPlayListener = listener;
    }

    public void setLoadAudioListener(OnLoadAudioListener listener) {
        loadAudioListener = listener;
    }

    public void setCanPress(boolean canPress) {
        this.canPress = canPress;
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    public int getPianoWidth() {
        return whiteWidth() * GROUPS * 7;
    }

    private int whiteWidth() {
        return Math.max(1, getWidth() / VISIBLE_WHITE_KEYS);
    }

    /** Shows the part of the keyboard at progress percent of its scrollable width. */
    public void scroll(int progress) {
        scrollPx = Math.max(0, getPianoWidth() - getLayoutWidth()) * progress / 100;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (loaded) {
            return;
        }
        loaded = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (loadAudioListener != null) {
                    loadAudioListener.loadPianoAudioStart();
                    loadAudioListener.loadPianoAudioProgress(100);
                    loadAudioListener.loadPianoAudioFinish();
                }
                if (pianoListener != null) {
                    pianoListener.onPianoInitFinish();
                }
            }
        });
    }

    private float blackLeft(int group, int position) {
        return (group * 7 + BLACK_AFTER[position] + 1) * whiteWidth() - whiteWidth() / 3f - scrollPx;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int ww = whiteWidth(), h = getHeight();
        canvas.drawColor(Color.GRAY);
        for (int i = 0; i < GROUPS * 7; i++) {
            paint.setColor(i == pressedWhite ? Color.LTGRAY : Color.WHITE);
            canvas.drawRect(i * ww - scrollPx, 0, (i + 1) * ww - scrollPx - 2, h, paint);
        }
        for (int i = 0; i < GROUPS * 5; i++) {
            paint.setColor(i == pressedBlack ? Color.DKGRAY : Color.BLACK);
            float left = blackLeft(i / 5, i % 5);
            canvas.drawRect(left, 0, left + ww * 2 / 3f, h * 3 / 5f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) && canPress) {
            int i = event.getActionIndex();
            press(event.getX(i), event.getY(i));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pressedWhite = pressedBlack = -1;
            invalidate();
        }
        return true;
    }

    private void press(float x, float y) {
        Piano.PianoKeyType type = Piano.PianoKeyType.WHITE;
        int key = (int) ((x + scrollPx) / whiteWidth()), group = key / 7, position = key % 7;
        for (int i = 0; i < GROUPS * 5 && y < getHeight() * 3 / 5f; i++) {
            if (x >= blackLeft(i / 5, i % 5) && x < blackLeft(i / 5, i % 5) + whiteWidth() * 2 / 3f) {
                type = Piano.PianoKeyType.BLACK;
                group = i / 5;
                position = i % 5;
            }
        }
        if (group < 0 || group >= GROUPS) {
            return;
        }
        int white = strike(type, group, position);
        if (pianoListener != null) {
            pianoListener.onPianoClick(type, Piano.PianoVoice.values()[white], group, position);
        }
    }

    /** Shows the key down and sounds it; returns the position of its white key. */
    private int strike(Piano.PianoKeyType type, int group, int position) {
        boolean black = type == Piano.PianoKeyType.BLACK;
        pressedWhite = black ? -1 : group * 7 + position;
        pressedBlack = black ? group * 5 + position : -1;
        invalidate();
        int white = black ? BLACK_AFTER[position] : position;
        int midi = 24 + 12 * group + WHITE_SEMITONES[white] + (black ? 1 : 0);
        double frequency = 440 * Math.pow(2, (midi - 69) / 12.0);
        short[] samples = new short[RATE * 3 / 10];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) (Math.sin(2 * Math.PI * frequency * i / RATE) * 8000 * (samples.length - i) / samples.length);
        }
        try {
            final AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, samples.length * 2, AudioTrack.MODE_STATIC);
            track.write(samples, 0, samples.length);
            track.play();
            sounding.add(track);
            while (sounding.size() > maxStreams) {
                sounding.remove(0).release();
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (sounding.remove(track)) {
                        track.release();
                    }
                }
            }, 400);
        } catch (RuntimeException e) {
            // no audio output: the key still shows and reports
        }
        return white;
    }

    /** Plays the notes one after another; key presses wait until the song ends. */
    public void autoPlay(final List<AutoPlayEntity> notes) {
        if (autoPlaying || notes == null || notes.isEmpty()) {
            return;
        }
        autoPlaying = true;
        setCanPress(false);
        if (autoPlayListener != null) {
            autoPlayListener.onPianoAutoPlayStart();
        }
        autoPlayStep = new Runnable() {
            int next = 0;

            @Override
            public void run() {
                if (next < notes.size()) {
                    AutoPlayEntity note = notes.get(next++);
                    strike(note.getType(), note.getGroup(), note.getPosition());
                    postDelayed(this, note.getCurrentBreakTime());
                    return;
                }
                pressedWhite = pressedBlack = -1;
                invalidate();
                autoPlaying = false;
                setCanPress(true);
                if (autoPlayListener != null) {
                    autoPlayListener.onPianoAutoPlayEnd();
                }
            }
        };
        post(autoPlayStep);
    }

    /** Stops a running song and frees the sounds. */
    public void releaseAutoPlay() {
        removeCallbacks(autoPlayStep);
        autoPlaying = false;
        for (AudioTrack track : sounding) {
            track.release();
        }
        sounding.clear();
    }
}
