/*
 * Binds MetronomeActivity's seek bar and Lottie view for ButterKnife.bind; each lookup throws if
 * the id is missing or the view has another type, and unbind clears nothing.
 */
package com.dorrolia.liveearthcamers.MetronomeHelper;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrolia.liveearthcamers.R;

import butterknife.internal.Utils;

public class MetronomeActivity_ViewBinding implements Unbinder {
	public MetronomeActivity_ViewBinding(MetronomeActivity target, View source) {
		target.seekBpm = Utils.castView(Utils.findRequiredView(source, R.id.seekBpm, "field 'seekBpm'"), R.id.seekBpm, "field 'seekBpm'", SeekBar.class);
		target.lottieAnim = Utils.castView(Utils.findRequiredView(source, R.id.lottieAnim, "field 'lottieAnim'"), R.id.lottieAnim, "field 'lottieAnim'", LottieAnimationView.class);
	}
	@Override public void unbind() {}
}
