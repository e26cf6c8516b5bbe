/*
 * Plays a 50 ms alarm-stream tone at a fixed tempo from a java.util.Timer and follows its owner's
 * lifecycle. startTicking replaces the timer with one firing every 60000/bpm ms; the constructor's
 * observer cancels on pause or stop and restarts on resume.
 */
package com.dorrolia.liveearthcamers.MetronomeHelper;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.text.format.DateUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Timer;
import java.util.TimerTask;

import s9.Checks;

public final class Metronomia {
	public Timer timer;
	public long delayMs;
	public long periodMs;
	public int bpm;
	public ToneGenerator toneGenerator;
	public final void startTicking(final int bpm, long delayMs) {
		Timer timer = this.timer;
		if (timer != null) {
			timer.cancel();
		}

		// Rescale the previous delay to the new tempo
		long delay = (this.bpm != bpm) ? this.delayMs * bpmToMillis(bpm) / bpmToMillis(this.bpm)
				: this.delayMs;

		// A nonzero argument wins; 0 keeps the old delay, rescaled when the tempo changed, e.g.
		// 1000 ms going from 100 to 120 bpm gives 1000·500/600 = 833.
		this.delayMs = delayMs != 0L ? delayMs : delay;
		// A cancelled Timer cannot schedule again, so each call makes a new one.
		this.timer = new Timer();
		periodMs = bpmToMillis(bpm);

		Timer newTimer = this.timer;
		if (newTimer != null) {
			newTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					ToneGenerator ref = toneGenerator;
					Checks.requireNotNull(ref);
					ref.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 50);
				}
			}, this.delayMs, this.periodMs);
		}

		this.bpm = bpm;

	}

	public final long bpmToMillis(int bpm) {
		// Truncates: 100 bpm gives 600 ms and 7 bpm gives 8571; bpm 0 divides to Infinity, which
		// the cast turns into Long.MAX_VALUE.
		return (long) (DateUtils.MINUTE_IN_MILLIS / (float) bpm);
	}

	public Metronomia(LifecycleOwner lifecycle) {

		lifecycle.getLifecycle().addObserver((new LifecycleEventObserver() {
			@Override
			public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
				Timer timer;
				switch (event) {
					// Pause and stop cancel the timer; resume starts it again at the same tempo.
					case ON_RESUME:
						// The field keeps the cancelled timer, so this holds once ticking has
						// started, and passing the same bpm makes startTicking reuse the stored
						// delay.
						if (Metronomia.this.timer != null) {
							startTicking(Metronomia.this.bpm, 0L);
						}
						return;
					case ON_PAUSE:
						timer = Metronomia.this.timer;
						if (timer == null) {
							return;
						}
						break;
					case ON_STOP:
						timer = Metronomia.this.timer;
						if (timer == null) {
							return;
						}
						break;
					default:
						return;
				}

				timer.cancel();
			}
		}));
		this.toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, 80);
	}
}
