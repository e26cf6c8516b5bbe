/*
 * Binds PedometerActivity's ivStartStop image and routes its clicks to ivStartStopOnClick, undoing
 * both on unbind.
 */
package com.dorrolia.liveearthcamers.PedometerHelper;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PedometerActivity_ViewBinding implements Unbinder {
    private PedometerActivity target;
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    public View ivStartStopView;

    public PedometerActivity_ViewBinding(PedometerActivity pedometerActivity, View view) {
        this.target = pedometerActivity;
        View findRequiredView = Utils.findRequiredView(view, R.id.ivStartStop, "field 'ivStartStop' and method 'ivStartStopOnClick'");
        pedometerActivity.ivStartStop = Utils.castView(findRequiredView, R.id.ivStartStop, "field 'ivStartStop'", ImageView.class);
        ivStartStopView = findRequiredView;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before its
        // posted reset, so a fast double tap toggles counting once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pedometerActivity.ivStartStopOnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PedometerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw.
        this.target = null;

        target.ivStartStop = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        ivStartStopView.setOnClickListener(null);
        ivStartStopView = null;
    }
}
